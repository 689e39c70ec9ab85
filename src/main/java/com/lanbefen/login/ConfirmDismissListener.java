/*
 * Dismisses LoginActivity's update prompt through its confirmDialog field, which showUpdateDialog
 * sets just before this listener is attached.
 */
package com.lanbefen.login;

import android.view.View;

class ConfirmDismissListener implements View.OnClickListener {
    final LoginActivity activity;


    ConfirmDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
