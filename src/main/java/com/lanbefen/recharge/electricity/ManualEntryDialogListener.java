/*
 * OK handler for the lookup-failed dialog. It reveals the details section, makes the bill fields
 * focusable and clickable for manual entry, swaps the clear button for pay, then dismisses the
 * dialog.
 */
package com.lanbefen.recharge.electricity;

import android.app.Dialog;
import android.view.View;

class ManualEntryDialogListener implements View.OnClickListener {

    final ElectricityFragment fragment;
    final Dialog dialog;

    ManualEntryDialogListener(ElectricityFragment instance, Dialog dialogVar) {
        fragment = instance;
        dialog = dialogVar;
    }

    @Override
    public void onClick(View v) {
        {
            // Mirrors the success branch of showBillDetails without filling in values, so the user
            // types the bill by hand and pays through the same validatePayment path.
            fragment.detailsLayout.setVisibility(View.VISIBLE);
            fragment.consumerNameInput.setFocusable(true);
            fragment.consumerNameInput.setClickable(true);
            fragment.billingUnitInput.setFocusable(true);
            fragment.billingUnitInput.setClickable(true);
            fragment.dueDateInput.setFocusable(true);
            fragment.dueDateInput.setClickable(true);
            fragment.processingCycleInput.setFocusable(true);
            fragment.processingCycleInput.setClickable(true);
            fragment.payButton.setVisibility(View.VISIBLE);
            fragment.clearButton.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }
}
