/*
 * Sends a complaint for one search result when its button is pressed, using the remark typed in
 * the dialog.
 */
package com.lanbefen.report.searchMobile;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class RaiseComplaintClickListener implements View.OnClickListener{
    final SearchNumberActivity activity;
    final Dialog dialog;
    final SearchResult result;
    final EditText remarkField;
    RaiseComplaintClickListener(SearchNumberActivity activity,Dialog dialog,SearchResult result,EditText remarkField){
        this.activity=activity;
        this.dialog = dialog;

        this.result = result;
        this.remarkField = remarkField;
    }
    @Override
    public void onClick(View view) {
        // The loader is shown before the dialog closes, and it is hidden again when showError
        // receives the reply or an error.
        activity.progress.show();
        dialog.dismiss();
        activity.presenter.submitComplaint(result, remarkField.getText().toString().trim());
    }
}
