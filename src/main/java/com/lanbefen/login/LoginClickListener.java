/*
 * Handles the login button: loads the IMEI through SimInfoProvider, saves or clears remembered
 * credentials according to the checkbox, refreshes the activity's SIM profile list, then asks the
 * presenter to attempt login only when the network is connected, showing an error toast otherwise.
 */
package com.lanbefen.login;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import com.lanbefen.userContent.ErrorMessages;

class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;


    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tokenManager.loadImei();
        // Credentials are saved or cleared even when the network check below fails.
        if ( activity.binding.rememberCheckBox.isChecked()) {
            activity.saveLoginCredentials();
        } else activity.clearSavedLogin();
         // submitLogin later reads profiles.get(0), so the list is replaced here before any login
         // attempt.
         activity.profiles = activity.tokenManager.getSimInfoList();
        if (activity.networkChecker.isConnected
                ( activity.context)) {
            activity.presenter.attemptLogin();
        } else {
            Toasty.error(activity.context, ErrorMessages
                    .internetError, Toast.LENGTH_SHORT, true).show();

        }



    }
}
