/*
 * Delayed task posted by HistoryRefreshListener that ends the spinner, then refetches transactions
 * through PrepaidFragment's lastTransactionPresenter.
 */
package com.lanbefen.recharge.dth;

class StopRefreshRunnable implements Runnable {

    final HistoryRefreshListener holder;

    StopRefreshRunnable(HistoryRefreshListener holder) {
        this.holder = holder;
    }

    @Override public void run() {
        holder.layout.setRefreshing(false);
        holder.parent.fragment.lastTransactionPresenter.fetchLastTransactions();
    }
}
