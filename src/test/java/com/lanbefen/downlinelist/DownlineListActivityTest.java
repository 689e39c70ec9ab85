/*
 * Tests the downline list of the distributor D1001. It lists both retailers with their balance and
 * outstanding amounts, filters by name, and sends a sales summary request when a row is tapped. It
 * shows a message when the downline is empty.
 */
package com.lanbefen.downlinelist;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lanbefen.MainActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DownlineListActivityTest {

    @Test
    public void listsTheDistributorsRetailersAndFetchesOnesSalesSummary() throws Exception {
        BackendServer backend = Device.start();
        MainActivity main = Device.mainScreen("D1001", "dist@123");
        DownlineListActivity screen = Device.open(main.findViewById(R.id.downlineList));
        RecyclerView list = screen.findViewById(R.id.listView);
        Device.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Ravi Mobile Shop", "Asha Telecom"), Device.column(list, R.id.txtName));
        // Amounts carry a rupee sign and two decimals, so the 1500 owed appears as ₹ 1500.00.
        assertEquals(Arrays.asList("₹ 4855.47", "₹ 1500.00"), Device.column(list, R.id.txtBalance));
        assertEquals(Arrays.asList("₹ 1500.00", "₹ 0.00"), Device.column(list, R.id.txtOSAmount));

        ((EditText) screen.findViewById(R.id.editSearch)).setText("asha");
        Device.waitUntil(() -> list.getChildCount() == 1);
        // Only Asha Telecom matches, and its id column shows 4.
        assertEquals(Arrays.asList("4"), Device.column(list, R.id.txtId));

        // A tap asks for the member's sales summary of today, which the app only logs.
        ((EditText) screen.findViewById(R.id.editSearch)).setText("");
        Device.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // The request's result is read from the log, where the response with SalesAmount 149 is
        // written under the tag shown.
        Device.waitUntil(() -> ShadowLog.getLogsForTag("DecreptSR SaleS").stream()
                .anyMatch(log -> log.msg.contains("\"SalesAmount\":149")));

        // Removing every user whose parentId is 2 empties the downline, so reopening the screen
        // shows the data-not-available message, quoted as received.
        backend.store.users.removeIf(u -> u.parentId == 2);
        Device.open(main.findViewById(R.id.downlineList));
        Device.waitUntil(() -> "\"Data not available\"".equals(Device.dialogText()));
    }
}
