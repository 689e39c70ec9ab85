/*
 * Keeps the amount-in-words label in step with the amount field on each edit: an empty field
 * restores the placeholder prompt, a lone minus sign leaves the label unchanged, and any other
 * text is parsed as a whole number and spelled out with " Only" appended.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.userContent.NumberToWords;

class AmountWatcher implements TextWatcher
{
    final CashCollectionActivity activity;

    AmountWatcher(CashCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if ((s.length() == 0)) {
            activity.binding.amountInWordsText.setText("Actual received amount in words");
            return;
        }
        if (s.toString().equalsIgnoreCase("-")) return;

        String amountIntoWords = NumberToWords.toWords(Integer.parseInt(s.toString()));
        activity.binding.amountInWordsText.setText(amountIntoWords + " Only");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
