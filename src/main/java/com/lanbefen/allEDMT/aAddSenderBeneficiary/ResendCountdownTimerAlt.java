package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

/**
 * Same behaviour as the other resend timer. It hides resend and shows change when time runs out.
 */
class ResendCountdownTimerAlt extends CountDownTimer {
   final Button changeButton;
   final Button resendButton;
   final AAddSenderBeneficiaryActivity activity;

   ResendCountdownTimerAlt(AAddSenderBeneficiaryActivity activity, long millis, long interval, Button resendButton, Button changeButton) {
      super(millis, interval);
      this.activity = activity;
      this.resendButton = resendButton;
      this.changeButton = changeButton;
   }

   @Override
   public void onFinish() {
      resendButton.setVisibility(View.GONE);
      changeButton.setVisibility(View.VISIBLE);
   }

   /**
    * Nothing happens per tick, so the interval affects no visible state.
    */
   @Override
   public void onTick(long millisUntilFinished) {
   }
}
