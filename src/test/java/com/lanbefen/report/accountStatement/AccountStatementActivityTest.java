/*
 * Opens the account statement from retailer R1001's main screen and checks the recharge wallet's
 * two entries: the credit from D1001 and the successful recharge. It then switches the balance
 * type to DMT and expects the no-data layout in place of the list.
 */
package com.lanbefen.report.accountStatement;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The 2000dp-tall screen lets the RecyclerView lay out every row, so getChildCount and the column
 * reads see all entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AccountStatementActivityTest {

    @Test
    public void listsTheRechargeWalletsEntriesAndNothingForDmt() throws Exception {
        Device.start();
        AccountStatementActivity statement = Device.open(Device.mainScreen("R1001", "ret@123").findViewById(R.id.accountStatement));
        statement.findViewById(R.id.searchButton).performClick();
        RecyclerView list = statement.findViewById(R.id.statementRecycler);
        // The balance D1001 sent, then the successful recharge; the failed one took nothing.
        Device.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("D1001", "9876543210"), Device.column(list, R.id.txtSConsumerNo));
        assertEquals(Arrays.asList("CR", "DR"), Device.column(list, R.id.txtSAmtCrDr));
        // The closing balances follow the entries: 5000.0 after the credit, then 5000 - 149 + 4.47
        // = 4855.47 after the recharge.
        assertEquals(Arrays.asList("5000.0", "4855.47"), Device.column(list, R.id.txtSClosingBal));

        ((Spinner) statement.findViewById(R.id.balanceTypeSpinner)).setSelection(2);
        // balanceType is set by the spinner's selection callback, so the search waits until it
        // reads "DMT".
        Device.waitUntil(() -> statement.balanceType.equals("DMT"));
        statement.findViewById(R.id.searchButton).performClick();
        Device.waitUntil(() -> statement.findViewById(R.id.noDataLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}
