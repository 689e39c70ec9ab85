package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;

import com.lanbefen.userContent.ErrorMessages;

import es.dmoral.toasty.Toasty;

class SubmitClickListener implements View.OnClickListener {

    final BalanceRequestActivity context;

    SubmitClickListener(BalanceRequestActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // With no connection, only the internet error is shown and the form is not validated.
        if (!context.networkChecker.isConnected(context.context)) {
            Toasty.error(context.context,
                    ErrorMessages.internetError,
                    0,
                    true)
                    .show();
            return;
        }
        context.presenter.validateForm();
    }
}
