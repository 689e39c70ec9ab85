/*
 * Clears the activation form through the fragment's resetForm when the reset button is tapped.
 */
package com.lanbefen.activation;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final ActivationFragment fragment;
    ResetClickListener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        this.fragment.resetForm();
    }
}
