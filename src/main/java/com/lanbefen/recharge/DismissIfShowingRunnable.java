/*
 * Runnable that hides the activity's progress dialog, checking isShowing first so a dialog already
 * closed or never shown is left alone.
 */
package com.lanbefen.recharge;

class DismissIfShowingRunnable implements Runnable {

    final NewRechargeActivity activity;

    DismissIfShowingRunnable(NewRechargeActivity newRechargeActivity) {

        this.activity = newRechargeActivity;
    }

    @Override
    public void run() {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

}
