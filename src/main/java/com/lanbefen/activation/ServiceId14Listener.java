package com.lanbefen.activation;

import android.view.View;
import android.widget.Checkable;

/**
 * Adds service id "14" to the fragment's list on click when checked and removes it when unchecked.
 */
class ServiceId14Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    ServiceId14Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {

        if (((Checkable) v).isChecked()) {
            fragment.selectedServices.add("14");
        } else {
            fragment.selectedServices.remove("14");
        }



    }
}
