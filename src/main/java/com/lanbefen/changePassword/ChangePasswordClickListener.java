/*
 * Click handler that first checks the connection through the activity's connectionChecker and,
 * when offline, shows an error toast and stops; otherwise it hides the overlay and asks the
 * presenter to validate the entered passwords.
 */
package com.lanbefen.changePassword;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.lanbefen.userContent.ErrorMessages;

class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordActivity activity;

    ChangePasswordClickListener(final ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.connectionChecker.isConnected(activity.context)) {
            Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
            return;
        }
        activity.binding.overlay.setVisibility(View.GONE);
        activity.presenter.validateAndChangePassword();
    }
}
