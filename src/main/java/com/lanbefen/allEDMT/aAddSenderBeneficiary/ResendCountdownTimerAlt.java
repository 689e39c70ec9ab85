package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

/**
 * Same behaviour as the other resend timer. It hides cancel and shows resend when time runs out.
 */
class ResendCountdownTimerAlt extends CountDownTimer {
   final Button resendButton;
   final Button cancelButton;
   final AAddSenderBeneficiaryActivity activity;

   ResendCountdownTimerAlt(AAddSenderBeneficiaryActivity activity, long millis, long interval, Button cancelButton, Button resendButton) {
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

   /**
    * Nothing happens per tick, so the interval affects no visible state.
    */
   @Override
   public void onTick(long millisUntilFinished) {
   }
}
