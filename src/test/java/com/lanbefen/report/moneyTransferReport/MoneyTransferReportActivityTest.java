/*
 * Adds a 700 IMPS transfer to the store, then opens the money transfer report and checks its row
 * against the stored transfer. It then opens that row's receipt and checks the receipt too. Each
 * screen is built with Robolectric from the intent that Device.nextScreen returns after a click,
 * so the activity is started with the extras the app supplied.
 */
package com.lanbefen.report.moneyTransferReport;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.MoneyTransferReceiptActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoneyTransferReportActivityTest {

    /**
     * Reads the text of the TextView with the given id inside the given view.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysTransferShowsInTheReportAndItsReceipt() throws Exception {
        BackendServer backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        // Sender 0 pays beneficiary 1; the returned record's ProviderRefNo and BillNumber are
        // compared with what the screens show.
        JSONObject sent = backend.store.addMoneyTransfer(backend.store.user("R1001"), backend.store.senders.get(0),
                backend.store.beneficiaries.get(1), 700, "IMPS");

        main.findViewById(R.id.moneyTransferReport).performClick();
        // The click only asks for the activity; building it from that intent and calling setup
        // runs its lifecycle so the views exist.
        MoneyTransferReportActivity report = Robolectric.buildActivity(MoneyTransferReportActivity.class,
                Device.nextScreen()).setup().get();
        report.findViewById(R.id.searchButton).performClick();
        RecyclerView list = report.findViewById(R.id.reportList);
        Device.waitUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Sita Devi", text(row, R.id.txtBeneficiaryName));
        assertEquals("9811111111", text(row, R.id.txtSenderNo));
        assertEquals(sent.getString("ProviderRefNo"), text(row, R.id.txtTxId));
        assertEquals("700.00", text(row, R.id.txtAmount));
        assertEquals("2000.00", text(row, R.id.txtOpeningBalance));
        // 2000.00 - 700.00 = 1300.00.
        assertEquals("1300.00", text(row, R.id.txtClosingBal));

        row.findViewById(R.id.txtReceipt).performClick();
        Intent receipt = Device.nextScreen();
        // The receipt intent carries the transfer's bill number under ReceiptBillNumber.
        assertEquals(sent.getString("BillNumber"), receipt.getStringExtra("ReceiptBillNumber"));
        MoneyTransferReceiptActivity screen = Robolectric.buildActivity(MoneyTransferReceiptActivity.class, receipt)
                .setup().get();
        View shown = screen.findViewById(android.R.id.content);
        // The receipt's details fill in after setup, so the test waits for the beneficiary name
        // before it reads the other fields.
        Device.waitUntil(() -> text(shown, R.id.txtBeneficiaryName).equals("Sita Devi"));
        assertEquals("Funds Transfer Through : IMPS", text(shown, R.id.txtPaymentType));
        assertEquals("Ravi Mobile Shop", text(shown, R.id.txtShopName));
        assertEquals("Meena Kumari", text(shown, R.id.txtSenderName));
        assertEquals("50100234567890", text(shown, R.id.txtAccountNumber));
        // The net amount is shown with one decimal, after the rupee sign and a space.
        assertEquals("\u20b9 700.0", text(shown, R.id.txtNetAmount));
        assertEquals(sent.getString("ProviderRefNo"), text(shown, R.id.txtTransactionId));
        assertEquals("SUCCESS", text(shown, R.id.txtStatus));
    }
}
