/*
 * Builds one ProgressDialog in the constructor with the message "Please Wait" and the launcher
 * icon as its indeterminate drawable, and passes show and hide straight to it.
 */
package com.lanbefen.loading;

import android.app.ProgressDialog;
import android.content.Context;

import in.evlatra.R;

public class LoadingDialog implements LoadingView {

    Context context;
    ProgressDialog dialog;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait");
        dialog.setIndeterminate(true);
        dialog.setIndeterminateDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
        // Back presses and outside taps cannot close the dialog, so it stays up until hide is
        // called.
        dialog.setCancelable(false);
    }

    public void hide() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }


}
