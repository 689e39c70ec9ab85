/*
 * On click, closes the dialog and finishes the activity with RESULT_OK. It returns the activity's
 * own launching intent as the result, with the session's sender mobile added as
 * "SenderMobileNumber".
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanbefen.userContent.SessionData;

class SenderSavedClickListener implements View.OnClickListener {
    final AAddSenderBeneficiaryActivity activity;
    final Dialog mobileDialog;

    SenderSavedClickListener(AAddSenderBeneficiaryActivity activity, Dialog mobileDialog) {
        this.activity = activity;
        this.mobileDialog = mobileDialog;
    }

    @Override
    public void onClick(View view) {
        mobileDialog.dismiss();
        Intent myIntent = activity.getIntent();
        // The value is read from SessionData at click time, not from the form.
        myIntent.putExtra("SenderMobileNumber", SessionData.senderMobileNumber);
        activity.setResult(Activity.RESULT_OK, myIntent);
        activity.finish();
    }
}
