package com.lanbefen;

/**
 * Runs after the refresh delay and asks the owning listener's activity to request the balance
 * again.
 */
class ReloadRunnable implements Runnable {
    final RefreshClickListener owner;

    ReloadRunnable(RefreshClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.balancePresenter.requestBalance();
    }
}
