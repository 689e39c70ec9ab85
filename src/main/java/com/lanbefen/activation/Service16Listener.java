package com.lanbefen.activation;

import android.view.View;
import android.widget.Checkable;

/**
 * Adds service id "16" to the fragment's list on click when checked and removes it when unchecked.
 */
class Service16Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service16Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (((Checkable) v).isChecked()) {
            fragment.selectedServices.add("16");
        } else {
            fragment.selectedServices.remove("16");
        }

    }
}
