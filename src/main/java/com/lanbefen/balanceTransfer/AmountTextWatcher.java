/*
 * Mirrors each edit of the transfer amount into the confirm-amount field and refreshes two labels
 * from it: the amount spelled out by NumberToWords, and the sender's closing balance worked out
 * from UserSession.balance.
 */
package com.lanbefen.balanceTransfer;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.userContent.NumberToWords;
import com.lanbefen.userContent.UserSession;

class AmountTextWatcher implements TextWatcher   {
    final BalanceTransferFragment outerFragment;

    AmountTextWatcher(BalanceTransferFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)    {}

    @Override
    public void onTextChanged(CharSequence text, int i, int before, int count)  {
        // Every keystroke overwrites the confirm field, so a value typed there directly is
        // replaced by the next change to the amount.
        outerFragment.binding.editConfirmAmount.setText(text.toString());

        if (text.length() == 0) {
            outerFragment.binding.txtBalanceTxAmountInWords.setText("Amount in words");
        } else {

            // A lone "-" is passed over because Integer.parseInt would reject it; any other text
            // is parsed as a whole int.
            if(!text.toString().equalsIgnoreCase("-"))   {
                String amountInWords = NumberToWords.toWords(Integer.parseInt(text.toString()));
                outerFragment.binding.txtBalanceTxAmountInWords.setText(amountInWords + " Only");

                String closingBalance = "";

                if(outerFragment.binding.spType.getSelectedItemPosition() == 0) {
                    // The closing balance is only worked out for type position 0, e.g. a balance
                    // of 500.0 and text "120" give "Sender Cl Bal : 380.0"; other types show 0.0.
                    closingBalance = "Sender Cl Bal : " + (UserSession.balance.doubleValue() - Double.parseDouble(text.toString()));
                }   else    {
                    closingBalance = "Sender Cl Bal : 0.0";
                }

                if (text.length() == 0) {
                    closingBalance = "Sender Closing Balance";
                }

                outerFragment.binding.txtSenderClosingBalance.setText( " \u20B9 " + closingBalance);
            }
        }
    }
}
