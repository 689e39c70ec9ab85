package in.evlatra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.beneficiary.SearchNumberFragment;
import com.lanbefen.login.LoginActivity;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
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
        DeviceGeocoder.offline = false;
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

    /** Taps a tab of the main screen's recharge tabs (Prepaid, DTH, Postpaid) and returns its fragment. */
    public static <T extends Fragment> T rechargeTab(MainActivity main, int position, Class<T> type) {
        ((TabLayout) main.findViewById(R.id.tabs_recharge)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tabs = main.getSupportFragmentManager().findFragmentById(R.id.rechargeContainer);
        for (Fragment tab : tabs.getChildFragmentManager().getFragments()) {
            if (type.isInstance(tab)) {
                return type.cast(tab);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    /** Signs in and opens the main screen the login starts. */
    public static MainActivity mainScreen(String user, String password) throws Exception {
        signIn(user, password);
        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Taps a view of one screen and starts the screen that tap opens, which must be of that class. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) throws Exception {
        T opened = open(from.findViewById(viewId));
        assertEquals(screen, opened.getClass());
        return opened;
    }

    /** The message of the latest dialog, or "" while none shows. */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.text_dialog);
        return text == null ? "" : text.getText().toString();
    }

    /** Waits for a shown dialog whose message contains the text (the newest such), and returns it. */
    public static Dialog dialogSaying(String text) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView message = d.findViewById(R.id.text_dialog);
                if (d.isShowing() && message != null && message.getText().toString().contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the suggestion of an auto-complete box whose text shows the name, as a user picks it. */
    public static void pick(AutoCompleteTextView box, String name) {
        ListView list = new ListView(box.getContext());
        list.setAdapter(box.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.autoText);
            if (row.getText().toString().contains(name)) {
                box.getOnItemClickListener().onItemClick(list, row, i, i);
                return;
            }
        }
        throw new AssertionError("no suggestion " + name);
    }

    /** Taps a view that starts a screen, and builds the screen it started. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(View view) throws Exception {
        view.performClick();
        Intent next = nextScreen();
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps a date field and sets its picker to the date. */
    public static void pickDate(View field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the suggestion at a position of the field's drop-down list. */
    public static void pickSuggestion(AutoCompleteTextView field, int position) {
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    /** The text of one view in each row the list shows. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString().trim());
        }
        return texts;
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
