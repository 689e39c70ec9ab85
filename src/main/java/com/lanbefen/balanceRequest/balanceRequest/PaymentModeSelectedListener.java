/*
 * Stores the chosen payment mode on the activity, then shows or hides the remark, UTR, bank
 * spinner and bank details to suit that mode.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

class PaymentModeSelectedListener implements AdapterView.OnItemSelectedListener {
    final BalanceRequestActivity activity;

    PaymentModeSelectedListener(BalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1,
                               int position, long id) {
        // Indexes OptionArrays.typeOptions, the array the spinner's adapter uses, so the stored
        // text matches the selected label.
        activity.paymentMode = OptionArrays.typeOptions[position];

        // Matches exact labels. Remark shows for all four modes; Cash hides UTR and bank, Bank
        // Transfer shows both, Cash Deposit in Bank shows bank but not UTR, and Credit shows UTR
        // but not bank. Any other label leaves visibility unchanged, and hidden fields keep their
        // text.
        if (activity.binding.spPayMode.getSelectedItem().equals("Cash")) {
            activity.binding.editRemark.setVisibility(View.VISIBLE);
            activity.binding.editUTRNumber.setVisibility(View.GONE);
            activity.binding.editBankName.setVisibility(View.GONE);
            activity.bankDetailsLayout.setVisibility(View.GONE);
        } else if (activity.binding.spPayMode.getSelectedItem().equals("Bank Transfer")) {
            activity.binding.editRemark.setVisibility(View.VISIBLE);
            activity.binding.editUTRNumber.setVisibility(View.VISIBLE);
            activity.binding.editBankName.setVisibility(View.VISIBLE);
            activity.bankDetailsLayout.setVisibility(View.VISIBLE);
        } else if (activity.binding.spPayMode.getSelectedItem().equals("Cash Deposit in Bank")) {
            activity.binding.editRemark.setVisibility(View.VISIBLE);
            activity.binding.editUTRNumber.setVisibility(View.GONE);
            activity.binding.editBankName.setVisibility(View.VISIBLE);
            activity.bankDetailsLayout.setVisibility(View.VISIBLE);
        } else if (activity.binding.spPayMode.getSelectedItem().equals("Credit")) {
            activity.binding.editRemark.setVisibility(View.VISIBLE);
            activity.binding.editUTRNumber.setVisibility(View.VISIBLE);
            activity.binding.editBankName.setVisibility(View.GONE);
            activity.bankDetailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
