package com.lanbefen.activation;

import android.view.View;
import android.widget.Checkable;

/**
 * Adds "2" on click when checked and removes it when unchecked; onCreateView also adds it when the box starts checked.
 */
class Service2Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service2Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (((Checkable) v).isChecked()) {
            fragment.selectedServices.add("2");
        } else {
            fragment.selectedServices.remove("2");
        }
    }
}
