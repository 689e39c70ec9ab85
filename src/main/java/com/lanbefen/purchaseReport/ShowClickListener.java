/*
 * Handles the Show button. With a network connection it asks the presenter to validate and fetch
 * the report; otherwise it shows a short toast with the internet error message.
 */
package com.lanbefen.purchaseReport;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ShowClickListener implements View.OnClickListener {

    final PurchaseReportActivity activity;

    ShowClickListener(PurchaseReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.networkUtil.isConnected(activity.context)){
            activity.presenter.fetchReport();
        }else{
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        }
    }
}
