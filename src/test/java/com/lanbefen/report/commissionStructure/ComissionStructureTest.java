/*
 * Logs in as distributor D1001 and waits for the member field's two suggestions. It picks the
 * first member and checks the four operator rates listed. After the store's commissions are
 * emptied, picking the second member must bring up the "Data not available" dialog.
 */
package com.lanbefen.report.commissionStructure;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The tall screen lets all four rate rows be laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ComissionStructureTest {

    @Test
    public void showsTheRatesForAPickedDownlineMember() throws Exception {
        BackendServer backend = Device.start();
        ComissionStructure screen = Device.open(Device.mainScreen("D1001", "dist@123").findViewById(R.id.commissionStructure));
        AutoCompleteTextView member = screen.findViewById(R.id.editMemberId);
        // The suggestions load after the screen opens, so the wait covers both the adapter being
        // set and its holding two members.
        Device.waitUntil(() -> member.getAdapter() != null && member.getAdapter().getCount() == 2);
        Device.pickSuggestion(member, 0);
        RecyclerView list = screen.findViewById(R.id.listView);
        Device.waitUntil(() -> list.getChildCount() == 4);
        assertEquals(Arrays.asList("AIRTEL", "JIO", "TATA Sky", "MSEB"), Device.column(list, R.id.txtOprator));
        // A distributor sees the distributor's rate.
        assertEquals(Arrays.asList("0.50", "0.40", "0.75", "0.20"), Device.column(list, R.id.txtRetailer));

        // Emptying the commissions leaves nothing for the second member's lookup to return.
        backend.store.commissions.clear();
        Device.pickSuggestion(member, 1);
        // The expected text includes the double quotes.
        Device.waitUntil(() -> "\"Data not available\"".equals(Device.dialogText()));
    }
}
