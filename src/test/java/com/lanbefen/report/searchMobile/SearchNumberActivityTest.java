/*
 * Searches recharges by number for R1001. A three-digit entry is refused with a prompt. "98765"
 * finds the one recharge whose number begins with it. A number with no match shows the no-data
 * layout and the "Data not available" dialog.
 */
package com.lanbefen.report.searchMobile;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The tall screen lets every result row be laid out as a child.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchNumberActivityTest {

    @Test
    public void findsTheRechargesToANumber() throws Exception {
        Device.start();
        SearchNumberActivity search = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.searchNumber));
        EditText number = search.findViewById(R.id.editNumber);
        number.setText("987");
        search.findViewById(R.id.btnSearch).performClick();
        // The prompt is read right after the click, without waiting.
        assertEquals("Please enter valid number", Device.dialogText());

        number.setText("98765");
        search.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerView);
        Device.waitUntil(() -> list.getChildCount() == 1);
        // Only 9876543210 matches; the DTH number 3012345678 does not start with 98765.
        assertEquals(Arrays.asList("9876543210"), Device.column(list, R.id.txtMobileNumber));
        assertEquals(Arrays.asList("SUCCESS"), Device.column(list, R.id.txtStatus));

        number.setText("7777");
        search.findViewById(R.id.btnSearch).performClick();
        Device.waitUntil(() -> search.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE);
        assertEquals("\"Data not available\"", Device.dialogText());
    }
}
