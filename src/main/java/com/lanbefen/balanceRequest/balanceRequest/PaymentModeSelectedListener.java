package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

/**
 * Shows or hides form fields according to the chosen payment mode.
 */
class PaymentModeSelectedListener implements AdapterView.OnItemSelectedListener {
    final BalanceRequestActivity context;

    PaymentModeSelectedListener(BalanceRequestActivity context) {
        this.context = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1,
                               int position, long id) {
        // Indexed into typeOptions, which is also the spinner's own array, so position maps to the
        // shown label.
        context.paymentMode = OptionArrays.typeOptions[position];

        // Labels are matched exactly and case-sensitively, and any other label leaves visibility
        // unchanged. Remark is visible in every mode. UTR shows for Bank Transfer and Credit. Bank
        // fields show for Bank Transfer and Cash Deposit in Bank.
        if (context.binding.spPayMode.getSelectedItem().equals("Cash")) {
            context.binding.editRemark.setVisibility(View.VISIBLE);
            context.binding.editUTRNumber.setVisibility(View.GONE);
            context.binding.editBankName.setVisibility(View.GONE);
            context.bankDetailsLayout.setVisibility(View.GONE);
        } else if (context.binding.spPayMode.getSelectedItem().equals("Bank Transfer")) {
            context.binding.editRemark.setVisibility(View.VISIBLE);
            context.binding.editUTRNumber.setVisibility(View.VISIBLE);
            context.binding.editBankName.setVisibility(View.VISIBLE);
            context.bankDetailsLayout.setVisibility(View.VISIBLE);
        } else if (context.binding.spPayMode.getSelectedItem().equals("Cash Deposit in Bank")) {
            context.binding.editRemark.setVisibility(View.VISIBLE);
            context.binding.editUTRNumber.setVisibility(View.GONE);
            context.binding.editBankName.setVisibility(View.VISIBLE);
            context.bankDetailsLayout.setVisibility(View.VISIBLE);
        } else if (context.binding.spPayMode.getSelectedItem().equals("Credit")) {
            context.binding.editRemark.setVisibility(View.VISIBLE);
            context.binding.editUTRNumber.setVisibility(View.VISIBLE);
            context.binding.editBankName.setVisibility(View.GONE);
            context.bankDetailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
