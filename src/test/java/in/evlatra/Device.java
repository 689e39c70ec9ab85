package in.evlatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.lanbefen.MainActivity;
import com.lanbefen.beneficiary.SearchNumberFragment;
import com.lanbefen.login.LoginActivity;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The phone the app runs on under Robolectric: permissions granted, location on with a network
 * fix (DeviceGeocoder gives its address), and the backend stand-in running with its seeded data.
 */
public class Device {

    public static BackendServer start() throws Exception {
        // Retrofit hands its callbacks to the main thread only on Android's VM, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        BackendServer backend = BackendServer.start();
        backend.store.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        return backend;
    }

    /** The network provider reports where the phone is. */
    public static void reportLocation() {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(18.52);
        location.setLongitude(73.85);
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(LocationManager.class))
                .simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while replies arrive from the backend. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The phone's clock runs on with the wall clock, so delayed tasks come due too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The next screen the app started. */
    public static Intent nextScreen() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types the user and password on a new login screen and taps Login, with a location fix. */
    public static LoginActivity signIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usernameInput)).setText(user);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        reportLocation();
        return login;
    }

    /** Signs in and opens the main screen the login starts. */
    public static MainActivity mainScreen(String user, String password) throws Exception {
        signIn(user, password);
        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Signs the retailer in and opens money transfer from the dashboard, with the sender's number typed. */
    public static SearchNumberFragment moneyTransfer(String senderMobile) throws Exception {
        MainActivity main = mainScreen("R1001", "ret@123");
        main.findViewById(R.id.moneyTransfer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchNumberFragment screen = (SearchNumberFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        ((EditText) screen.getView().findViewById(R.id.editSenderNumber)).setText(senderMobile);
        return screen;
    }
}
