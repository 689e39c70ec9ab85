/*
 * Opens the purchase report from a retailer's main screen and checks both the date validation and
 * the rows for a chosen range. Dates are set relative to LocalDate.now(), and the h2000dp screen
 * lets the list lay out every row for Device.column.
 */
package com.lanbefen.purchaseReport;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PurchaseReportActivityTest {

    @Test
    public void listsTheBalanceARetailerBoughtInTheChosenDates() throws Exception {
        Device.start();
        PurchaseReportActivity report = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.btnPurchaseReport));
        // Show with no dates set is refused with a dialog.
        report.findViewById(R.id.btnShow).performClick();
        assertEquals("Please enter From Date", Device.dialogText());

        LocalDate today = LocalDate.now();
        // A range from seven days ago to today holds exactly one purchase: 1000 from Deepak
        // Agency, with an opening balance of 4000.0.
        Device.pickDate(report.findViewById(R.id.txtFromDate), today.minusDays(7));
        Device.pickDate(report.findViewById(R.id.txtToDate), today);
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView list = report.findViewById(R.id.listv);
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Deepak Agency"), Device.column(list, R.id.txtsenderName));
        assertEquals(Arrays.asList("1000"), Device.column(list, R.id.txtAmount));
        assertEquals(Arrays.asList("4000.0"), Device.column(list, R.id.txtOpeningBalance));

        // Ending the range yesterday drops that purchase, so it falls on today. The expected
        // message includes its double quotes.
        Device.pickDate(report.findViewById(R.id.txtToDate), today.minusDays(1));
        report.findViewById(R.id.btnShow).performClick();
        Device.waitUntil(() -> "\"Data not available\"".equals(Device.dialogText()));
    }
}
