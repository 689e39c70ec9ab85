package com.lanbefen.report.accountStatement;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;

class BalanceTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    final AccountStatementActivity owner;

    BalanceTypeSelectedListener(AccountStatementActivity referenceHolder) {
        owner = referenceHolder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position comes from the spinner backed by filterOptions, so it indexes that array.
        owner.balanceType = OptionArrays.filterOptions[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
