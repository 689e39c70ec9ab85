/*
 * Tests the cash collection report as the retailer R1001 sees it. A search with the form's
 * starting dates lists the one 500 collection taken by Deepak Agency. A search limited to a single
 * day a week back shows the no-data layout instead of rows.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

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
public class CashCollectionReportActivityTest {

    @Test
    public void listsTheCashARetailerPaidOnTheChosenDates() throws Exception {
        Device.start();
        // The report is reached from the retailer's main screen, so its rows are the collections
        // taken from this retailer.
        CashCollectionReportActivity report = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.cashCollectionReport));
        report.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = report.findViewById(R.id.recyclerReport);
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Deepak Agency"), Device.column(list, R.id.txtCollectedFrom));
        assertEquals(Arrays.asList("500.0"), Device.column(list, R.id.txtAmount));

        // Setting both ends to the same past day narrows the range to that day, on which the
        // backend holds no collection for this retailer.
        LocalDate lastWeek = LocalDate.now().minusDays(7);
        Device.pickDate(report.findViewById(R.id.edtFromDate), lastWeek);
        Device.pickDate(report.findViewById(R.id.edtToDate), lastWeek);
        report.findViewById(R.id.btnSearch).performClick();
        Device.waitUntil(() -> report.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE);
    }
}
