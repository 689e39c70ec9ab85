package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

/**
 * millisInFuture is the total duration and countDownInterval the tick interval, in milliseconds,
 * as CountDownTimer takes them. Ticks do nothing; the finish hides cancel and shows resend.
 */
class ResendCountDownTimer extends CountDownTimer{
    final AAddSenderBeneficiaryActivity activity;
    final Button cancelButton;
    final Button resendButton;

    ResendCountDownTimer(AAddSenderBeneficiaryActivity activity, long millisInFuture, long countDownInterval,Button cancelButton,Button resendButton) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.cancelButton=cancelButton;
        this.resendButton=resendButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        cancelButton.setVisibility(View.GONE);
        resendButton.setVisibility(View.VISIBLE);
    }
}
