/*
 * Drives the DTH tab of a retailer's main screen: recharge with confirmation, subscriber lookup, a
 * complaint raised from history, and picking a plan on BrowsePlansActivity. setUp signs in, takes
 * the fragment at tab 1 through Device.rechargeTab, and fills in operator and subscriber number,
 * so each test starts with a known subscriber. Results are checked both on screen and in the
 * backend store. Dialogs replace one another (loader, confirmation, message), so waits compare
 * against the earlier dialog and read text through a helper that tolerates a loader.
 */
package com.lanbefen.recharge.dth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.browsPlan.BrowsePlansActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The DTH tab of the main screen: recharge, customer info and DTH plans. */
@RunWith(RobolectricTestRunner.class)
public class DthRechargeFragmentTest {

    BackendServer backend;
    MainActivity main;
    View dth;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        main = Device.mainScreen("R1001", "ret@123");
        // Tab 1 is DTH, whereas the prepaid tests use tab 0.
        dth = Device.rechargeTab(main, 1, DthRechargeFragment.class).getView();
        // TATA Sky, and the subscriber the backend knows.
        ((Spinner) dth.findViewById(R.id.spinnerOperator)).setSelection(2);
        ((EditText) dth.findViewById(R.id.editDthNumber)).setText("3012345678");
    }

    /** A text of the dialog; "" where it has none (a loader). */
    static String text(Dialog dialog, int id) {
        TextView text = dialog.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void dthRechargeLowersTheBalanceShownOnTheMainScreen() throws Exception {
        ((EditText) dth.findViewById(R.id.editAmount)).setText("230");
        dth.findViewById(R.id.btnRecharge).performClick();
        // The confirmation dialog is read only after Device.reportLocation() has been called
        // following the tap.
        Device.reportLocation();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Number: 3012345678\nAmount: 230", text(confirm, R.id.text_dialog));
        confirm.findViewById(R.id.btn_dialog).performClick();
        // Comparing against confirm makes the wait pass only once a newer dialog has replaced the
        // confirmation.
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm
                && text(ShadowDialog.getLatestDialog(), R.id.text_dialog).contains("DTH recharge of Rs 230.00 to 3012345678"));
        // The balance falls by 230 and gains back 8.05: 4855.47 - 230 + 8.05 = 4633.52, the figure
        // the new main screen shows later.
        assertEquals(4855.47 - 230 + 8.05, backend.store.user("R1001").balance, 0.001);
        // Index 2 is the first recharge after the two the store already holds.
        assertEquals("DTH", backend.store.recharges.get(2).getString("ServiceName"));

        // Its OK goes back to a fresh main screen, which shows the new balance.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Intent next = Device.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView balance = again.findViewById(R.id.txtToolbarBalance);
        Device.waitUntil(() -> balance.getText().toString().contains("4633.52"));
    }

    @Test
    public void customerInfoShowsTheSubscriberOrAsksToCheckTheNumber() throws Exception {
        dth.findViewById(R.id.btnCustomerInfo).performClick();
        Device.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txtCustomerName) != null);
        Dialog info = ShadowDialog.getLatestDialog();
        // The known subscriber's name, balance and status fill the info dialog, with the balance
        // shown as 120.0.
        assertEquals("Meera Joshi", text(info, R.id.txtCustomerName));
        assertEquals("120.0", text(info, R.id.txtBalance));
        assertEquals("Active", text(info, R.id.txtStatus));
        info.findViewById(R.id.btnOK).performClick();

        ((EditText) dth.findViewById(R.id.editDthNumber)).setText("3099999999");
        // An unknown number gets a message dialog instead of subscriber details, and the guard
        // skips past the info dialog just closed.
        dth.findViewById(R.id.btnCustomerInfo).performClick();
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != info
                && "Please check DTH number".equals(text(ShadowDialog.getLatestDialog(), R.id.text_dialog)));
    }

    @Test
    public void aComplaintFromTheHistoryIsRegistered() throws Exception {
        dth.findViewById(R.id.btnHistory).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        Device.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        // Newest first: the seeded failed TATA Sky recharge.
        list.getChildAt(0).findViewById(R.id.txtComplaint).performClick();
        Dialog complaint = ShadowDialog.getLatestDialog();
        assertEquals("3012345678", text(complaint, R.id.txtCustomerNumber));
        ((EditText) complaint.findViewById(R.id.editRemark)).setText("Not credited");
        complaint.findViewById(R.id.btnRaiseComplaint).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.text_dialog).contains("Complaint registered"));
        // The complaint refers to the tapped recharge by its id, 5002, and keeps the remark as its
        // Description.
        assertEquals(5002, backend.store.complaints.get(0).getInt("RechargeID"));
        assertEquals("Not credited", backend.store.complaints.get(0).getString("Description"));
    }

    @Test
    public void choosingADthPlanFillsTheAmount() throws Exception {
        dth.findViewById(R.id.btnBrowsePlans).performClick();
        Intent plans = Device.nextScreen();
        BrowsePlansActivity screen = Robolectric.buildActivity(BrowsePlansActivity.class, plans).setup().get();
        ListView list = screen.findViewById(R.id.listDthPlans);
        // Rows are built straight from the adapter, so the list does not need to be laid out
        // first.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Hindi Basic", ((TextView) row.findViewById(R.id.txtPlanName)).getText().toString());
        assertEquals("Rs 690", ((TextView) row.findViewById(R.id.text3MAmount)).getText().toString());
        // Each row's description opens on its own first tap, whatever another row shows.
        View other = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.txtIconClickMe).performClick();
        other.findViewById(R.id.txtIconClickMe).performClick();
        assertEquals(View.VISIBLE, other.findViewById(R.id.txtDiscription).getVisibility());
        row.findViewById(R.id.Lay3M).performClick();
        // Robolectric does not pass the plans screen's result back by itself, so it is delivered
        // to the main screen explicitly.
        shadowOf(main).receiveResult(plans, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The chosen plan fills the amount as a bare 690 and writes its channel count into
        // txtPlanDescription.
        assertEquals("690", ((EditText) dth.findViewById(R.id.editAmount)).getText().toString());
        assertEquals("Plan: 180 channels", ((TextView) dth.findViewById(R.id.txtPlanDescription)).getText().toString());
    }
}
