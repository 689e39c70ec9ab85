/*
 * Tests the balance-request form as R1001, whose request goes to its parent Deepak Agency. A valid
 * submission shows a confirm dialog and then a result dialog, after which the new request is the
 * last entry in backend.store.balanceRequests. The validation test walks the fields in the order
 * the screen checks them and confirms that nothing reaches the store.
 */
package com.lanbefen.balanceRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.lanbefen.MainActivity;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;
import com.lanbefen.userContent.ErrorMessages;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BalanceRequestTest {

    BackendServer backend;
    BalanceRequestActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        screen = Device.open(main, R.id.balanceRequest, BalanceRequestActivity.class);
    }

    @Test
    public void aRequestGoesToTheParent() throws Exception {
        ((EditText) screen.findViewById(R.id.editAmonut)).setText("750");
        ((Spinner) screen.findViewById(R.id.spRequestBalanceType)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spPayMode)).setSelection(1);
        ((EditText) screen.findViewById(R.id.editRemark)).setText("Cash handed over");
        // Index 1 is Recharge in the type spinner and Cash in the pay-mode spinner, as the stored
        // record shows.
        screen.findViewById(R.id.btnRequest).performClick();
        // The confirm text names the parent by ID and name, with the amount as typed.
        Device.dialogSaying("Request To:(2)Deepak Agency\nAmount: 750").findViewById(R.id.btn_dialog).performClick();

        Device.dialogSaying("Balance request of 750.00 sent to Deepak Agency");
        // Read from the end, because the store already holds the seeded request.
        JSONObject request = backend.store.balanceRequests.get(backend.store.balanceRequests.size() - 1);
        // RequestFromID is the requester's ID (3), and UserID is the parent's (2), the user who
        // will accept or reject.
        assertEquals("3", request.getString("RequestFromID"));
        assertEquals("2", request.getString("UserID"));
        assertEquals("Recharge", request.getString("BalanceType"));
        assertEquals("Cash", request.getString("PayMode"));
        assertEquals("Pending", request.getString("STATUS"));
        // The form is cleared for the next request.
        assertEquals("", ((EditText) screen.findViewById(R.id.editAmonut)).getText().toString());
    }

    @Test
    public void theFormRefusesWhatItChecks() throws Exception {
        int before = backend.store.balanceRequests.size();
        EditText amount = screen.findViewById(R.id.editAmonut);
        screen.findViewById(R.id.btnRequest).performClick();
        // The amount is checked first, by an error on the field built from
        // ErrorMessages.enterFieldFormat.
        assertEquals(String.format(ErrorMessages.enterFieldFormat, "amount"), amount.getError().toString());

        amount.setText("750");
        screen.findViewById(R.id.btnRequest).performClick();
        // The type is checked next, by a dialog rather than a field error.
        Device.dialogSaying("Please select type");

        ((Spinner) screen.findViewById(R.id.spRequestBalanceType)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.spPayMode)).setSelection(1);
        screen.findViewById(R.id.btnRequest).performClick();
        EditText remark = screen.findViewById(R.id.editRemark);
        assertEquals(String.format(ErrorMessages.enterFieldFormat, "remark"), remark.getError().toString());
        // The latest dialog has no btnNo, so the remark failure stopped the flow before any
        // confirm dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnNo) == null);
        // The count taken before the form was used shows that no request was stored.
        assertEquals(before, backend.store.balanceRequests.size());
    }
}
