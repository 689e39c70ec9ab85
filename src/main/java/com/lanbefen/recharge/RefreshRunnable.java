/*
 * When run, calls fetchBalanceAndHistory on the activity, so the fetch can be posted as a task.
 */
package com.lanbefen.recharge;

class RefreshRunnable implements Runnable {
    final NewRechargeActivity activity;

    RefreshRunnable(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchBalanceAndHistory();
    }
}
