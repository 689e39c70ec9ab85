/*
 * Tests distributor D1001's reverse-request form, which asks to take balance back from a downline
 * member, and the report that lists such requests by status. requestScreen logs in, opens the
 * form, waits for the member spinner to load and selects its second entry. Submitting passes
 * through a confirm dialog and a result dialog, and the request then sits last in
 * backend.store.reverseRequests. The report test filters by status and reads the single seeded
 * request.
 */
package com.lanbefen.balanceReverseRequest;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.balanceReverseRequest.balanceReverseRequest.BalanceReverseRequestActivity;
import com.lanbefen.balanceReverseRequest.balanceReverseRequestReport.BalReverseRequestReportActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceReverseRequestTest {

    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
    }

    BalanceReverseRequestActivity requestScreen() throws Exception {
        BalanceReverseRequestActivity screen = Device.open(Device.mainScreen("D1001", "dist@123"),
                R.id.balanceReverseRequest, BalanceReverseRequestActivity.class);
        Spinner members = screen.findViewById(R.id.memberSpinner);
        // The members arrive from the backend after the screen opens; of the two entries, index 1
        // is Asha Telecom, the member the confirm dialog names.
        Device.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getCount() == 2);
        members.setSelection(1);
        return screen;
    }

    @Test
    public void aReverseRequestIsRecordedAgainstTheMember() throws Exception {
        BalanceReverseRequestActivity screen = requestScreen();
        ((Spinner) screen.findViewById(R.id.transferTypeSpinner)).setSelection(1);
        ((EditText) screen.findViewById(R.id.amountInput)).setText("250");
        ((EditText) screen.findViewById(R.id.remarkInput)).setText("Credited twice");
        // Index 1 of the transfer type is stored as Recharge.
        screen.findViewById(R.id.submitButton).performClick();
        Device.dialogSaying("Name : Asha Telecom").findViewById(R.id.btn_dialog).performClick();
        Device.dialogSaying("Reverse request of 250.00 from Asha Telecom sent");
        JSONObject request = backend.store.reverseRequests.get(backend.store.reverseRequests.size() - 1);
        // RequestTo is the member's ID as a string, while UserID, the distributor's ID, is stored
        // as a number.
        assertEquals("4", request.getString("RequestTo"));
        assertEquals(2, request.getInt("UserID"));
        assertEquals(250, request.getDouble("Amount"), 0.001);
        assertEquals("Recharge", request.getString("BalanceType"));
        // R1002's seeded balance of 1500 is checked next to show that nothing moved.
        assertEquals("Pending", request.getString("STATUS"));
        // A request moves no balance by itself.
        assertEquals(1500, backend.store.user("R1002").balance, 0.001);
    }

    @Test
    public void theFormRefusesWhatItChecks() throws Exception {
        int before = backend.store.reverseRequests.size();
        BalanceReverseRequestActivity screen = requestScreen();
        screen.findViewById(R.id.submitButton).performClick();
        // With no type chosen, the first check fails in a dialog, so amount and remark are not
        // reached yet.
        Device.dialogSaying("Please select type");

        ((Spinner) screen.findViewById(R.id.transferTypeSpinner)).setSelection(1);
        ((EditText) screen.findViewById(R.id.amountInput)).setText("250");
        screen.findViewById(R.id.submitButton).performClick();
        // The remark is refused with an error on the field, and the count taken before opening the
        // screen shows nothing was stored.
        assertEquals("Please enter remark", ((EditText) screen.findViewById(R.id.remarkInput)).getError().toString());
        assertEquals(before, backend.store.reverseRequests.size());
    }

    @Test
    public void theReportListsTheRequestsOfTheChosenStatus() throws Exception {
        BalReverseRequestReportActivity report = Device.open(Device.mainScreen("D1001", "dist@123"),
                R.id.balReverseRequestReport, BalReverseRequestReportActivity.class);
        // Seeded: Deepak Agency asked to take back 200 from Asha Telecom.
        ((Spinner) report.findViewById(R.id.spinnerStatus)).setSelection(2);
        // Status index 2 selects Pending, where the seeded request of 200 from Asha Telecom sits.
        report.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = report.findViewById(R.id.recyclerView);
        Device.waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Asha Telecom(Asha Telecom)", ((TextView) row.findViewById(R.id.txtReverseFrom)).getText().toString());
        assertEquals("200.00", ((TextView) row.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals("Pending", ((TextView) row.findViewById(R.id.txtStatus)).getText().toString());

        // None accepted: the no-data layout replaces the list.
        ((Spinner) report.findViewById(R.id.spinnerStatus)).setSelection(0);
        report.findViewById(R.id.btnSearch).performClick();
        View noData = report.findViewById(R.id.layoutNoData);
        // The answer comes back from the backend, so the no-data layout is waited for rather than
        // checked at once.
        Device.waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }
}
