package com.lanbefen.recharge.dth;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the postpaid number field: once it holds ten characters, focus moves on to the amount.
 */
class MobileNumberWatcher implements TextWatcher {
    final PrepaidFragment fragment;

    MobileNumberWatcher(PrepaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 10) {
            fragment.binding.editAmount.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
