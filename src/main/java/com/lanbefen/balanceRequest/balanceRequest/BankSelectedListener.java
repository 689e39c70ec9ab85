/*
 * Copies the bank spinner's choice into the activity's bankName and bankPosition. For two
 * positions, it also fills the bank details text from string resources.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class BankSelectedListener implements AdapterView.OnItemSelectedListener {

    final BalanceRequestActivity activity;

    BankSelectedListener(BalanceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1,
                               int position, long id) {
        // Indexes R.array.Bank, the array the adapter was built from, so position 0 is its first
        // entry.
        activity.bankName = activity.getResources().getStringArray(R.array.Bank)[position];
        // Read back from the spinner; this equals position when the event comes from that spinner.
        activity.bankPosition = activity.binding.editBankName.getSelectedItemPosition();
        // Only the two banks after the prompt have a details string. Other positions leave the
        // previous text showing.
        switch (position) {
            case 1:
                activity.binding.txtBankDetails.setText("");
                activity.binding.txtBankDetails.setText(activity.getResources().getText(R.string.PNB));
                break;
            case 2:
                activity.binding.txtBankDetails.setText("");
                activity.binding.txtBankDetails.setText(activity.getResources().getText(R.string.SBI));
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
