/*
 * Reacts to every edit of the sender number field in onTextChanged. Any length other than 10 hides
 * the sender panel, add button and list. At length 10, unless the one-time skip applies, it clears
 * SessionData, stores the trimmed number as the sender and asks the presenter to check it. The
 * presenter's answer comes back through the fragment's view callbacks.
 */
package com.lanbefen.beneficiary;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.SessionData;

class SenderNumberWatcher implements TextWatcher {
    final SearchNumberFragment fragment;

    SenderNumberWatcher(SearchNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is taken on untrimmed text, so 9 or 11 characters only hide views, and the
        // characters are not checked to be digits.
        if (this.fragment.binding.editSenderNumber.getText().toString().length() != 10) {
            this.fragment.binding.layoutSenderDetails.setVisibility(View.GONE);
            this.fragment.binding.btnAddBeneficiary.setVisibility(View.GONE);
            this.fragment.binding.recyclerBeneficiaries.setAdapter(null);
        } else if (this.fragment.isPaused == 1 && this.fragment.isStarted != 1 && this.fragment.activityResultOk != 1) {
            // Number restored after the screen came back without a new start: skip the lookup once
            this.fragment.binding.layoutSenderDetails.setVisibility(View.GONE);
            this.fragment.binding.btnAddBeneficiary.setVisibility(View.GONE);
            this.fragment.binding.recyclerBeneficiaries.setAdapter(null);
            this.fragment.isPaused = 0;
        } else if (!this.fragment.networkChecker.isConnected(this.fragment.getActivity())) {
            Toast.makeText(this.fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        } else {
            // Clearing SessionData first means no data from the previous sender survives into the
            // new lookup.
            this.fragment.clearSessionData();
            this.fragment.binding.layoutSenderDetails.setVisibility(View.GONE);
            this.fragment.binding.btnAddBeneficiary.setVisibility(View.GONE);
            this.fragment.binding.recyclerBeneficiaries.setAdapter(null);
            SessionData.senderMobileNumber = this.fragment.binding.editSenderNumber.getText().toString().trim();
            this.fragment.presenter.onSenderMobileCheck();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
