/*
 * Handles the confirm button of the summary dialog. When the network check passes, it shows the
 * progress dialog and submits the untrimmed name as Name and the trimmed name as UserName. It
 * passes selectedServices through String.valueOf, so ["1", "15"] is sent as "[1, 15]". The dialog
 * is dismissed only on this path; when offline it stays open behind the toast.
 */
package com.lanbefen.activation;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

class ConfirmSubmitListener implements View.OnClickListener {
    final ActivationFragment fragment;
    final Dialog dialog;
    ConfirmSubmitListener(ActivationFragment fragment, Dialog dialog){
        this.fragment = fragment;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        if(!this.fragment.networkChecker.isConnected(this.fragment.getActivity())){
            Toasty.error(this.fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
            return;
        }
        this.fragment.progressDialog.show();
        this.fragment.presenter.submitActivation(this.fragment.getName(), this.fragment.getMobileNumber(), this.fragment.getAddress(), String.valueOf(UserSession.userId), String.valueOf(this.fragment.selectedServices), this.fragment.getTrimmedName());
        Log.i("Services", String.valueOf(this.fragment.selectedServices));
        this.dialog.dismiss();
    }
}
