/*
 * Click handler that closes the dialog passed to its constructor, whatever view was clicked; the
 * activity reference is kept beside it.
 */
package com.lanbefen;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    CancelClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
