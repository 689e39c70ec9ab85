/*
 * Click handler that calls clearInputs on its PrepaidFragment; the clicked view is not used.
 */
package com.lanbefen.recharge.dth;

import android.view.View;

class ResetFieldsListener implements View.OnClickListener {
    final PrepaidFragment fragment;

    ResetFieldsListener(PrepaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.clearInputs();
    }
}
