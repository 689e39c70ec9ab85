/*
 * Tests the electricity bill screen for retailer R1001, hosted in MainActivity's container. setUp
 * gives each test a fresh backend, login and fragment. viewBill enters the numbers and picks the
 * board, which looks the bill up, and pay goes on to tap Pay once the bill is shown. The tests
 * cover viewing and paying a bill, getting a fresh fix when the stored one is an hour old, and
 * paying with only coarse location and no address found. They also cover refusing a short consumer
 * number and a payment above the balance.
 */
package com.lanbefen.recharge.electricity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.userContent.UserSession;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.DeviceGeocoder;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Electricity bill view and pay. The fragment reports balances to MainActivity (its casts), so it
 * is shown in the main screen's container; the app's own opener, home/RechargeOpenClickListener,
 * sits on HomeActivity's dashboard, which nothing starts yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectricityFragmentTest {

    /**
     * The backend's store is read by assertions and changed by tests, such as the balance lowered
     * to 1000.
     */
    BackendServer backend;
    MainActivity main;
    View screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        main = Device.mainScreen("R1001", "ret@123");
        ElectricityFragment electricity = new ElectricityFragment();
        // commitNow runs the transaction at once, so getView on the next line already returns the
        // inflated view; with a plain commit it would still be null.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, electricity).commitNow();
        screen = electricity.getView();
    }

    /** The text of the latest dialog; "" while that is a loader. */
    static String popup() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog);
        return text == null ? "" : text.getText().toString();
    }

    /**
     * Reads a field's text by id; EditText is a TextView, so this serves both input and display
     * fields.
     */
    String field(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The board is chosen last because that choice starts the lookup, so both numbers must already
     * be in place.
     */
    void viewBill(String consumer) {
        ((EditText) screen.findViewById(R.id.editConsumerNo)).setText(consumer);
        ((EditText) screen.findViewById(R.id.editCustomerMobileNumber)).setText("9822000011");
        // Choosing the board looks the bill up.
        ((Spinner) screen.findViewById(R.id.spSelectOp)).setSelection(1);
    }

    @Test
    public void viewAndPayTheBill() throws Exception {
        viewBill("170012345678");
        Device.waitUntil(() -> screen.findViewById(R.id.btnPay).getVisibility() == View.VISIBLE);
        assertEquals("Ravi Kulkarni", field(R.id.txtConsName));
        // The amount is shown in the double's plain string form, "1250.0", not with two decimals.
        assertEquals("1250.0", field(R.id.edtAmount));
        assertEquals("07", field(R.id.txtPCycle));

        screen.findViewById(R.id.btnPay).performClick();
        Device.reportLocation();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Consumer Number: 170012345678\nAmount: 1250.0", popup());
        confirm.findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> popup().contains("Bill of Rs 1250.00 for consumer 170012345678 is paid"));
        // 4855.47 - 1250 + 12.5 = 3617.97: the bill's 1250 is taken and 12.5, which is 1% of 1250,
        // is added.
        assertEquals(4855.47 - 1250 + 12.5, backend.store.user("R1001").balance, 0.001);
        assertEquals("Electricity", backend.store.recharges.get(2).getString("ServiceName"));
        // A successful payment clears the consumer number field.
        assertEquals("", field(R.id.editConsumerNo));

        // Paid, the bill is no longer due.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        ((Spinner) screen.findViewById(R.id.spSelectOp)).setSelection(0);
        // The board was set back to position 0 first, because choosing the position already chosen
        // raises no selection event, so viewBill's setSelection(1) would not look the bill up
        // again.
        viewBill("170012345678");
        Device.waitUntil(() -> popup().contains("No bill due for this consumer number"));
    }

    /** Taps Pay on the bill that is due. */
    void pay() throws Exception {
        viewBill("170012345678");
        Device.waitUntil(() -> screen.findViewById(R.id.btnPay).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btnPay).performClick();
    }

    /**
     * The expected confirmation text, shared by the two location tests.
     */
    static final String confirm = "Consumer Number: 170012345678\nAmount: 1250.0";

    @Test
    public void anHourOldFixIsFetchedAgainOnceBeforeThePayment() throws Exception {
        Calendar hourAgo = Calendar.getInstance();
        hourAgo.add(Calendar.HOUR, -1);
        // Dating the stored fix an hour back makes Pay fetch a new one before it confirms.
        UserSession.currentLocation.setLastUpdated(hourAgo);
        pay();
        // Until reportLocation runs, the latest dialog is not the confirmation.
        assertNotEquals(confirm, popup());
        Device.reportLocation();
        assertEquals(confirm, popup());
        // One fix is enough: nothing listens for more.
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withCoarseLocationOnlyAndNoAddressFoundTheBillIsStillPaid() throws Exception {
        // Only coarse location is granted, the geocoder finds no address, and the session starts
        // with an empty LocationInfo, yet once a fix is reported the payment must still go
        // through.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        DeviceGeocoder.offline = true;
        UserSession.currentLocation = new LocationInfo();
        pay();
        Device.reportLocation();
        assertEquals(confirm, popup());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> popup().contains("Bill of Rs 1250.00 for consumer 170012345678 is paid"));
    }

    @Test
    public void refusesAShortConsumerNumberAndAPaymentAboveTheBalance() throws Exception {
        // A four-digit number is refused, and the error is polled because it is set on the field
        // after the selection.
        viewBill("1700");
        Device.waitUntil(() -> ((EditText) screen.findViewById(R.id.editConsumerNo)).getError() != null);
        assertEquals("Please enter consumer number", ((EditText) screen.findViewById(R.id.editConsumerNo)).getError().toString());

        // 1000 is below the 1250 bill, so the payment must be refused.
        backend.store.user("R1001").balance = 1000;
        ((Spinner) screen.findViewById(R.id.spSelectOp)).setSelection(0);
        // The board spinner was reset to 0 just above, so that this selection looks the bill up
        // again.
        viewBill("170012345678");
        Device.waitUntil(() -> screen.findViewById(R.id.btnPay).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btnPay).performClick();
        Device.reportLocation();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> popup().contains("Insufficient balance"));
        // The refused payment leaves the balance at 1000.
        assertEquals(1000, backend.store.user("R1001").balance, 0.001);
        // The store still holds one bill after the refusal.
        assertEquals(1, backend.store.bills.size());
    }
}
