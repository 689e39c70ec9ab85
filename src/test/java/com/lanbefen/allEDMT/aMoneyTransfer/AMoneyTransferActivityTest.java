/*
 * Tests the money-transfer screen that a beneficiary row's Send button opens, for the seeded
 * sender 9811111111 of user R1001. setUp leaves three things for the tests: search, the
 * money-transfer fragment; opened, the intent it started; and screen, built from that intent. A
 * transfer passes through a confirm dialog and then a result dialog, and is checked in
 * backend.store.moneyTransfers and in the user's dmrBalance. The screen's result is then handed to
 * the search activity by hand, so the tests can see the sender's used fund and the toolbar balance
 * update.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.beneficiary.SearchNumberFragment;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AMoneyTransferActivityTest {

    BackendServer backend;
    SearchNumberFragment search;
    Intent opened;
    AMoneyTransferActivity screen;

    /** Money transfer for the seeded sender, and the transfer screen its first beneficiary's Send opens. */
    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        search = Device.moneyTransfer("9811111111");
        RecyclerView list = search.getView().findViewById(R.id.recyclerBeneficiaries);
        Device.waitUntil(() -> list.getChildCount() == 2);
        // Row 0 is the beneficiary Ramesh Kumar, as the assertion below confirms.
        list.getChildAt(0).findViewById(R.id.btnTransfer).performClick();
        opened = Device.nextScreen();
        screen = Robolectric.buildActivity(AMoneyTransferActivity.class, opened).setup().get();
        assertEquals("Ramesh Kumar", text(screen.findViewById(R.id.txtBeneficiaryName)));
    }

    /** The text of a view, "" when there is none (as while the loader is the dialog on top). */
    static String text(Object view) {
        // Takes Object so that a generic findViewById result passes straight in; it is null when
        // the latest dialog is the loader.
        return view == null ? "" : ((TextView) view).getText().toString();
    }

    @Test
    public void aTransferDebitsTheDmtBalance() throws Exception {
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("1500");
        screen.findViewById(R.id.btnTransfer).performClick();
        // The confirm dialog is showing right after the click, with IMPS as the type.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("1500", text(confirm.findViewById(R.id.txtAmount)));
        assertEquals("IMPS", text(confirm.findViewById(R.id.txtType)));
        confirm.findViewById(R.id.btnYes).performClick();

        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog().findViewById(R.id.a)).equals("IMPS SUCCESS"));
        JSONObject sent = backend.store.moneyTransfers.get(0);
        assertEquals("Beneficiary : Ramesh Kumar\nA/C : 30012345678\nAmount : 1500.00\nType : IMPS\nRef No : "
                + sent.getString("ProviderRefNo"), text(ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)));
        // A transfer of 1500 leaves 500, so the seeded DMT balance is 2000.
        assertEquals(500, backend.store.user("R1001").dmrBalance, 0.001);

        // Back on money transfer the sender's used fund has grown, and the main screen shows the DMT balance left.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // Robolectric does not deliver activity results by itself, so the screen's result code and
        // intent go to the search activity against the intent that opened the screen.
        shadowOf(search.getActivity()).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TextView used = search.getView().findViewById(R.id.txtUtilisedFund);
        Device.waitUntil(() -> text(used).equals("\u20b9 1500.00"));
        // The toolbar's DMT balance is read after pressing refresh on the main activity.
        search.getActivity().findViewById(R.id.btnRefresh).performClick();
        TextView dmt = search.getActivity().findViewById(R.id.txtToolbarDMRBalance);
        Device.waitUntil(() -> text(dmt).equals("\u20b9 500.00 : DMT"));
    }

    @Test
    public void amountsOutsideTheLimitsAreRefused() throws Exception {
        EditText amount = screen.findViewById(R.id.edtAmount);
        // An empty amount is refused with an error on the field rather than a dialog.
        screen.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Please enter valid amount", String.valueOf(amount.getError()));

        // 1 is below the ₹ 2 minimum.
        amount.setText("1");
        screen.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Please enter amount between \u20b9 2 and \u20b9 25000",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)));

        // 4900 is inside the ₹ 2 to ₹ 25000 range but above the 2000 DMT balance derived above, so
        // the balance check refuses it.
        amount.setText("4900");
        screen.findViewById(R.id.btnTransfer).performClick();
        assertEquals("Insufficient balance to transfer amount, please contact to admin.",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)));
        // None of the three refusals recorded a transfer.
        assertEquals(0, backend.store.moneyTransfers.size());
    }
}
