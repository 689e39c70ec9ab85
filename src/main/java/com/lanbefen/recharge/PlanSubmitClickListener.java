package com.lanbefen.recharge;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.lanbefen.model.ComplaintInfo;

/**
 * Closes the dialog before submitting the chosen plan. The entered text is trimmed, so surrounding
 * spaces never reach raiseComplaint.
 */
class PlanSubmitClickListener implements View.OnClickListener {
    final NewRechargeActivity activity;
    final Dialog dialog;
    final ComplaintInfo plan;
    final EditText text;

    PlanSubmitClickListener(NewRechargeActivity activity, Dialog dialog, ComplaintInfo plan, EditText text) {
        this.activity = activity;
        this.dialog = dialog;
        this.plan = plan;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.rechargePresenter.raiseComplaint(plan, text.getText().toString().trim());
    }
}
