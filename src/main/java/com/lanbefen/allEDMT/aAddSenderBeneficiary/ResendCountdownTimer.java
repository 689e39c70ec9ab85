package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

/**
 * Swaps the resend button for the change button once the countdown runs out.
 */
class ResendCountdownTimer extends CountDownTimer {
   final Button changeButton;
   final Button resendButton;
   final AAddSenderBeneficiaryActivity activity;

   ResendCountdownTimer(AAddSenderBeneficiaryActivity activity, long millis, long interval, Button resendButton, Button changeButton) {
      super(millis, interval);
      this.activity = activity;
      this.resendButton = resendButton;
      this.changeButton = changeButton;
   }

   /**
    * The swap happens only at the end. Nothing is shown per tick.
    */
   @Override
   public void onFinish() {
      resendButton.setVisibility(View.GONE);
      changeButton.setVisibility(View.VISIBLE);
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }
}
