/*
 * Tests distributor D1001's balance reverse, which takes balance back from a downline member into
 * the distributor's own balance. reverse() waits for the member list and the sender balance to
 * load, picks a member by name through Device.pick, enters an amount and confirms. The tests then
 * check both balances and the count of recorded transfers.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanbefen.MainActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceReverseTest {

    BackendServer backend;
    /**
     * The count of seeded transfers, used to show that a refused reverse records none.
     */
    int seededTransfers;
    BalanceReverseActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        seededTransfers = backend.store.transfers.size();
        // The distributor dashboard's Reverse button (the dashboard hides it for the Distributor
        // role; its listener is attached whatever the role).
        MainActivity main = Device.mainScreen("D1001", "dist@123");
        assertEquals(View.VISIBLE, main.findViewById(R.id.balanceReverse).getVisibility());
        screen = Device.open(main, R.id.balanceReverse, BalanceReverseActivity.class);
    }

    void reverse(String memberName, String amount) throws Exception {
        AutoCompleteTextView member = screen.findViewById(R.id.editMemberId);
        // Both the member list and the sender balance come from the backend after the screen
        // opens, and the transfer starts only once both are there.
        Device.waitUntil(() -> member.getAdapter() != null && screen.getSenderBalance() != null);
        ((Spinner) screen.findViewById(R.id.spType)).setSelection(1);
        Device.pick(member, memberName);
        ((EditText) screen.findViewById(R.id.editAmount)).setText(amount);
        screen.findViewById(R.id.btnTransfer).performClick();
        // The confirm dialog is found by the amount as typed.
        Device.dialogSaying("Amount: " + amount).findViewById(R.id.btn_dialog).performClick();
    }

    @Test
    public void aReverseDebitsTheDownlineMember() throws Exception {
        reverse("Ravi Mobile Shop", "300");
        Device.dialogSaying("300.00 reversed from Ravi Mobile Shop");
        // R1001 goes from 4855.47 − 300 = 4555.47, and D1001 from 20000 + 300 = 20300.
        assertEquals(4555.47, backend.store.user("R1001").balance, 0.001);
        assertEquals(20300, backend.store.user("D1001").balance, 0.001);
    }

    @Test
    public void aReverseAboveTheMembersBalanceIsRefused() throws Exception {
        reverse("Asha Telecom", "2000");
        Device.dialogSaying("Insufficient balance in member's account");
        // Asha Telecom (R1002) holds 1500, less than the 2000 asked, so its balance stays and no
        // transfer is recorded.
        assertEquals(1500, backend.store.user("R1002").balance, 0.001);
        assertEquals(seededTransfers, backend.store.transfers.size());
    }
}
