package com.lanbefen.activation;

import android.view.View;

/**
 * Appends service id "3" to the fragment's list on every click.
 */
class Service3Listener implements View.OnClickListener {
    final ActivationFragment fragment;
    Service3Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {

        fragment.selectedServices.add("3");
    }
}
