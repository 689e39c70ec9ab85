/*
 * Raises a complaint on the day's successful recharge from the day report, then checks the
 * complaint report. The Pending view lists the complaint against recharge 5001. The Accept view
 * finds nothing and leaves the list empty. The test waits for the complaint to reach the store
 * before it opens the report.
 */
package com.lanbefen.report.complaintReport;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanbefen.MainActivity;
import com.lanbefen.report.dayreport.DayReportActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The tall screen lets all rows be laid out as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ComplaintReportActivityTest {

    @Test
    public void listsTheComplaintRaisedFromTheDayReportAsPending() throws Exception {
        BackendServer backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        DayReportActivity day = Device.open(main.findViewById(R.id.dayReport));
        day.findViewById(R.id.searchButton).performClick();
        RecyclerView recharges = day.findViewById(R.id.reportList);
        // The day report lists both of the day's recharges, the failed one first.
        Device.waitUntil(() -> recharges.getChildCount() == 2);
        // The successful recharge, second in the list, takes a complaint.
        recharges.getChildAt(1).findViewById(R.id.txtComplaint).performClick();
        // The complaint form is a dialog, so its remark field and button are found on that dialog
        // and not on the activity.
        Dialog complaint = ShadowDialog.getLatestDialog();
        ((EditText) complaint.findViewById(R.id.editRemark)).setText("Not received");
        complaint.findViewById(R.id.btnRaiseComplaint).performClick();
        // Raising the complaint completes later, so the store's complaint list is polled.
        Device.waitUntil(() -> backend.store.complaints.size() == 1);

        ComplaintReportActivity report = Device.open(main.findViewById(R.id.complaintReport));
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView list = report.findViewById(R.id.listView);
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("9876543210"), Device.column(list, R.id.txtMobileNo));
        // 5001 is the recharge id the report gives the complained recharge.
        assertEquals(Arrays.asList("5001"), Device.column(list, R.id.txtRechargeID));
        assertEquals(Arrays.asList("Pending"), Device.column(list, R.id.txtStatus));

        // Accepted complaints: none yet.
        ((Spinner) report.findViewById(R.id.spType)).setSelection(1);
        // selectedType is set by the spinner's selection callback, so Show is tapped only once it
        // reads "Accept".
        Device.waitUntil(() -> report.selectedType.equals("Accept"));
        report.findViewById(R.id.btnShow).performClick();
        Device.waitUntil(() -> "\"Data not available\"".equals(Device.dialogText()));
        // With no accepted complaints, the Pending row is gone from the list.
        assertEquals(0, list.getChildCount());
    }
}
