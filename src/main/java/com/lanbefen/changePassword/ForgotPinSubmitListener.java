/*
 * Submit handler for the reset pin dialog: an empty field shows an error and takes focus,
 * otherwise the trimmed number goes to encryptMobileNumber.
 */
package com.lanbefen.changePassword;

import android.view.View;
import android.widget.EditText;

class ForgotPinSubmitListener implements View.OnClickListener {
    final ForgotPinClickListener parent;
    final EditText input;

    ForgotPinSubmitListener(final ForgotPinClickListener parent, final EditText input) {
        this.parent = parent;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        // The empty check uses the untrimmed text, so a field of only spaces passes and an empty
        // string is passed on after trimming.
        if (input.getText().toString().equals("")) {
            input.setError("Please Enter Register No");
            input.requestFocus();
        } else {
            parent.activity.presenter.encryptMobileNumber(input.getText().toString().trim());
        }
    }
}
