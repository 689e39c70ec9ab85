/*
 * Tests the beneficiary list that Device.moneyTransfer opens for a sender's mobile number. setUp
 * waits until the sender's two beneficiaries are laid out and the sender's name is shown. Each
 * test then acts on a row and follows the dialogs it raises until the list reloads and the
 * backend's beneficiary records reflect the change.
 */
package com.lanbefen.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall screen lets both rows be laid out as child views, which the getChildCount waits rely
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchNumberFragmentTest {

    BackendServer backend;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        SearchNumberFragment screen = Device.moneyTransfer("9811111111");
        list = screen.getView().findViewById(R.id.recyclerBeneficiaries);
        // Both the adapter and the two child rows must exist before any test reads a row.
        Device.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Meena Kumari", text(screen.getView(), R.id.txtSenderName));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of a view of the dialog on top, "" while another dialog (the loader) is on top. */
    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void listsTheSendersBeneficiariesAndVerifiesAnAccount() throws Exception {
        // The first row is unverified, so it shows the verify icon; the second already shows the
        // verified one.
        View ramesh = list.getChildAt(0);
        assertEquals("Ramesh Kumar", text(ramesh, R.id.txtBeneficiaryName));
        assertEquals("30012345678", text(ramesh, R.id.txtAccountNumber));
        assertEquals(View.VISIBLE, ramesh.findViewById(R.id.imageVerify).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imageVerified).getVisibility());

        ramesh.findViewById(R.id.imageVerify).performClick();
        // Confirms the verification. The loader can sit on top for a while, which is why the wait
        // reads text through the helper that returns an empty string for a missing view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.a).equals("Account verified successfully"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("Beneficiary Name :- Ramesh Kumar\nBank Name :- State Bank of India\nAccount Number :- 30012345678",
                text(result, R.id.text_dialog));
        result.findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> list.getChildCount() == 2
                && list.getChildAt(0).findViewById(R.id.imageVerified).getVisibility() == View.VISIBLE);
        // The verified flag is stored on the backend's first beneficiary record, the one for
        // Ramesh Kumar.
        assertTrue(backend.store.beneficiaries.get(0).getBoolean("IsVerified"));
    }

    @Test
    public void aDeletedBeneficiaryIsGoneFromTheList() throws Exception {
        list.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> text(ShadowDialog.getLatestDialog(), R.id.text_dialog).contains("Beneficiary deleted successfully"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // Once the delete is confirmed and its result dismissed, only Sita Devi remains, both in
        // the list and in the store.
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Sita Devi", text(list.getChildAt(0), R.id.txtBeneficiaryName));
        assertEquals(1, backend.store.beneficiaries.size());
    }
}
