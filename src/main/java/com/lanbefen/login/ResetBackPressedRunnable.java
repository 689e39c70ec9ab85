/*
 * Clears LoginActivity's backPressed flag; onBackPressed posts it 2000 ms after a first press,
 * ending the double-press window.
 */
package com.lanbefen.login;

class ResetBackPressedRunnable implements Runnable {
    final LoginActivity activity;


    ResetBackPressedRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressed = false;
    }
}
