/*
 * Stops the swipe-to-refresh spinner and then asks the last-transaction presenter to fetch again,
 * reaching the activity through the SwipeRefreshListener holder.
 */
package com.lanbefen.recharge;

class RefreshCompleteRunnable implements Runnable {
    final SwipeRefreshListener holder;

    RefreshCompleteRunnable(SwipeRefreshListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.swipeRefresh.setRefreshing(false);
        holder.activity.lastTransactionPresenter.fetchLastTransactions();
    }
}
