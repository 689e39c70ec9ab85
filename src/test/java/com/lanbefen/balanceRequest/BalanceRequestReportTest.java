/*
 * Tests the balance-request report from both sides of the seeded request, in which R1001 asked its
 * parent D1001 for 500. showPending logs in as the given user, opens the report from the main
 * screen, presses Show and waits for the single row. Accept and reject each pass through a confirm
 * dialog and then a result dialog, both found by Device.dialogSaying. The tests then check the
 * request's STATUS and both users' balances in backend.store.
 */
package com.lanbefen.balanceRequest;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestReportActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BalanceRequestReportTest {

    BackendServer backend;
    /**
     * The store's own record, read after each action to see the status the backend wrote.
     */
    JSONObject request;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        // Seeded: Ravi Mobile Shop (R1001) asked Deepak Agency (D1001) for 500.
        request = backend.store.balanceRequests.get(0);
    }

    RecyclerView showPending(String user, String password) throws Exception {
        BalanceRequestReportActivity report = Device.open(Device.mainScreen(user, password),
                R.id.balanceRequestReport, BalanceRequestReportActivity.class);
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView list = report.findViewById(R.id.listView);
        // The parent and the requester both see the same single seeded request.
        Device.waitUntil(() -> list.getChildCount() == 1);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theParentAcceptsAndTheRequesterIsCredited() throws Exception {
        RecyclerView list = showPending("D1001", "dist@123");
        View row = list.getChildAt(0);
        assertEquals("Ravi Mobile Shop (3) ", text(row, R.id.txtRequestFrom));
        assertEquals("500.00", text(row, R.id.txtAmount));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnAccept).getVisibility());

        row.findViewById(R.id.btnAccept).performClick();
        // The first dialog asks for confirmation, and its button sends the accept.
        Device.dialogSaying("accept the request").findViewById(R.id.btn_dialog).performClick();
        Device.dialogSaying("Request accepted, 500.00 transferred to Ravi Mobile Shop")
                .findViewById(R.id.btn_dialog).performClick();
        assertEquals("Accepted", request.getString("STATUS"));
        // R1001 goes from the seeded 4855.47 to 4855.47 + 500 = 5355.47, and D1001 goes from 20000
        // to 19500.
        assertEquals(5355.47, backend.store.user("R1001").balance, 0.001);
        assertEquals(19500, backend.store.user("D1001").balance, 0.001);
        // The reload finds no pending request any more.
        View noData = list.getRootView().findViewById(R.id.imgDataNotFound);
        // After the accept the report reloads, and with its only pending request gone it shows the
        // no-data image.
        Device.waitUntil(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theParentRejects() throws Exception {
        View row = showPending("D1001", "dist@123").getChildAt(0);
        row.findViewById(R.id.btnReject).performClick();
        Device.dialogSaying("reject the request").findViewById(R.id.btn_dialog).performClick();
        Device.dialogSaying("Request rejected");
        assertEquals("Rejected", request.getString("STATUS"));
        // A rejected request moves no balance, so R1001 keeps 4855.47.
        assertEquals(4855.47, backend.store.user("R1001").balance, 0.001);
    }

    @Test
    public void anAcceptAboveTheParentsBalanceIsRefused() throws Exception {
        // Set in the store before login, so the parent holds 300, below the request's 500.
        backend.store.user("D1001").balance = 300;
        View row = showPending("D1001", "dist@123").getChildAt(0);
        row.findViewById(R.id.btnAccept).performClick();
        Device.dialogSaying("accept the request").findViewById(R.id.btn_dialog).performClick();
        Device.dialogSaying("Insufficient balance");
        assertEquals("Pending", request.getString("STATUS"));
        // The request stays Pending and the parent's 300 is untouched.
        assertEquals(300, backend.store.user("D1001").balance, 0.001);
    }

    @Test
    public void theRequesterSeesItsRequestWithoutAcceptOrReject() throws Exception {
        View row = showPending("R1001", "ret@123").getChildAt(0);
        assertEquals("Pending", text(row, R.id.txtStatus));
        // INVISIBLE rather than GONE, so the buttons keep their space in the row; only the parent
        // is offered Accept and Reject.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.btnAccept).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.btnReject).getVisibility());
    }
}
