/*
 * Handles the submit button: without a network connection it shows a short toast and stops,
 * otherwise it calls the presenter's submit with the form as it stands.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class SubmitClickListener implements View.OnClickListener {
    final BalanceReverseRequestActivity activity;

    SubmitClickListener(BalanceReverseRequestActivity transferActivity) {
        this.activity=transferActivity;
    }

    @Override
    public void onClick(View view) {

        if(!activity.connectivityChecker.isConnected(activity.context))
        {
            Toast.makeText(activity.context, ErrorMessages.internetError,Toast.LENGTH_SHORT).show();
            return;
        }
        activity.presenter.submit();
    }
}
