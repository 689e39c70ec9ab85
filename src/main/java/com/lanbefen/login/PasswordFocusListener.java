/*
 * Moves input focus to the password field when it is clicked; onCreate sets it as that field's own
 * click listener.
 */
package com.lanbefen.login;

import android.view.View;

class PasswordFocusListener implements View.OnClickListener {
    final LoginActivity activity;


    PasswordFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.passwordInput.requestFocus();
    }
}
