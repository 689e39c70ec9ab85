/*
 * Dismisses the confirm dialog when No is tapped; nothing is submitted and the form keeps its
 * entries.
 */
package com.lanbefen.activation;

import android.app.Dialog;
import android.view.View;

class DismissNoListener implements View.OnClickListener {
    final ActivationFragment fragment;
    final Dialog dialog;

    DismissNoListener(ActivationFragment fragment, Dialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
