package com.lanbefen.recharge;

/**
 * Stops the reset button's blink; startBlinkAnimation posts it 5000 ms after starting it.
 */
class BlinkRunnable implements Runnable {
    final NewRechargeActivity activity;

    BlinkRunnable(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.btnReset.clearAnimation();
    }
}
