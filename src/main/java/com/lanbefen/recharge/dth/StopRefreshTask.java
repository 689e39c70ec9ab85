/*
 * Delayed task posted by HistoryRefreshListener2. It stops the swipe spinner, then fetches the
 * last transactions again through the listener's opener and its fragment.
 */
package com.lanbefen.recharge.dth;

class StopRefreshTask implements Runnable {
    final HistoryRefreshListener2 refreshListener;

    StopRefreshTask(HistoryRefreshListener2 listener) {
        this.refreshListener = listener;
    }

    @Override
    public void run() {
        refreshListener.layout.setRefreshing(false);

        refreshListener.opener.fragment.lastTransactionPresenter.fetchLastTransactions();
    }
}
