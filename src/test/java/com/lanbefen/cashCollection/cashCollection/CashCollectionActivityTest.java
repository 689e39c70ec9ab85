/*
 * Tests cash collection by the distributor D1001 from a downline member, and the report that lists
 * collections. setUp logs in, opens the collection screen from the main screen and waits until the
 * member suggestions hold both downline members. collect fills the form for the first suggestion,
 * taps Collect and confirms the dialog. Each test checks the resulting message and the member's
 * outstanding amount in the backend.
 */
package com.lanbefen.cashCollection.cashCollection;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.cashCollection.cashCollectionReport.CashCollectionReportActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * A tall screen, so every report row is laid out as a child view for the getChildCount waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CashCollectionActivityTest {

    BackendServer backend;
    MainActivity main;
    CashCollectionActivity screen;
    AutoCompleteTextView member;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        main = Device.mainScreen("D1001", "dist@123");
        screen = Device.open(main.findViewById(R.id.cashCollection));
        member = screen.findViewById(R.id.memberInput);
        // Picking a suggestion before both members are loaded would select from an incomplete
        // list.
        Device.waitUntil(() -> member.getAdapter() != null && member.getAdapter().getCount() == 2);
    }

    /** Fills the form for the first member, taps Collect and confirms. */
    void collect(String amount, String remark) {
        Device.pickSuggestion(member, 0);
        ((EditText) screen.findViewById(R.id.amountInput)).setText(amount);
        ((EditText) screen.findViewById(R.id.remarkInput)).setText(remark);
        screen.findViewById(R.id.collectButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
    }

    @Test
    public void collectsFromADownlineMemberAndTheReportListsIt() throws Exception {
        collect("300", "Weekly collection");
        Device.waitUntil(() -> "Cash collection of 300 from Ravi Mobile Shop saved".equals(Device.dialogText()));
        // Ravi Mobile Shop owed 1500, so collecting 300 leaves 1200.
        assertEquals(1200, backend.store.user("R1001").outstanding, 0);

        CashCollectionReportActivity report = Device.open(main.findViewById(R.id.cashCollectionReport));
        AutoCompleteTextView reportMember = report.findViewById(R.id.autoCompleteMember);
        // The report's suggestions are the two members plus the -- All -- entry at index 0, hence
        // three.
        Device.waitUntil(() -> reportMember.getAdapter() != null && reportMember.getAdapter().getCount() == 3);
        Device.pickSuggestion(reportMember, 0); // -- All --
        report.findViewById(R.id.btnSearch).performClick();
        RecyclerView list = report.findViewById(R.id.recyclerReport);
        Device.waitUntil(() -> list.getChildCount() == 2);
        // Each row's closing balance is the outstanding left after that collection: 1500 after the
        // 500, then 1200 after the 300.
        assertEquals(Arrays.asList("500.0", "300.0"), Device.column(list, R.id.txtAmount));
        assertEquals(Arrays.asList("Cash received at shop", "Weekly collection"), Device.column(list, R.id.txtRemark));
        assertEquals(Arrays.asList("₹ 1500.00", "₹ 1200.00"), Device.column(list, R.id.txtClosingBalance));
    }

    @Test
    public void refusesAMissingMemberAmountOrRemarkAndMoreThanIsOwed() throws Exception {
        // Validation goes member first, then amount, then remark. Each check is reached only once
        // the earlier one passes, and a missing member is reported in a dialog rather than on a
        // field.
        screen.findViewById(R.id.collectButton).performClick();
        assertEquals("Please select member ID", Device.dialogText());
        Device.pickSuggestion(member, 0);
        // Picking a member shows what it owes, 1500.0.
        assertEquals("1500.0 : Member OS Amount", ((TextView) screen.findViewById(R.id.osAmountText)).getText().toString());
        screen.findViewById(R.id.collectButton).performClick();
        assertEquals("Please enter amount", ((EditText) screen.findViewById(R.id.amountInput)).getError().toString());
        ((EditText) screen.findViewById(R.id.amountInput)).setText("100");
        screen.findViewById(R.id.collectButton).performClick();
        assertEquals("Please enter remark", ((EditText) screen.findViewById(R.id.remarkInput)).getError().toString());

        collect("2000", "Too much");
        // 2000 is above the 1500 owed, so the backend's refusal comes back as a quoted message and
        // the outstanding stays 1500.
        Device.waitUntil(() -> "\"Amount is more than the outstanding amount of Ravi Mobile Shop\"".equals(Device.dialogText()));
        assertEquals(1500, backend.store.user("R1001").outstanding, 0);
    }
}
