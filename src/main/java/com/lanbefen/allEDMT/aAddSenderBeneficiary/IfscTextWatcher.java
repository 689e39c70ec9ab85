package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.userContent.SessionData;

/**
 * Keeps the session IFSC in step with the IFSC field, whether typed or filled from the bank list,
 * so getIfscCode returns what the field shows.
 */
class IfscTextWatcher implements TextWatcher {
   final AAddSenderBeneficiaryActivity activity;

   IfscTextWatcher(AAddSenderBeneficiaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      SessionData.ifscCode = s.toString().trim();
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
