/*
 * Submits a complaint from a PrepaidFragment2 dialog. On click it shows the fragment's loader,
 * dismisses the dialog, and passes the ComplaintInfo with the trimmed remark to
 * rechargePresenter.raiseComplaint.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.model.ComplaintInfo;

class SubmitComplaintListener implements View.OnClickListener {

    final PrepaidFragment2 parent;
    final Dialog dialog;
    final ComplaintInfo complaint;
    final EditText remarkText;

    SubmitComplaintListener(PrepaidFragment2 parent, Dialog dialog, ComplaintInfo complaint, EditText remarkText) {
        this.parent = parent;
        this.dialog = dialog;
        this.complaint = complaint;
        this.remarkText = remarkText;
    }

    @Override public void onClick(View view) {
        parent.loader.show();
        dialog.dismiss();
        // A blank remark is sent as an empty string after trimming.
        parent.rechargePresenter.raiseComplaint(complaint,
                remarkText.getText().toString().trim());
    }
}
