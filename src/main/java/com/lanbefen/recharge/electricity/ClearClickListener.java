/*
 * Clear-button handler: empties every form input, resets the operator spinner to position 0 and
 * focuses the consumer number.
 */
package com.lanbefen.recharge.electricity;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

    final ElectricityFragment fragment;

    ClearClickListener(ElectricityFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View view) {
        fragment.clearForm();
    }
}
