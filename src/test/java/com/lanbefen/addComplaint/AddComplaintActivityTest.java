package com.lanbefen.addComplaint;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanbefen.MainActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddComplaintActivityTest {

    BackendServer backend;
    AddComplaintActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        screen = Device.open(main, R.id.addComplaint, AddComplaintActivity.class);
    }

    void fill(int subject, int operator, String customerNumber, String transactionNumber, String description) {
        ((Spinner) screen.findViewById(R.id.spSubject)).setSelection(subject);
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
        assertEquals("", ((EditText) screen.findViewById(R.id.edtDescription)).getText().toString());
    }

    @Test
    public void missingEntriesAreRefused() {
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
        assertEquals(0, backend.store.complaints.size());
    }
}
