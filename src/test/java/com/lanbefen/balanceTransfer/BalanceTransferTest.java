/*
 * Drives the balance transfer tab of MainActivity through Robolectric against the backend that
 * Device.start returns, and checks both the screen and the backend's stored users and transfers.
 * setUp logs the distributor D1001 in and reaches the tab through HomeActivity's button. fill then
 * completes and submits the form, so any field a test sets itself must be set before fill is
 * called.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.home.HomeActivity;
import com.lanbefen.userContent.UserSession;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferTest {

    BackendServer backend;
    int seededTransfers;
    MainActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        // Counted before any test acts, so a refused transfer shows as the list still having this
        // size afterwards.
        seededTransfers = backend.store.transfers.size();
        Device.mainScreen("D1001", "dist@123");
        // HomeActivity's balance transfer button opens the transfer tab on MainActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        screen = Device.open(home, R.id.balanceTransferButton, MainActivity.class);
    }

    /** Fills the form: the Recharge type, the member (if named), the amount and a remark. */
    void fill(String memberName, String amount) throws Exception {
        AutoCompleteTextView member = screen.findViewById(R.id.editMemberId);
        // The member suggestions and the session balance arrive asynchronously. Filling the form
        // earlier could pick from an empty adapter, or let the balance check run without a
        // balance.
        Device.waitUntil(() -> member.getAdapter() != null && UserSession.balance != null);
        ((Spinner) screen.findViewById(R.id.spType)).setSelection(1);
        if (memberName != null) {
            Device.pick(member, memberName);
        }
        ((EditText) screen.findViewById(R.id.editAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.editBalanceTxRemark)).setText("Stock for the week");
        screen.findViewById(R.id.btnTransfer).performClick();
    }

    @Test
    public void aTransferMovesBalanceToTheMemberAndRecordsTheCashPaid() throws Exception {
        ((EditText) screen.findViewById(R.id.editCashCollectedAmount)).setText("1000");
        ((EditText) screen.findViewById(R.id.editCashCollectionRemark)).setText("Paid in cash");
        fill("Ravi Mobile Shop", "1000");
        // Two dialogs follow each other: the confirmation quoting the amount, then the result.
        // Each is dismissed with its button.
        Device.dialogSaying("Amount: 1000").findViewById(R.id.btn_dialog).performClick();
        Device.dialogSaying("1000.00 transferred to Ravi Mobile Shop").findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> "Cash collection of 1000 from Ravi Mobile Shop saved".equals(ShadowToast.getTextOfLatestToast()));
        // The retailer's balance 4855.47 plus 1000 gives 5855.47, and its outstanding 1500 less
        // the 1000 cash collected gives 500. The distributor's 19000 is its balance after the 1000
        // leaves it.
        assertEquals(19000, backend.store.user("D1001").balance, 0.001);
        assertEquals(5855.47, backend.store.user("R1001").balance, 0.001);
        assertEquals(500, backend.store.user("R1001").outstanding, 0.001);
    }

    @Test
    public void theDownlineListShowsTheMembersAndTheSearchFiltersThem() throws Exception {
        RecyclerView list = screen.findViewById(R.id.listView);
        // The distributor has two downline members. Typing asha leaves only Asha Telecom, so the
        // filter matches regardless of case.
        Device.waitUntil(() -> list.getChildCount() == 2);
        ((EditText) screen.findViewById(R.id.editSearch)).setText("asha");
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Asha Telecom", ((TextView) list.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
    }

    @Test
    public void anAmountAboveTheBalanceIsRefused() throws Exception {
        // 25000 is above the distributor's balance, so the refusal dialog appears and no transfer
        // is stored.
        fill("Ravi Mobile Shop", "25000");
        Device.dialogSaying("Insufficient balance to transfer amount");
        assertEquals(seededTransfers, backend.store.transfers.size());
    }

    @Test
    public void aTransferWithoutAMemberIsRefused() throws Exception {
        // With no member picked, the error lands on the member field and nothing reaches the
        // backend.
        fill(null, "100");
        assertEquals("Please select member from downline",
                ((EditText) screen.findViewById(R.id.editMemberId)).getError().toString());
        assertEquals(seededTransfers, backend.store.transfers.size());
    }
}
