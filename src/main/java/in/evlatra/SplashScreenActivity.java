/*
 * Shows the splash layout, sets up Crashlytics, loads login preferences into the static loginPrefs
 * and loginPrefsEditor, and copies the stored FCM token into UserSession. It then starts one
 * SplashDelayThread, which opens the login screen after splashDelayMillis. The thread reads
 * keepWaiting, splashDelayMillis and context from this activity and clears delayStarted when it
 * ends.
 */
package in.evlatra;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.lanbefen.userContent.UserSession;

import io.fabric.sdk.android.Fabric;

public class SplashScreenActivity extends AppCompatActivity {

    public static  SharedPreferences loginPrefs;
    public static SharedPreferences.Editor loginPrefsEditor;
    /**
     * saveLogin starts true, but onCreate replaces both values with the stored ones, which default
     * to false.
     */
    public Boolean logoutStatus, saveLogin = true;
    protected boolean keepWaiting = true;
    protected int splashDelayMillis = 2000;

    Context context = this;
    /**
     * Set while a SplashDelayThread runs, so onCreate and the onResume after it start only one.
     */
    boolean delayStarted = false;


    private void loadFcmToken() {
        // The literal is used whenever no FCMToken has been stored in ah_firebase.
        UserSession.fcmToken = getSharedPreferences("ah_firebase", MODE_PRIVATE).getString("FCMToken", "dhfgjgudjsgdgydg635hgh");
        Log.i("FCMToken at Splash", UserSession.fcmToken);
    }

    private void startLoginDelay() {
        if (delayStarted) {
            return;
        }
        delayStarted = true;
        new SplashDelayThread(this).start();
    }

    @Override
    public void onBackPressed() {
        // Cleared before finishing, so the running SplashDelayThread stops counting and does not
        // open login.
        keepWaiting = false;
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash_screen);
        loginPrefs = getSharedPreferences("loginPrefs", MODE_PRIVATE);
        saveLogin = loginPrefs.getBoolean("saveLogin", false);
        logoutStatus = loginPrefs.getBoolean("logoutStatus", false);
        loginPrefsEditor = loginPrefs.edit();
        loadFcmToken();
        startLoginDelay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the delayStarted guard keeps it from
        // starting a second thread.
        startLoginDelay();
    }
}
