/*
 * Change button handler for the initial-password screen. With no connection it shows a long toast
 * with the shared internet message. Otherwise it hides the format overlay left from an earlier
 * attempt and starts validation through the presenter.
 */
package com.lanbefen.changePassword;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class InitialPasswordSubmitListener implements View.OnClickListener {


    final ChangeInitialPassword activity;

    InitialPasswordSubmitListener(ChangeInitialPassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (!activity.connectionChecker.isConnected(activity.context)){

            Toast.makeText(activity.context, ErrorMessages.internetError,Toast.LENGTH_LONG).show();
        }else {
            activity.binding.overlay.setVisibility(View.GONE);
            activity.presenter.validateAndChangePassword();
        }
    }


}
