/*
 * Drives the add-complaint screen of retailer R1001 through Robolectric and checks what reaches
 * the backend's store. Each test gets a backend from Device.start(), logs in to the main screen
 * and opens the form from its addComplaint button. fill() sets both spinners and three text
 * fields, then presses submit. Accepted complaints are checked in backend.store.complaints and in
 * the complaint report. Refused ones are checked by the dialog text and by a store that stays
 * empty.
 */
package com.lanbefen.addComplaint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanbefen.MainActivity;
import com.lanbefen.report.complaintReport.ComplaintReportActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The tall h2000dp screen lets the report's RecyclerView lay out all three rows, because
 * getChildCount counts only laid-out rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AddComplaintActivityTest {

    BackendServer backend;
    MainActivity main;
    AddComplaintActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        main = Device.mainScreen("R1001", "ret@123");
        screen = Device.open(main, R.id.addComplaint, AddComplaintActivity.class);
    }

    /**
     * Index 0 of either spinner is the unselected entry that validation refuses; index 1 gives
     * Prepaid Complaint and AIRTEL, and subject 5 is Other. It submits at once, so callers must
     * wait on the dialog or the store before filling the same form again.
     */
    void fill(int subject, int operator, String customerNumber, String transactionNumber, String description) {
        ((Spinner) screen.findViewById(R.id.spSubject)).setSelection(subject);
        // Robolectric delivers a spinner's selection callback through the main looper, so idling
        // runs the screen's listener before the next field is set; the chosen subject decides
        // which fields are asked for.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) screen.findViewById(R.id.spOperatorr)).setSelection(operator);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.edtCustomernumber)).setText(customerNumber);
        ((EditText) screen.findViewById(R.id.edtTransactionNo)).setText(transactionNumber);
        ((EditText) screen.findViewById(R.id.edtDescription)).setText(description);
        screen.findViewById(R.id.btnAddComplaint).performClick();
    }

    @Test
    public void raisesAComplaint() throws Exception {
        // Prepaid Complaint, AIRTEL
        fill(1, 1, "9876543210", "TX12345", "Recharge not received");
        Device.waitUntil(() -> Device.dialogText().contains("Complaint registered"));
        JSONObject complaint = backend.store.complaints.get(0);
        assertEquals("Prepaid Complaint", complaint.getString("Subject"));
        assertEquals("AIRTEL", complaint.getString("Operator"));
        assertEquals("9876543210", complaint.getString("CustomerNumber"));
        assertEquals("TX12345", complaint.getString("TransactionNumber"));
        assertEquals("Recharge not received", complaint.getString("Description"));
        // A successful registration clears the form for the next complaint.
        assertEquals("", ((EditText) screen.findViewById(R.id.edtDescription)).getText().toString());
    }

    @Test
    public void theComplaintReportShowsTheRechargeTheComplaintNames() throws Exception {
        // By transaction number, by customer number, and one that names no recharge of this user.
        fill(1, 1, "0000000000", backend.store.recharges.get(1).getString("TransactionID"), "Not received");
        // Each wait lets one submission land in the store before the next fill reuses the form, so
        // the three complaints are stored in the order raised.
        Device.waitUntil(() -> backend.store.complaints.size() == 1);
        fill(1, 1, "9876543210", "TX0", "Not received");
        Device.waitUntil(() -> backend.store.complaints.size() == 2);
        fill(1, 1, "9999999999", "TX0", "Not received");
        Device.waitUntil(() -> backend.store.complaints.size() == 3);

        ComplaintReportActivity report = Device.open(main.findViewById(R.id.complaintReport));
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView list = report.findViewById(R.id.listView);
        Device.waitUntil(() -> list.getChildCount() == 3);
        // Rows follow the order raised: the first names the second seeded recharge by its
        // transaction ID (5002, ₹ 300), the second is matched by customer number (5001, ₹ 149),
        // and the third matches nothing and shows 0 and ₹ 0.
        assertEquals(Arrays.asList("5002", "5001", "0"), Device.column(list, R.id.txtRechargeID));
        assertEquals(Arrays.asList("₹ 300", "₹ 149", "₹ 0"), Device.column(list, R.id.txtAmount));
    }

    @Test
    public void missingEntriesAreRefused() {
        // Each fill leaves exactly one required field wrong and fixes the ones before it, so every
        // call hits the next check in order; the assertions follow directly, so each refusal's
        // dialog is already showing when fill returns.
        fill(0, 0, "", "", "");
        assertEquals("Please select subject", Device.dialogText());
        fill(1, 1, "", "TX12345", "Recharge not received");
        assertEquals("Please enter cunstomer number", Device.dialogText());
        fill(1, 0, "9876543210", "TX12345", "Recharge not received");
        assertEquals("Please select operator", Device.dialogText());
        fill(1, 1, "9876543210", "", "Recharge not received");
        assertEquals("Please enter transaction number", Device.dialogText());
        // Other asks only for a description.
        fill(5, 0, "", "", "");
        assertEquals("Please enter description", Device.dialogText());
        // None of the five refused submissions reached the store.
        assertEquals(0, backend.store.complaints.size());
    }
}
