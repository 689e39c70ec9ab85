/*
 * Handles the Request button: without a connection it shows an error toast and stops, otherwise it
 * asks the presenter to validate the form.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

import es.dmoral.toasty.Toasty;

class SubmitClickListener implements View.OnClickListener {

    final BalanceRequestActivity activity;

    SubmitClickListener(BalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toasty.error(activity.context,
                    ErrorMessages.internetError,
                    Toast.LENGTH_SHORT,
                    true)
                    .show();
            // Returning here keeps validateForm from running without a connection.
            return;
        }
        activity.presenter.validateForm();
    }
}
