package com.lanbefen;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Wait dialog that turns the given indeterminate drawable (R.drawable.progress) on a transparent
 * window. The user cannot cancel it, so every show() needs a matching dismiss().
 */
public class ProgressDialog2 extends Dialog {

    public ProgressDialog2(Context context, int drawableRes) {
        super(context);
        // requestWindowFeature must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminateDrawable(context.getResources().getDrawable(drawableRes));
        setContentView(progressBar);
    }
}
