/*
 * Click handler that builds a reset pin dialog, stores it in the activity's dialog field, shows
 * it, and wires its submit button to a ForgotPinSubmitListener reading the mobile number field.
 */
package com.lanbefen.changePassword;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import in.evlatra.R;

class ForgotPinClickListener implements View.OnClickListener {
    final ChangePinActivity activity;

    ForgotPinClickListener(final ChangePinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // requestWindowFeature has to come before setContentView, and setFeatureDrawableResource
        // after it, for the left icon to take effect.
        activity.dialog = new Dialog(activity.context, R.style.ThemeWithCorners);
        activity.dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        activity.dialog.setContentView(R.layout.dialog_forgot_pin);
        activity.dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.mipmap.ic_launcher);
        activity.dialog.setTitle("Reset Pin");
        Button btn_forget = activity.dialog.findViewById(R.id.btn_forget);
        EditText editMobileNo = activity.dialog.findViewById(R.id.editMobileNo);
        // A raw soft input mode value is set on the activity's window, not on the dialog's.
        activity.getWindow().setSoftInputMode(512);
        activity.dialog.show();
        // The listener gets this handler so it can reach the activity's presenter.
        btn_forget.setOnClickListener(new ForgotPinSubmitListener(this, editMobileNo));
    }
}
