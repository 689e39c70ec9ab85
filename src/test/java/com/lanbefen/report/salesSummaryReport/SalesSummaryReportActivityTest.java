/*
 * Checks the sales summary for R1001. Submitting with no type chosen shows a prompt. The Recharge
 * type gives one row that sums the day, and the DMT type gives the "Data not available" dialog.
 */
package com.lanbefen.report.salesSummaryReport;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The tall screen lets every summary row be laid out as a child.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SalesSummaryReportActivityTest {

    @Test
    public void summarisesTheDaysRechargeWalletAndFindsNoDmtActivity() throws Exception {
        Device.start();
        SalesSummaryReportActivity report = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.salesSummaryReport));
        Spinner type = report.findViewById(R.id.spBalanceType);
        report.findViewById(R.id.btnSubmit).performClick();
        // The prompt is read right after the click, without waiting.
        assertEquals("Please select type", Device.dialogText());

        type.setSelection(1);
        // getBalanceType changes through the spinner's selection callback, so the submit waits
        // until it returns "Recharge".
        Device.waitUntil(() -> "Recharge".equals(report.getBalanceType()));
        report.findViewById(R.id.btnSubmit).performClick();
        RecyclerView list = report.findViewById(R.id.recyclerView);
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals(Arrays.asList("Ravi Mobile Shop"), Device.column(list, R.id.txtUserName));
        assertEquals(Arrays.asList("₹ 4000.00"), Device.column(list, R.id.txtOpeningBalance));
        assertEquals(Arrays.asList("₹ 1000.00"), Device.column(list, R.id.txtReceiveAmount));
        assertEquals(Arrays.asList("₹ 149.00"), Device.column(list, R.id.txtSalesAmount));
        // 3% commission on the AIRTEL recharge; the failed TATA Sky recharge is refunded.
        assertEquals(Arrays.asList("₹ 4.47"), Device.column(list, R.id.txtCommission));
        assertEquals(Arrays.asList("₹ 300.00"), Device.column(list, R.id.txtRefundAmount));
        // 4000 + 1000 - 149 + 4.47 = 4855.47; the 300 refund is not part of this sum.
        assertEquals(Arrays.asList("₹ 4855.47"), Device.column(list, R.id.txtClosingBalance));

        type.setSelection(2);
        Device.waitUntil(() -> "DMT".equals(report.getBalanceType()));
        report.findViewById(R.id.btnSubmit).performClick();
        Device.waitUntil(() -> "\"Data not available\"".equals(Device.dialogText()));
    }
}
