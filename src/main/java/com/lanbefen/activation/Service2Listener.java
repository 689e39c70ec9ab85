package com.lanbefen.activation;

import android.view.View;

/**
 * Appends "2" on click; onCreateView also adds it when the box starts checked.
 */
class Service2Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service2Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedServices.add("2");
    }
}
