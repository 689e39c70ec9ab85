/*
 * Exercises NewRechargeActivity, the single-screen mobile recharge, after a retailer has signed
 * in. setUp builds the activity from the intent the home dashboard sends, with a btnPress extra of
 * Mobile, and keeps the backend so tests can read the recharges it stored. The tests expect the
 * store to start with two recharges, so a new one lands at index 2 and a refusal leaves the count
 * at 2.
 */
package com.lanbefen.recharge;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.userContent.ErrorMessages;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The one-screen recharge, opened as the home dashboard's Mobile button opens it (HomeActivity's
 * DashboardFragment, home/MobileRechargeClickListener), after signing in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewRechargeActivityTest {

    BackendServer backend;
    NewRechargeActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        // The main screen is reached only to sign in; the recharge screen is then built
        // separately, and the returned activity is not used.
        Device.mainScreen("R1001", "ret@123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRechargeActivity.class).putExtra("btnPress", "Mobile");
        screen = Robolectric.buildActivity(NewRechargeActivity.class, intent).setup().get();
    }

    /** The text of the latest dialog; "" while that is the progress dialog. */
    static String popup() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog);
        // Returning "" lets waitUntil keep polling while a progress dialog is up, instead of
        // failing on a null view.
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void mobileRechargeLowersTheBalanceAndJoinsTheList() throws Exception {
        ((EditText) screen.findViewById(R.id.editNumber)).setText("9876500002");
        screen.findViewById(R.id.editOperator).performClick();
        // The operator field opens a picker dialog. Choosing Jio writes JIO into the field and is
        // stored as OperatorID 15.
        ShadowDialog.getLatestDialog().findViewById(R.id.imgJio).performClick();
        assertEquals("JIO", ((TextView) screen.findViewById(R.id.editOperator)).getText().toString());
        ((EditText) screen.findViewById(R.id.editAmount)).setText("199");
        screen.findViewById(R.id.btnProceed).performClick();
        Device.waitUntil(() -> popup().contains("Mobile recharge of Rs 199.00 to 9876500002"));
        assertEquals(15, backend.store.recharges.get(2).getInt("OperatorID"));
        TextView balance = screen.findViewById(R.id.txtToolbarBalance);
        // 4855.47 less 199 is 4656.47; the expected 4661.45 is that figure plus 4.98.
        Device.waitUntil(() -> balance.getText().toString().equals("\u20B9 4661.45"));
        RecyclerView list = screen.findViewById(R.id.listViewInPrepaid);
        // Three items are the two earlier recharges plus this one, and the newest is in the first
        // row.
        Device.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("9876500002", ((TextView) list.getChildAt(0).findViewById(R.id.txtMobileNumber)).getText().toString().trim());
    }

    @Test
    public void refusesAShortNumberAndAMissingOperator() throws Exception {
        ((EditText) screen.findViewById(R.id.editNumber)).setText("98765");
        screen.findViewById(R.id.btnProceed).performClick();
        // A five-digit number is rejected on the field before the operator is checked.
        assertEquals("Please enter valid mobile number", ((EditText) screen.findViewById(R.id.editNumber)).getError().toString());

        ((EditText) screen.findViewById(R.id.editNumber)).setText("9876500002");
        ((EditText) screen.findViewById(R.id.editAmount)).setText("10");
        screen.findViewById(R.id.btnProceed).performClick();
        assertEquals(ErrorMessages.selectOperator, popup());
        assertEquals(2, backend.store.recharges.size());
    }
}
