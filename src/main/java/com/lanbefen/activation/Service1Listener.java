package com.lanbefen.activation;

import android.view.View;
import android.widget.Checkable;

/**
 * Adds "1" on click when checked and removes it when unchecked; onCreateView also adds it when the box starts checked.
 */
class Service1Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service1Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (((Checkable) v).isChecked()) {
            fragment.selectedServices.add("1");
        } else {
            fragment.selectedServices.remove("1");
        }
    }
}
