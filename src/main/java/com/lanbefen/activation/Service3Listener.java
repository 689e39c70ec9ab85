package com.lanbefen.activation;

import android.view.View;
import android.widget.Checkable;

/**
 * Adds service id "3" to the fragment's list on click when checked and removes it when unchecked.
 */
class Service3Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service3Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {

        if (((Checkable) v).isChecked()) {
            fragment.selectedServices.add("3");
        } else {
            fragment.selectedServices.remove("3");
        }
    }
}
