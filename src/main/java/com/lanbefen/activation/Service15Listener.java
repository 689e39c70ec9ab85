package com.lanbefen.activation;

import android.view.View;

/**
 * Appends service id "15" to the fragment's list on every click.
 */
class Service15Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service15Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.selectedServices.add("15");

    }
}
