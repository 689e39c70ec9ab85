/*
 * Tests the change mobile number screen that the retailer R1001 opens from the main screen. type
 * fills the new and confirmation numbers and taps Change. The tests check the dialogs shown and
 * the mobile number stored in the backend.
 */
package com.lanbefen.changeMobileNumber;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lanbefen.MainActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangeMobileNumberActivityTest {

    BackendServer backend;
    ChangeMobileNumberActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        screen = Device.open(main, R.id.btnChangeMobile, ChangeMobileNumberActivity.class);
    }

    void type(String newNumber, String confirmNumber) {
        ((EditText) screen.findViewById(R.id.editNewMobilNo)).setText(newNumber);
        ((EditText) screen.findViewById(R.id.editConfirmMobilNo)).setText(confirmNumber);
        screen.findViewById(R.id.btnChange).performClick();
    }

    @Test
    public void changesTheMobileNumber() throws Exception {
        // The old number field starts filled with the user's stored number.
        assertEquals("9800000003", ((EditText) screen.findViewById(R.id.editOldMobilNo)).getText().toString());
        type("9812345678", "9812345678");
        // The change asks for confirmation first, and the success message appears only after this
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> Device.dialogText().contains("Mobile number changed successfully"));
        assertEquals("9812345678", backend.store.user("R1001").mobile);
    }

    @Test
    public void emptyOrShortNumbersAndAMismatchedConfirmationAreRefused() {
        // Checks run in order: a missing new number is reported before a too-short confirmation,
        // which is reported before a mismatch.
        type("", "");
        assertEquals("Please enter valid new mobile number", Device.dialogText());
        type("9812345678", "98123");
        assertEquals("Please enter valid confirm mobile number", Device.dialogText());
        type("9812345678", "9812345679");
        assertEquals("New and confirm mobile number should be same", Device.dialogText());
        // None of the refused attempts changes the stored number.
        assertEquals("9800000003", backend.store.user("R1001").mobile);
    }
}
