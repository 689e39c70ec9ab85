/*
 * Click handler for a complaint dialog's raise button. It shows the PrepaidFragment's
 * progressLoader, dismisses the dialog, then passes the complaint and the trimmed remark to the
 * fragment's presenter.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.model.ComplaintInfo;

class RaiseComplaintListener implements View.OnClickListener {
    final PrepaidFragment fragment;

    final Dialog dialog;

    /**
     * The text is read when the button is clicked, so the remark sent is whatever was typed up to
     * that moment.
     */
    final EditText remarkText;

    final ComplaintInfo complaintInfo;

    RaiseComplaintListener(PrepaidFragment fragment, Dialog dialog, ComplaintInfo complaintInfo, EditText editText) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.complaintInfo = complaintInfo;
        this.remarkText = editText;
    }

    @Override
    public void onClick(View view) {
        this.fragment.progressLoader.show();
        this.dialog.dismiss();
        this.fragment.presenter.raiseComplaint(this.complaintInfo, this.remarkText.getText().toString().trim());
    }
}
