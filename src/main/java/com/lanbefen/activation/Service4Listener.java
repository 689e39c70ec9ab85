package com.lanbefen.activation;

import android.view.View;

/**
 * Appends service id "4" to the fragment's list on every click.
 */
class Service4Listener implements View.OnClickListener {

    final ActivationFragment fragment;
    Service4Listener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.selectedServices.add("4");
    }
}
