package in.evlatra;

import android.content.Intent;

import com.lanbefen.login.LoginActivity;

class SplashDelayThread extends Thread {
    final SplashScreenActivity splashActivity;

    SplashDelayThread(SplashScreenActivity splashScreenActivity) { this.splashActivity = splashScreenActivity; }

    // Waits in 500 ms steps up to the splash delay, then opens the login screen unless the user
    // left with Back.
    @Override
    public void run() {
        try {
            int elapsedTime = 0;
            // Clearing keepWaiting ends the loop after the current 500 ms sleep. With 2000 ms, a
            // full wait is four sleeps.
            while ((splashActivity.keepWaiting) && (elapsedTime < splashActivity.splashDelayMillis)) {
                sleep(500);
                if (splashActivity.keepWaiting) {
                    elapsedTime = elapsedTime + 500;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
                splashActivity.delayStarted = false;
                // Inside finally, so an exception from sleep still opens login; after a back press
                // on the splash screen it opens nothing.
                if (splashActivity.keepWaiting) {
                    Intent intent = new Intent(splashActivity.context, LoginActivity.class);
                    splashActivity.startActivity(intent);
                }
            }
        }
}
