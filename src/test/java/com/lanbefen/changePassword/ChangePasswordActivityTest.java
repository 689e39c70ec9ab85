/*
 * Tests the change password screen of the distributor D1001; type fills the old, new and
 * confirmation passwords and taps Change. The success path confirms, dismisses the result, is sent
 * to LoginActivity, then reaches the main screen again with the new password. The refusal path
 * checks each field's error in turn and that the stored password is unchanged.
 */
package com.lanbefen.changePassword;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lanbefen.MainActivity;
import com.lanbefen.login.LoginActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    BackendServer backend;
    ChangePasswordActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        MainActivity main = Device.mainScreen("D1001", "dist@123");
        screen = Device.open(main, R.id.changePassword, ChangePasswordActivity.class);
    }

    void type(String oldPassword, String newPassword, String confirmPassword) {
        ((EditText) screen.findViewById(R.id.editOldPassword)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.editNewPassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.editConfirmPassword)).setText(confirmPassword);
        screen.findViewById(R.id.changeButton).performClick();
    }

    @Test
    public void theChangedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        type("dist@123", "Deep@2024", "Deep@2024");
        // The first dialog asks for confirmation, and the change goes out only after it is
        // accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> Device.dialogText().contains("Password changed successfully"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // Dismissing the success result leads to the login screen, so the next step needs the
        // password again.
        assertEquals(LoginActivity.class.getName(), Device.nextScreen().getComponent().getClassName());

        // The new password is the one used here to reach the main screen again.
        Device.mainScreen("D1001", "Deep@2024");
    }

    @Test
    public void emptyFieldsAndAMismatchedConfirmationAreRefused() {
        type("", "", "");
        // Empty fields are reported on the fields themselves in form order, while a mismatch is
        // reported in a dialog.
        assertEquals("Please enter old password", screen.binding.oldPasswordInput.getError().toString());
        type("dist@123", "", "");
        assertEquals("Please enter new password", screen.binding.newPasswordInput.getError().toString());
        type("dist@123", "Deep@2024", "");
        assertEquals("Please enter confirm password", screen.binding.confirmPasswordInput.getError().toString());
        type("dist@123", "Deep@2024", "Deep@2025");
        assertEquals("New and confirmation passwords should be same", Device.dialogText());
        assertEquals("dist@123", backend.store.user("D1001").password);
    }
}
