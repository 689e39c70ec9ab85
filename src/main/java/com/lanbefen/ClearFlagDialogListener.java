package com.lanbefen;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that resets the activity's lastTenDialogOpen to false, then closes its dialog.
 */
class ClearFlagDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    ClearFlagDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Cleared before dismissing, so the flag is already false when the dialog goes away.
        activity.lastTenDialogOpen = false;
        dialog.dismiss();
    }
}
