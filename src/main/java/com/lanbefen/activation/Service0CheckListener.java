/*
 * Keeps service id "0" in the fragment's selectedServices in step with its checkbox: it adds on
 * check and removes one occurrence on uncheck.
 */
package com.lanbefen.activation;

import android.widget.CompoundButton;

class Service0CheckListener implements CompoundButton.OnCheckedChangeListener {
    final ActivationFragment fragment;

    Service0CheckListener(ActivationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.fragment.selectedServices.add("0");
        }
        else{
            this.fragment.selectedServices.remove("0");
        }
    }
}
