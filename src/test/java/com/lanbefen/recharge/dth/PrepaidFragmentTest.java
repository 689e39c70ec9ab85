/*
 * Drives a postpaid bill payment through the third recharge tab, which holds a PrepaidFragment,
 * against the backend that Device.start sets up. The test picks the operator, enters the number
 * and amount, and taps Recharge. It then reports a location fix and confirms. Finally it checks
 * the new recharge record, the user's balance in the store and the balance in the toolbar.
 */
package com.lanbefen.recharge.dth;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.MainActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Postpaid tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidFragmentTest {

    /** The text of the latest dialog; "" while that is a loader. */
    static String popup() {
        // A loader dialog has no message view, so findViewById returns null and the helper yields
        // "" instead of throwing.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog);
        return text == null ? "" : text.getText().toString();
    }

    @Test
    public void postpaidBillPaymentLowersTheBalance() throws Exception {
        BackendServer backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        View postpaid = Device.rechargeTab(main, 2, PrepaidFragment.class).getView();
        // Vodafone postpaid.
        ((Spinner) postpaid.findViewById(R.id.spinnerOperator)).setSelection(3);
        ((EditText) postpaid.findViewById(R.id.editNumber)).setText("9822000011");
        ((EditText) postpaid.findViewById(R.id.editAmount)).setText("499");
        postpaid.findViewById(R.id.btnRecharge).performClick();
        // The confirmation dialog is read only after a location fix has been reported.
        Device.reportLocation();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Number: 9822000011\nAmount: 499", popup());
        confirm.findViewById(R.id.btn_dialog).performClick();
        // The wait needs a dialog other than confirm and the success text, so a loader in between,
        // which reads as "", cannot end it.
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm && popup().contains("Postpaid recharge of Rs 499.00"));
        // Index 2 is the record this payment adds, after the two recharges the store already holds
        // at indices 0 and 1.
        JSONObject paid = backend.store.recharges.get(2);
        assertEquals(27, paid.getInt("OperatorID"));
        assertEquals("9822000011", paid.getString("ConsumerNumber"));
        // 4855.47 - 499 = 4356.47 must be the stored balance after the payment.
        assertEquals(4855.47 - 499, backend.store.user("R1001").balance, 0.001);

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        TextView balance = main.findViewById(R.id.txtToolbarBalance);
        // After the success dialog is closed, the toolbar text is polled until it shows 4356.47,
        // the same figure the store holds.
        Device.waitUntil(() -> balance.getText().toString().contains("4356.47"));
    }
}
