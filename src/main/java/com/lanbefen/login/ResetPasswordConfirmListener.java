/*
 * Confirm action of the reset-password prompt: asks the presenter to reset the password, closes
 * the prompt, then shows the loader.
 */
package com.lanbefen.login;

import android.app.Dialog;
import android.view.View;

class ResetPasswordConfirmListener implements View.OnClickListener {
    final LoginActivity activity;
    final Dialog dialog;

    ResetPasswordConfirmListener(LoginActivity activity, Dialog loaderDialog) {

        this.activity = activity;
        this.dialog = loaderDialog;
    }

    @Override
    public void onClick(View v) {

            // The loader is shown only after resetPassword returns; hideLoader or showLoginError
            // on LoginActivity take it down.
            activity.presenter.resetPassword();
            dialog.dismiss();
            activity.showLoader();



    }
}
