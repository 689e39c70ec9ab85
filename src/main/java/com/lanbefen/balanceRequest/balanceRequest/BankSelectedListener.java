package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

/**
 * Keeps bankName and bankPosition in step with the bank spinner and fills in the bank details
 * text.
 */
class BankSelectedListener implements AdapterView.OnItemSelectedListener {

    final BalanceRequestActivity context;

    BankSelectedListener(BalanceRequestActivity context) {
        this.context = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1,
                               int position, long id) {
        context.bankName = context.getResources().getStringArray(R.array.Bank)[position];
        // Same value as position, read back from the spinner itself.
        context.bankPosition = context.binding.editBankName.getSelectedItemPosition();
        // Only the two banks after the prompt have a details string. Other positions leave the
        // previous text showing.
        switch (position) {
            case 1:
                context.binding.txtBankDetails.setText("");
                context.binding.txtBankDetails.setText(context.getResources().getText(R.string.PNB));
                break;
            case 2:
                context.binding.txtBankDetails.setText("");
                context.binding.txtBankDetails.setText(context.getResources().getText(R.string.SBI));
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
