/*
 * Task that, when run, sets the activity's backPressedOnce flag back to false.
 */
package com.lanbefen.changePassword;

class InitialPasswordResetRunnable implements Runnable {
    final ChangeInitialPassword activity;

    InitialPasswordResetRunnable(final ChangeInitialPassword activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
