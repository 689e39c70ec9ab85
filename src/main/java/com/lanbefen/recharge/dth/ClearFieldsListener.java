/*
 * Click handler that resets the PrepaidFragment2 form through resetForm2 on every click, with no
 * dialog involved.
 */
package com.lanbefen.recharge.dth;

import android.view.View;

class ClearFieldsListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    ClearFieldsListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        fragment.resetForm2();
    }
}
