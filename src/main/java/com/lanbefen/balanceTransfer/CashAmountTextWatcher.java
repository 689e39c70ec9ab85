/*
 * Spells out the cash-collected amount with NumberToWords as the user types, and puts the
 * placeholder text back when the field is emptied.
 */
package com.lanbefen.balanceTransfer;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.userContent.NumberToWords;

class CashAmountTextWatcher implements TextWatcher   {
    final BalanceTransferFragment outerFragment;

    CashAmountTextWatcher(BalanceTransferFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)    {}

    @Override
    public void onTextChanged(CharSequence text, int i, int before, int count)  {
        if (text.length() == 0) {
            outerFragment.binding.txtCashCollectedAmountInWords.setText("Cash collected amount in words");
        } else {

            // A lone "-" is skipped because Integer.parseInt would reject it. Any other text is
            // parsed as an int, and the words get " Only" added after them.
            if(!text.toString().equalsIgnoreCase("-"))   {
                String amountInWords = NumberToWords.toWords(Integer.parseInt(text.toString()));
                outerFragment.binding.txtCashCollectedAmountInWords.setText(amountInWords + " Only");

            }
        }
    }
}
