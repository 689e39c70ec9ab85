/*
 * Delayed task posted by PostpaidRefreshListener that stops the refresh spinner, then refetches
 * transactions through the postpaid fragment's presenter.
 */
package com.lanbefen.recharge.dth;

class RefreshStopRunnable implements Runnable {

    final PostpaidRefreshListener holder;

    RefreshStopRunnable(PostpaidRefreshListener holder) {
        this.holder = holder;
    }

    @Override public void run() {
        holder.layout.setRefreshing(false);
        holder.parent.fragment.lastTransactionPresenter.fetchLastTransactions();
    }
}
