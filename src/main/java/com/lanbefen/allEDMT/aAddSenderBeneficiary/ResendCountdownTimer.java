/*
 * Countdown timer that hides the cancel button and shows the resend button when the duration given
 * to its constructor runs out; ticks do nothing.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

/**
 * Swaps the cancel button for the resend button once the countdown runs out.
 */
class ResendCountdownTimer extends CountDownTimer {
   final Button resendButton;
   final Button cancelButton;
   final AAddSenderBeneficiaryActivity activity;

   /**
    * millis is the total countdown and interval the tick period, both passed straight to
    * CountDownTimer; counting begins only when start() is called.
    */
   ResendCountdownTimer(AAddSenderBeneficiaryActivity activity, long millis, long interval, Button cancelButton, Button resendButton) {
      super(millis, interval);
      this.activity = activity;
      this.cancelButton = cancelButton;
      this.resendButton = resendButton;
   }

   @Override
   public void onFinish() {
      cancelButton.setVisibility(View.GONE);
      resendButton.setVisibility(View.VISIBLE);
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }
}
