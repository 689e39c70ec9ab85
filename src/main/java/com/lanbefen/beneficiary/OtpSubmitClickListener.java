/*
 * Handles the OTP dialog's submit button. It checks connectivity first, then that the field is not
 * empty. Only then does it pass the typed code to the fragment's presenter, close the dialog and
 * show the fragment's progress dialog, which the view callbacks later hide.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class OtpSubmitClickListener implements View.OnClickListener {
    final Dialog dialog;
    final EditText inputOtp;
    final SearchNumberFragment fragment;

    OtpSubmitClickListener(SearchNumberFragment fragment, EditText editText, Dialog dialog) {
        this.fragment = fragment;
        this.inputOtp = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!this.fragment.networkChecker.isConnected(this.fragment.getActivity())) {
            Toast.makeText(this.fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        } else if (this.inputOtp.getText().toString().equals("")) {
            this.inputOtp.setError(String.format(ErrorMessages.enterFieldFormat, "OTP"));
            this.inputOtp.requestFocus();
        } else {
            this.fragment.presenter.onVerifyOtp(this.inputOtp.getText().toString());
            this.dialog.dismiss();
            this.fragment.progressDialog.show();
        }
    }
}
