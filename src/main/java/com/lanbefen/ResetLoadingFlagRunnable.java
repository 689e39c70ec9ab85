/*
 * When run, sets the activity's backPressedOnce flag back to false.
 */
package com.lanbefen;

class ResetLoadingFlagRunnable implements Runnable {
    final MainActivity activity;

    ResetLoadingFlagRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
