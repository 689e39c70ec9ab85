/*
 * Opens the day report for R1001 and checks today's two recharges, newest first, against the
 * store's records. Only the successful row shows the complaint link. Its share image opens a
 * receipt with that recharge's details. A search of a single day a week back shows the empty view
 * and hides the list.
 */
package com.lanbefen.report.dayreport;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Arrays;

/**
 * The tall screen lets both rows be laid out as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DayReportActivityTest {

    @Test
    public void listsTheDaysRechargesWithAReceiptAndNothingForOtherDays() throws Exception {
        BackendServer backend = Device.start();
        DayReportActivity report = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.dayReport));
        report.findViewById(R.id.searchButton).performClick();
        RecyclerView list = report.findViewById(R.id.reportList);
        Device.waitUntil(() -> list.getChildCount() == 2);
        // Newest first: the failed DTH recharge, then the successful mobile one.
        JSONObject dth = backend.store.recharges.get(1), mobile = backend.store.recharges.get(0);
        // The expected numbers come from the store's records, not literals, so the check follows
        // whatever the store holds.
        assertEquals(Arrays.asList(dth.getString("ConsumerNumber"), mobile.getString("ConsumerNumber")),
                Device.column(list, R.id.txtMobileNumber));
        assertEquals(Arrays.asList("FAILURE", "SUCCESS"), Device.column(list, R.id.txtStatus));
        // Only the successful recharge takes a complaint.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.txtComplaint).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.txtComplaint).getVisibility());

        // Tapping the share image on the successful row opens its receipt, which must show that
        // recharge's consumer number, transaction id and status.
        RechargeReceiptActivity receipt = Device.open(list.getChildAt(1).findViewById(R.id.imgShareImage));
        assertEquals(mobile.getString("ConsumerNumber"), ((TextView) receipt.findViewById(R.id.consumerNoText)).getText().toString());
        assertEquals(mobile.getString("TransactionID"), ((TextView) receipt.findViewById(R.id.txIdText)).getText().toString());
        assertEquals("SUCCESS", ((TextView) receipt.findViewById(R.id.statusText)).getText().toString());

        LocalDate lastWeek = LocalDate.now().minusDays(7);
        // Both dates a week back select a day with no recharges.
        Device.pickDate(report.findViewById(R.id.fromDateField), lastWeek);
        Device.pickDate(report.findViewById(R.id.toDateField), lastWeek);
        report.findViewById(R.id.searchButton).performClick();
        Device.waitUntil(() -> report.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
