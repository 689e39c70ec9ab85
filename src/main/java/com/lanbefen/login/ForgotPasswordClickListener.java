/*
 * Opens the forgot-password dialog from the login screen only when NetworkChecker reports a
 * connection for the activity's context; otherwise no dialog is built and the user sees an error
 * toast instead.
 */
package com.lanbefen.login;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import com.lanbefen.userContent.ErrorMessages;

class ForgotPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;


    ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.networkChecker.isConnected(activity.context))
            activity.showForgotPasswordDialog();
        else {
            // Toasty shows ErrorMessages.internetError as a short error toast, and the final true
            // argument asks it to draw its icon.
            Toasty.error(activity.context, ErrorMessages
                    .internetError, Toast.LENGTH_SHORT, true).show();

        }

    }
}
