package com.lanbefen.activation;

import android.view.View;

/**
 * Appends service id "16" to the fragment's list on every click.
 */
class Service16Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service16Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.selectedServices.add("16");

    }
}
