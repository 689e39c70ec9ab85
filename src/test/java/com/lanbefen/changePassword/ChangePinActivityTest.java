/*
 * Tests the change PIN screen of the retailer R1001 through its view binding; type fills the old,
 * new and confirmation PINs and taps Change. The tests check the success and failure dialogs, the
 * PIN stored in the backend and in UserSession, and the forgot PIN dialog.
 */
package com.lanbefen.changePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.lanbefen.MainActivity;
import com.lanbefen.userContent.UserSession;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangePinActivityTest {

    BackendServer backend;
    ChangePinActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        screen = Device.open(main, R.id.btnChangePin, ChangePinActivity.class);
    }

    void type(String oldPin, String newPin, String confirmPin) {
        screen.binding.oldPasswordInput.setText(oldPin);
        screen.binding.newPasswordInput.setText(newPin);
        screen.binding.confirmPasswordInput.setText(confirmPin);
        screen.binding.changeButton.performClick();
    }

    @Test
    public void changesThePin() throws Exception {
        // Unlike the password screen, no confirmation dialog is tapped here; the result dialog
        // comes straight after Change.
        type("2580", "4321", "4321");
        Device.waitUntil(() -> Device.dialogText().contains("Pin changed successfully"));
        assertEquals("4321", backend.store.user("R1001").pin);
        // Later payments send the new PIN.
        assertEquals("4321", UserSession.userPin);
        // A successful change clears the form.
        assertEquals("", screen.binding.oldPasswordInput.getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongOldPinAreRefused() throws Exception {
        // Empty fields are reported on the fields in form order.
        type("", "", "");
        assertEquals("Please enter Old Pin", screen.binding.oldPasswordInput.getError().toString());
        type("2580", "", "");
        assertEquals("Please enter New Pin", screen.binding.newPasswordInput.getError().toString());
        type("2580", "4321", "");
        assertEquals("Please enter Confirm Pin", screen.binding.confirmPasswordInput.getError().toString());

        // A complete form with the wrong old PIN, 9999 instead of 2580, is refused by the backend,
        // and the stored PIN stays 2580.
        type("9999", "4321", "4321");
        Device.waitUntil(() -> Device.dialogText().contains("Old pin is wrong"));
        assertEquals("2580", backend.store.user("R1001").pin);
    }

    @Test
    public void forgotPinAsksForTheRegisteredNumber() {
        screen.binding.forgotPinButton.performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        assertTrue(forgot.isShowing());
        EditText mobile = forgot.findViewById(R.id.editMobileNo);
        // Tapping the dialog's button with no number entered puts the error on the dialog's own
        // mobile field.
        forgot.findViewById(R.id.btn_forget).performClick();
        assertEquals("Please Enter Register No", mobile.getError().toString());
    }
}
