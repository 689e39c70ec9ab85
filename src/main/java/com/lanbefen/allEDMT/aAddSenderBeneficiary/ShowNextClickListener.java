/*
 * Click handler that sets the shared static resendCount to 1, hides the next button and asks the
 * presenter for the beneficiary step.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;

class ShowNextClickListener implements View.OnClickListener {
   final AAddSenderBeneficiaryActivity activity;

   ShowNextClickListener(AAddSenderBeneficiaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // While resendCount is nonzero, the mobile number watcher keeps the next button hidden on
      // later edits.
      AAddSenderBeneficiaryActivity.resendCount = 1;
      activity.binding.btnShowNext.setVisibility(View.GONE);
      activity.presenter.onBeneficiaryRequested();
   }
}
