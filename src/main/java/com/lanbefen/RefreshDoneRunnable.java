/*
 * After the swipe delay, hides the refresh spinner and asks the activity's lastTenPresenter to
 * fetch the latest transactions.
 */
package com.lanbefen;

class RefreshDoneRunnable implements Runnable {
    final SwipeRefreshListener owner;

    RefreshDoneRunnable(SwipeRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refreshLayout.setRefreshing(false);
        owner.activity.lastTenPresenter.fetchLastTransactions();
    }
}
