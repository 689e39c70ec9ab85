/*
 * Opens the last transactions screen for R1001 and checks its two rows, newest first. Unlike the
 * other reports, no search is tapped; the list fills once the screen opens.
 */
package com.lanbefen.report.lasttransaction;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The tall screen lets both rows be laid out as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LastTransactionActivityTest {

    @Test
    public void listsTheLastRechargesNewestFirst() throws Exception {
        Device.start();
        LastTransactionActivity screen = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.btnLastTransaction));
        RecyclerView list = screen.findViewById(R.id.listView);
        Device.waitUntil(() -> list.getChildCount() == 2);
        // 3012345678 is the failed DTH recharge's number and 9876543210 the successful mobile
        // one's.
        assertEquals(Arrays.asList("3012345678", "9876543210"), Device.column(list, R.id.txtMobileNumber));
        assertEquals(Arrays.asList("FAILURE", "SUCCESS"), Device.column(list, R.id.txtStatus));
        // No commission on the failed recharge; 3% of 149 on the successful one.
        assertEquals(Arrays.asList("₹ 0.00", "₹ 4.47"), Device.column(list, R.id.txtCommission));
    }
}
