package in.evlatra;

import android.content.Intent;

import com.lanbefen.login.LoginActivity;

class SplashDelayThread extends Thread {
    final SplashScreenActivity splashActivity;

    SplashDelayThread(SplashScreenActivity splashScreenActivity) { this.splashActivity = splashScreenActivity; }

    // Waits in 500 ms steps up to the splash delay, then always opens the login screen.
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
                // Inside finally, so an exception from sleep still opens login.
                Intent intent = new Intent(splashActivity.context, LoginActivity.class);
                splashActivity.startActivity(intent);
            }
        }
}
