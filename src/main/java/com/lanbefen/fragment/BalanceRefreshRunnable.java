/*
 * When run, asks the HomeFragment's balance presenter for a fresh balance, reached through the
 * listener that posted it.
 */
package com.lanbefen.fragment;

class BalanceRefreshRunnable implements Runnable {
    final HomeBalanceClickListener listener;

    BalanceRefreshRunnable(HomeBalanceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.balancePresenter.requestBalance();
    }
}
