/*
 * Handles the collect button: with no connection it shows an error toast and stops, otherwise it
 * asks the presenter to validate the form, which opens the confirmation dialog only if every field
 * passes.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class CollectClickListener implements View.OnClickListener
{
    final CashCollectionActivity activity;

    CollectClickListener(CashCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(!activity.connectionChecker.isConnected(activity.context)) {
            es.dmoral.toasty.Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        } else
            activity.presenter.validateAndConfirm();
    }
}
