/*
 * Closes the complaint dialog when pressed, so nothing typed in it is sent.
 */
package com.lanbefen.report.searchMobile;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener{
    final SearchNumberActivity activity;
    final Dialog dialog;
    CancelClickListener(SearchNumberActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
