/*
 * Submit button of a complaint dialog. It closes the dialog, then hands the stored transaction and
 * the typed text to the activity's notificationPresenter.
 */
package com.lanbefen;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.model.ComplaintInfo;

class SubmitDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;
    final ComplaintInfo transaction;
    final EditText inputField;

    SubmitDialogListener(MainActivity activity, Dialog dialog, ComplaintInfo transaction, EditText inputField) {
        this.activity = activity;
        this.dialog = dialog;
        this.transaction = transaction;
        this.inputField = inputField;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The text is trimmed before sending, so "  late recharge " is sent as "late recharge"; a
        // blank field is sent as an empty string.
        activity.notificationPresenter.submitAutoComplaint(transaction, inputField.getText().toString().trim());
    }
}
