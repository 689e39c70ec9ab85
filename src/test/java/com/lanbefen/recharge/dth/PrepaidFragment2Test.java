/*
 * Drives the Prepaid tab of a retailer's main screen through recharge, plan and R-offer selection,
 * and refusals, checking both the screen and the backend store. setUp takes the fragment at tab 0.
 * fill sets the operator by spinner position plus the number and amount in one step; position 0 is
 * the one that draws the operator refusal. Plans and R-offers open separate activities, whose
 * results are passed back to main with receiveResult before the filled fields are checked.
 */
package com.lanbefen.recharge.dth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Prepaid (mobile) tab of the main screen: recharge, plans, R-offers and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidFragment2Test {

    BackendServer backend;
    MainActivity main;
    View mobile;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        main = Device.mainScreen("R1001", "ret@123");
        mobile = Device.rechargeTab(main, 0, PrepaidFragment2.class).getView();
    }

    /** The text of the latest dialog; "" while that is a loader. */
    static String popup() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog);
        return text == null ? "" : text.getText().toString();
    }

    void fill(int operator, String number, String amount) {
        ((Spinner) mobile.findViewById(R.id.spinnerOperator)).setSelection(operator);
        ((EditText) mobile.findViewById(R.id.editNumber)).setText(number);
        ((EditText) mobile.findViewById(R.id.editAmount)).setText(amount);
    }

    @Test
    public void mobileRechargeLowersTheBalanceAndJoinsTheLastTen() throws Exception {
        fill(1, "9876500001", "199");
        mobile.findViewById(R.id.btnRecharge).performClick();
        Device.reportLocation();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation repeats the number and the amount as typed.
        assertEquals("Number: 9876500001\nAmount: 199", popup());
        confirm.findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && popup().contains("successful"));
        // 4855.47 - 199 + 5.97 = 4662.44, the figure the toolbar shows later.
        assertEquals(4855.47 - 199 + 5.97, backend.store.user("R1001").balance, 0.001);

        // Closing the message fetches the balance for the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        TextView balance = main.findViewById(R.id.txtToolbarBalance);
        Device.waitUntil(() -> balance.getText().toString().contains("4662.44"));

        mobile.findViewById(R.id.btnHistory).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Three items are the two stored recharges plus this one, and the newest is the first row.
        Device.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("9876500001", ((TextView) list.getChildAt(0).findViewById(R.id.txtMobileNumber)).getText().toString().trim());
    }

    @Test
    public void choosingAPlanFillsTheAmount() throws Exception {
        // Only the operator is set; browsing plans is done here with an empty number and amount.
        fill(1, "", "");
        // In this tab, btnContactPermission is the control that opens BrowsePlansActivity.
        mobile.findViewById(R.id.btnContactPermission).performClick();
        Intent plans = Device.nextScreen();
        BrowsePlansActivity screen = Robolectric.buildActivity(BrowsePlansActivity.class, plans).setup().get();
        // The first tab holds the operator's FULLTT plans (none); the Topup tab its top-ups.
        ((TabLayout) screen.findViewById(R.id.tabsPlans)).getTabAt(1).select();
        // Idling the main looper lets the selected tab's fragment be created before the search
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        ListView topups = null;
        // Tab fragments are matched by their plans argument rather than by position; top marks the
        // top-up list.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab.getArguments().getString("plans").equals("top")) {
                topups = tab.getView().findViewById(R.id.listView);
            }
        }
        View row = topups.getAdapter().getView(0, null, topups);
        assertEquals("100", ((TextView) row.findViewById(R.id.textAmount)).getText().toString());
        row.findViewById(R.id.LayCard).performClick();
        // The chosen plan is handed back to main explicitly, as Robolectric does not route
        // activity results by itself.
        shadowOf(main).receiveResult(plans, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("100", ((EditText) mobile.findViewById(R.id.editAmount)).getText().toString());
        // The plan line shows the talktime of the chosen top-up.
        assertEquals("Plan: Talktime Rs 81.75", ((TextView) mobile.findViewById(R.id.txtPlan)).getText().toString());
    }

    @Test
    public void rOffersListTheOperatorsOffersAndOneFillsTheAmount() throws Exception {
        fill(1, "9876500001", "");
        mobile.findViewById(R.id.btnContactPick).performClick();
        Intent request = Device.nextScreen();
        RofferActivity offers = Robolectric.buildActivity(RofferActivity.class, request).setup().get();
        RecyclerView list = offers.findViewById(R.id.listView);
        // Unlike the plans test, a number is filled here. Two offers come back, with 179 first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("179", ((TextView) list.getChildAt(0).findViewById(R.id.txtAmount)).getText().toString());
        list.getChildAt(0).findViewById(R.id.LayCard).performClick();
        shadowOf(main).receiveResult(request, shadowOf(offers).getResultCode(), shadowOf(offers).getResultIntent());
        assertEquals("179", ((EditText) mobile.findViewById(R.id.editAmount)).getText().toString());
    }

    @Test
    public void refusesAnEmptyNumberNoOperatorAndMoreThanTheBalance() throws Exception {
        // An empty number is rejected on the field before any operator check.
        fill(1, "", "10");
        mobile.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Please enter valid mobile number",
                ((EditText) mobile.findViewById(R.id.editNumber)).getError().toString());

        // Spinner position 0 counts as no operator and is refused with a dialog.
        fill(0, "9876500001", "10");
        mobile.findViewById(R.id.btnRecharge).performClick();
        assertEquals("Please select operator", popup());

        // 5000 exceeds the 4855.47 balance. The refusal only arrives after the confirmation is
        // tapped, and afterwards the balance, the two stored recharges and the open main screen
        // are all unchanged.
        fill(1, "9876500001", "5000");
        mobile.findViewById(R.id.btnRecharge).performClick();
        Device.reportLocation();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> popup().contains("Insufficient balance"));
        assertEquals(4855.47, backend.store.user("R1001").balance, 0.001);
        assertEquals(2, backend.store.recharges.size());
        assertFalse(main.isFinishing());
    }
}
