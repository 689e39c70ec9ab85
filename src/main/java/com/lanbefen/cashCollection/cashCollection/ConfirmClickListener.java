/*
 * Handles the confirm button in the dialog: when offline it shows an error toast and leaves the
 * dialog open for another try; otherwise it starts the submission, shows the loading dialog, and
 * closes the confirmation.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ConfirmClickListener implements View.OnClickListener
{
    final CashCollectionActivity activity;
    final Dialog dialog;

    ConfirmClickListener(CashCollectionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(!activity.connectionChecker.isConnected(activity.context)) {
            es.dmoral.toasty.Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        } else {
            activity.presenter.submitCollection();
            activity.progressHelper.show();
            dialog.dismiss();
        }
    }
}
