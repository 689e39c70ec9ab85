/*
 * Click handler that starts FreeUserRegistrationActivity from the LoginActivity it holds, which
 * serves both as the Intent's Context and as the one launching it.
 */
package com.lanbefen.login;

import android.content.Intent;
import android.view.View;

import com.lanbefen.freeUserRegistration.FreeUserRegistrationActivity;

/**
 * Opens free user registration from the login screen.
 */
class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FreeUserRegistrationActivity.class));
    }
}
