/*
 * Tests the screen that registers a new money-transfer sender or adds a beneficiary to an existing
 * one, reached from the money-transfer search fragment that Device.moneyTransfer returns. The
 * fields search, opened and screen are shared: open() or addBeneficiary() sets search, and next()
 * catches the intent the fragment started and builds the activity from it. Robolectric does not
 * hand a finished activity's result back by itself, so finished() passes it to the search
 * fragment's activity, and the tests can then check how money transfer reacts. Dialogs are read
 * through ShadowDialog.getLatestDialog, and text() returns "" while the loader is on top.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.beneficiary.SearchNumberFragment;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The tall h2000dp screen keeps every beneficiary row laid out, which the getChildCount waits
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AAddSenderBeneficiaryActivityTest {

    BackendServer backend;
    SearchNumberFragment search;
    Intent opened;
    /**
     * Each next() call builds this screen again, so after a later next() it refers to the newest
     * screen.
     */
    AAddSenderBeneficiaryActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
    }

    /** Money transfer for the sender's number, and the add screen it opens. */
    void open(String senderMobile) throws Exception {
        search = Device.moneyTransfer(senderMobile);
        next();
    }

    /**
     * Fails when the next started screen is any other activity; setup() then takes the built
     * activity through its start-up lifecycle.
     */
    void next() throws Exception {
        opened = Device.nextScreen();
        assertEquals(AAddSenderBeneficiaryActivity.class.getName(), opened.getComponent().getClassName());
        screen = Robolectric.buildActivity(AAddSenderBeneficiaryActivity.class, opened).setup().get();
    }

    /** The add beneficiary screen, opened from the seeded sender's beneficiary list. */
    RecyclerView addBeneficiary() throws Exception {
        // The seeded sender 9811111111 has two beneficiaries, and the wait below checks for them
        // before Add Beneficiary is pressed.
        search = Device.moneyTransfer("9811111111");
        RecyclerView list = search.getView().findViewById(R.id.recyclerBeneficiaries);
        Device.waitUntil(() -> list.getChildCount() == 2);
        search.getView().findViewById(R.id.btnAddBeneficiary).performClick();
        next();
        // The list is returned so the caller can see a new row appear after finished().
        return list;
    }

    /** The screen's result goes back to money transfer, as the phone hands it on. */
    void finished() {
        // Only holds once the screen has called finish; the result code and intent it set are
        // delivered to search's activity against the intent that opened the screen.
        assertTrue(screen.isFinishing());
        shadowOf(search.getActivity()).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of a view of the dialog on top, "" while another dialog (the loader) is on top. */
    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // When the latest dialog is the loader, findViewById finds no such view, so pollers get ""
        // and keep waiting instead of failing.
        return view == null ? "" : view.getText().toString();
    }

    Dialog otpDialog() throws Exception {
        // Both checks are needed: a dialog such as the loader may already be showing before the
        // OTP dialog with its editOTP field appears.
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.editOTP) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewSenderRegistersWithTheOtpSentAgain() throws Exception {
        open("9822222222");
        // Opened for an unknown number, the screen is in add-sender mode, with the mobile field
        // filled from the search.
        assertEquals("Add Sender", ((TextView) screen.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("9822222222", ((EditText) screen.findViewById(R.id.etSenderMobile)).getText().toString());
        type(R.id.etSenderName, "Asha Patil");
        screen.findViewById(R.id.btnSubmit).performClick();
        Dialog otp = otpDialog();
        // Kept so the resent OTP can be told apart from the first one in the store.
        String first = backend.store.otps.get("9822222222");

        // Resend shows once the 30 second countdown has run out, and sends a new OTP.
        Button resend = otp.findViewById(R.id.btnResend);
        assertEquals(View.GONE, resend.getVisibility());
        // idleFor moves the main looper's clock forward 30 seconds, which runs the countdown's
        // posted ticks until it ends and shows Resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        Device.waitUntil(() -> !first.equals(backend.store.otps.get("9822222222")));

        ((EditText) otp.findViewById(R.id.editOTP)).setText(backend.store.otps.get("9822222222"));
        otp.findViewById(R.id.btnSubmit).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.text_dialog).contains("Sender registered successfully"));
        // Closing the success dialog finishes the screen, which finished() then asserts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        finished();

        // Back on money transfer the sender is found; having no beneficiary yet, one is to be added.
        TextView name = search.getView().findViewById(R.id.txtSenderName);
        Device.waitUntil(() -> name.getText().toString().equals("Asha Patil"));
        // Money transfer opens the add screen again, now with Type "AddBeneficiary", because the
        // new sender has no beneficiary.
        next();
        assertEquals("AddBeneficiary", opened.getStringExtra("Type"));
    }

    @Test
    public void aWrongOtpIsRefused() throws Exception {
        open("9822222222");
        type(R.id.etSenderName, "Asha Patil");
        screen.findViewById(R.id.btnSubmit).performClick();
        Dialog otp = otpDialog();
        ((EditText) otp.findViewById(R.id.editOTP)).setText("000000");
        otp.findViewById(R.id.btnSubmit).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.text_dialog).contains("OTP invalid"));
        // "000000" is not the OTP the store holds for this number, so the sender record at index 1
        // of the store's senders stays unregistered.
        assertFalse(backend.store.senders.get(1).getBoolean("Registered"));
    }

    @Test
    public void aBeneficiaryIsAddedFromTheBankListAfterItsAccountIsVerified() throws Exception {
        RecyclerView list = addBeneficiary();
        // In beneficiary mode the sender section is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.layoutAddSender).getVisibility());

        type(R.id.etBeneficiaryName, "Anil Kumar");
        AutoCompleteTextView bank = screen.findViewById(R.id.etBankName);
        // The bank list arrives from the backend after the screen opens, so the adapter is set
        // only later.
        Device.waitUntil(() -> bank.getAdapter() != null);
        bank.setText("hdfc");
        // Filtering runs asynchronously; "hdfc" narrows the banks to one entry.
        Device.waitUntil(() -> bank.getAdapter().getCount() == 1);
        bank.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        bank.setListSelection(0);
        // Completing the dropdown selection is what puts the chosen bank's IFSC into the IFSC
        // field.
        bank.performCompletion();
        assertEquals("HDFC0000001", ((EditText) screen.findViewById(R.id.etIfsc)).getText().toString());
        type(R.id.etAccountNumber, "50100987654321");

        // The account is verified before submitting: the result dialog's title is the view R.id.a
        // and its body lists name, bank and account.
        screen.findViewById(R.id.btnShowNext).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.a).equals("Account verified successfully"));
        assertEquals("Beneficiary Name : Anil Kumar\nBank Name : HDFC Bank\nAccount Number : 50100987654321",
                text(ShadowDialog.getLatestDialog(), R.id.text_dialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();

        screen.findViewById(R.id.btnSubmit).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.a).equals("Beneficiary Registration"));
        assertEquals("Beneficiary registered successfully", text(ShadowDialog.getLatestDialog(), R.id.text_dialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        finished();
        // The returned result makes money transfer reload the list, which grows from two to three
        // rows, with the new beneficiary last.
        Device.waitUntil(() -> list.getChildCount() == 3);
        assertEquals("Anil Kumar", ((TextView) list.getChildAt(2).findViewById(R.id.txtBeneficiaryName)).getText().toString());
        // Index 2 follows the two seeded beneficiaries.
        assertEquals("HDFC0000001", backend.store.beneficiaries.get(2).getString("IFSC"));
    }

    @Test
    public void anEmptyAccountNumberIsRefused() throws Exception {
        addBeneficiary();
        type(R.id.etBeneficiaryName, "Anil Kumar");
        type(R.id.etBankName, "HDFC Bank");
        type(R.id.etIfsc, "HDFC0000001");
        screen.findViewById(R.id.btnSubmit).performClick();
        // The missing account number is refused with a field error, not a dialog, and nothing
        // beyond the two seeded beneficiaries is stored.
        assertEquals("Please enter account number",
                String.valueOf(((EditText) screen.findViewById(R.id.etAccountNumber)).getError()));
        assertEquals(2, backend.store.beneficiaries.size());
    }
}
