/*
 * Passes every edit of the search field to its BalanceTransferFragment, which does the filtering;
 * the before and after callbacks do nothing.
 */
package com.lanbefen.balanceTransfer;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the downline list by the typed search text as it changes.
 */
class SearchTextWatcher implements TextWatcher {
    final BalanceTransferFragment outerFragment;

    SearchTextWatcher(BalanceTransferFragment fragment) {
        this.outerFragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The whole current text is passed on each change, not just the range from start to count.
        outerFragment.filterMembers(text.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
