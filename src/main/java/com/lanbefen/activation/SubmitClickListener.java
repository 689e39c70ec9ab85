/*
 * Handles the submit button: when offline it shows an error toast and stops; otherwise the
 * presenter validates and opens the confirm dialog. The network is checked again on confirm.
 */
package com.lanbefen.activation;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.lanbefen.userContent.ErrorMessages;

class SubmitClickListener implements View.OnClickListener {
    final ActivationFragment fragment;
    SubmitClickListener(ActivationFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if(!this.fragment.networkChecker.isConnected(this.fragment.getActivity())){
            Toasty.error(this.fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
            return;
        }
        this.fragment.presenter.confirmActivation();
    }
}
