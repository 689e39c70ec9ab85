package com.lanbefen.activation;

import android.view.View;

/**
 * Appends "1" on click; onCreateView also adds it when the box starts checked.
 */
class Service1Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service1Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.selectedServices.add("1");
    }
}
