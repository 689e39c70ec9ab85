/*
 * Submit handler for a complaint dialog. It shows the fragment's progress indicator, dismisses the
 * dialog, and then passes the complaint and the trimmed remark to the presenter's raiseComplaint.
 * The remark is read from the EditText when the button is tapped, not when the listener is built.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.model.ComplaintInfo;

class ComplaintSubmitListener implements View.OnClickListener {
    final ComplaintInfo complaint;
    final Dialog dialog;
    final DthRechargeFragment fragment;
    final EditText remarkText;

    ComplaintSubmitListener(DthRechargeFragment fragment, Dialog dialog, ComplaintInfo complaint, EditText remarks) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.complaint = complaint;
        this.remarkText = remarks;
    }

    @Override
    public void onClick(View view) {
        fragment.progressHelper.show();
        dialog.dismiss();
        fragment.presenter.raiseComplaint(complaint, remarkText.getText().toString().trim());
    }
}
