/*
 * Moves input focus to the username field when it is clicked; onCreate sets it as that field's own
 * click listener.
 */
package com.lanbefen.login;

import android.view.View;

class UsernameFocusListener implements View.OnClickListener {
    final LoginActivity activity;


    UsernameFocusListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.usernameInput.requestFocus();
    }
}
