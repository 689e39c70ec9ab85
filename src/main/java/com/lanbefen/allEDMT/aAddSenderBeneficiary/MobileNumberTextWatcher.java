/*
 * Text watcher that shows the next button while the static resendCount is 0 and the text has six
 * or more characters, and hides it in every other case.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MobileNumberTextWatcher implements TextWatcher {
   final AAddSenderBeneficiaryActivity activity;

   MobileNumberTextWatcher(AAddSenderBeneficiaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Example: with resendCount 0, typing a sixth character gives length 6, so the button is
      // shown and the method returns; deleting back to 5 falls through and hides it. Any nonzero
      // resendCount always hides it.
      if (AAddSenderBeneficiaryActivity.resendCount == 0) {
         if (s.length() > 5) {
            activity.binding.btnShowNext.setVisibility(View.VISIBLE);
         }
         if (s.length() >= 6) {
            return;
         }
      }
      activity.binding.btnShowNext.setVisibility(View.GONE);
   }

   @Override
   public void afterTextChanged(Editable s) {
   }
}
