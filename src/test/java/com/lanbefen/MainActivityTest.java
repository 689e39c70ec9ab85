/*
 * Robolectric tests of the main screen for the R1001 credentials, run against the BackendServer
 * that Device.start returns. Each test clicks views, then checks the screen, the next dialog or
 * the backend's store. waitUntil covers results that arrive after the click returns, while the
 * fragment test drains the main looper instead. The tests cover the last-ten list with its
 * complaint, balance refresh, notification text, back navigation and logout.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.beneficiary.SearchNumberFragment;
import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.login.LoginActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Tests read the backend's store to find expected values, and write to it to change what the
     * app is served.
     */
    BackendServer backend;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        main = Device.mainScreen("R1001", "ret@123");
    }

    /**
     * Returns the text of a TextView inside a dialog; the cast throws if id names some other kind
     * of view.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void lastTenTransactionsTakeAComplaint() throws Exception {
        main.findViewById(R.id.btnLastTen).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Rows arrive after the click returns, so the test waits for an adapter and exactly two
        // rows before reading them.
        Device.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Newest first: the failed DTH recharge.
        JSONObject failed = backend.store.recharges.get(1);
        assertEquals(failed.getString("ConsumerNumber"),
                ((TextView) list.getChildAt(0).findViewById(R.id.txtMobileNumber)).getText().toString().trim());

        list.getChildAt(0).findViewById(R.id.txtComplaint).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((EditText) complaint.findViewById(R.id.editRemark)).setText("Amount debited, not credited");
        complaint.findViewById(R.id.btnRaiseComplaint).performClick();
        Device.waitUntil(() -> backend.store.complaints.size() == 1);
        JSONObject raised = backend.store.complaints.get(0);
        assertEquals(failed.getInt("RechargeID"), raised.getInt("RechargeID"));
        assertEquals("Amount debited, not credited", raised.getString("Description"));
        // The result comes in a new dialog, so the latest dialog must both differ from the
        // complaint dialog and contain the text.
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != complaint
                && text(ShadowDialog.getLatestDialog(), R.id.text_dialog).contains("Complaint registered"));
    }

    @Test
    public void refreshShowsTheBalanceTheBackendHoldsNow() throws Exception {
        TextView balance = main.findViewById(R.id.txtToolbarBalance);
        Device.waitUntil(() -> balance.getText().toString().contains("4855.47"));
        backend.store.user("R1001").balance = 1234.5;
        main.findViewById(R.id.btnRefresh).performClick();
        // The 1234.5 set in the store must show as 1234.50, so the balance is expected with two
        // decimals.
        Device.waitUntil(() -> balance.getText().toString().contains("1234.50"));
    }

    @Test
    public void showsTheLatestNotification() throws Exception {
        TextView notification = main.findViewById(R.id.txtNotification);
        Device.waitUntil(() -> notification.getText().toString()
                .equals(backend.store.notifications.get(0).optString("NotificationMessage")));
    }

    @Test
    public void backFromMoneyTransferReturnsToTheDashboard() {
        main.findViewById(R.id.moneyTransfer).performClick();
        // idle runs the fragment transaction queued on the main looper, so the container holds the
        // new fragment when it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SearchNumberFragment);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RetailerFragment);
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutReturnsToLogin() {
        main.findViewById(R.id.btnLogout).performClick();
        // Confirming the logout dialog must start LoginActivity and finish main.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
