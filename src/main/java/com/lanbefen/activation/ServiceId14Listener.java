package com.lanbefen.activation;

import android.view.View;

/**
 * Appends service id "14" to the fragment's list on every click.
 */
class ServiceId14Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    ServiceId14Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {

        fragment.selectedServices.add("14");



    }
}
