/*
 * Dismisses the confirm dialog when its close icon is tapped and leaves the form and fragment
 * state as they were.
 */
package com.lanbefen.activation;

import android.app.Dialog;
import android.view.View;

class DismissCloseListener implements View.OnClickListener {
    final ActivationFragment fragment;
    final Dialog dialog;

    DismissCloseListener(ActivationFragment fragment, Dialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
