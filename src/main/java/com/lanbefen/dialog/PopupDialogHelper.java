/*
 * Shows a one-message popup on the given context, using the custome_pops layout in a title-less,
 * transparent-backed, non-cancelable dialog. Both public methods build the same dialog and differ
 * only in which listener classes close it; every one of those listeners just dismisses.
 */
package com.lanbefen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import in.evlatra.R;

public class PopupDialogHelper implements DialogContract {

    /**
     * May be null; each method then shows nothing.
     */
    Context context;

    public PopupDialogHelper(Context context) {
        this.context = context;
    }

    public void showPopup(String message) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Because it is not cancelable, back presses and outside taps leave it open; only the
            // close icon or the button dismisses it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custome_pops);
            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(message);

            ImageView close = dialog.findViewById(R.id.btnClose);
            close.setOnClickListener(new CloseButtonListener(this, dialog));

            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new ActionButtonListener(this, dialog));

            // A new dialog is built for each call, so repeated calls show separate popups.
            dialog.show();
        }
    }

    public void showInfoPopup(String message) {
        if (context != null) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // As in showPopup, the dialog closes only through its two buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custome_pops);
            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(message);

            ImageView close = dialog.findViewById(R.id.btnClose);
            close.setOnClickListener(new DismissPopupListener(this, dialog));

            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new ClosePopupListener(this, dialog));

            dialog.show();
        }
    }
}
