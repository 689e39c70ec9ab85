package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

/**
 * l is the total duration and i the tick interval, in milliseconds, as CountDownTimer takes them.
 * Ticks do nothing; the finish swaps the buttons the same way a resend click does.
 */
class ResendCountDownTimer extends CountDownTimer{
    final AAddSenderBeneficiaryActivity activity;
    final Button btnResendOTP;
    final Button btnOTP;

    ResendCountDownTimer(AAddSenderBeneficiaryActivity activity, long l, long i,Button btnResendOTP,Button btnOTP) {
        super(l, i);
        this.activity = activity;
        this.btnResendOTP=btnResendOTP;
        this.btnOTP=btnOTP;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        btnResendOTP.setVisibility(View.GONE);
        btnOTP.setVisibility(View.VISIBLE);
    }
}
