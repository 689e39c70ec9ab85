/*
 * Checks the balance report for retailer R1001. With the from date a week back, it lists the one
 * 1000 credit from D1001, with its sender, amount and closing balance. With the to date also a
 * week back, it shows the not-found image and hides the list layout.
 */
package com.lanbefen.report.balanceReport;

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

/**
 * The tall screen lets every row be laid out as a child of the RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BalanceReportActivityTest {

    @Test
    public void listsTheBalanceReceivedFromTheChosenDates() throws Exception {
        Device.start();
        BalanceReportActivity report = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.balanceReport));
        LocalDate lastWeek = LocalDate.now().minusDays(7);
        // From last week to today: the 1000 D1001 sent today.
        Device.pickDate(report.findViewById(R.id.txtFromDate), lastWeek);
        report.findViewById(R.id.btnShow).performClick();
        RecyclerView list = report.findViewById(R.id.listv);
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("(2)Deepak Agency"), Device.column(list, R.id.txtSenderName));
        assertEquals(Arrays.asList("₹ 1000.00"), Device.column(list, R.id.txtAmount));
        // 5000.00 is the same closing balance that the account statement shows after D1001's
        // credit.
        assertEquals(Arrays.asList("Cl : ₹ 5000.00"), Device.column(list, R.id.txtClosebalance));

        // With both dates a week back, the range is a single day that has no credits.
        Device.pickDate(report.findViewById(R.id.txtToDate), lastWeek);
        report.findViewById(R.id.btnShow).performClick();
        Device.waitUntil(() -> report.findViewById(R.id.imgDataNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, report.findViewById(R.id.layoutListView).getVisibility());
    }
}
