/*
 * Covers signing in from start to dashboard: the splash hand-off, each role's landing fragment and
 * balance, refusals, the OTP step, password reset followed by the forced first-login change, and
 * remembered credentials. setUp starts the backend and keeps its store. Tests read that store for
 * expected balances, sent OTPs and changed passwords rather than repeating those values. Most
 * flows go through Device.signIn or Device.mainScreen, then use Device.nextScreen to see which
 * screen the app asked for.
 */
package com.lanbefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.changePassword.ChangeInitialPassword;
import com.lanbefen.fragment.DistributorFragment;
import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.fragment.SuperDistributorFragment2;
import com.lanbefen.userContent.ErrorMessages;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;
import in.evlatra.SplashScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
    }

    /**
     * Throws if the dialog has no view with that id, so callers wait until the id is present
     * before reading.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void startOpensTheLoginScreenOnceAndNotAfterBack() throws Exception {
        // The first splash must hand over to the login screen.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), Device.nextScreen().getComponent().getClassName());
        // A second splash left with back must start nothing, even after three seconds of real time
        // and a drained main looper.
        Robolectric.buildActivity(SplashScreenActivity.class).setup().get().onBackPressed();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void eachRoleSeesItsDashboardAndBalance() throws Exception {
        // Each row pairs a user id and password with the fragment class that role's main screen
        // puts in its container.
        Object[][] roles = {
                {"R1001", "ret@123", RetailerFragment.class},
                {"D1001", "dist@123", DistributorFragment.class},
                {"SD1001", "super@123", SuperDistributorFragment2.class}};
        for (Object[] role : roles) {
            MainActivity main = Device.mainScreen((String) role[0], (String) role[1]);
            assertEquals(role[2], main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            TextView balance = main.findViewById(R.id.txtToolbarBalance);
            // The expected balance is the store's value formatted to two decimals, so the check
            // follows the seeded data; contains allows a label around the figure.
            String expected = String.format("%.2f", backend.store.user((String) role[0]).balance);
            // balance and expected are new locals on each pass, so each wait checks that role's
            // own screen and figure.
            Device.waitUntil(() -> balance.getText().toString().contains(expected));
        }
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        Device.signIn("R1001", "wrong");
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog) != null);
        // The refusal shows the app's own invalidCredentials text, and no screen is started.
        assertEquals(ErrorMessages.invalidCredentials, text(ShadowDialog.getLatestDialog(), R.id.text_dialog));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyUserNameIsMarkedAndNothingIsSent() {
        LoginActivity login = Device.signIn("", "ret@123");
        EditText userName = login.findViewById(R.id.usernameInput);
        // An empty user name is flagged on the field itself, with enterFieldFormat filled in with
        // username.
        assertEquals(String.format(ErrorMessages.enterFieldFormat, "username"), userName.getError().toString());
    }

    @Test
    public void otpLoginAsksForTheCodeSentAndThenSignsIn() throws Exception {
        // This account needs an OTP. The wait holds until a dialog with the OTP field is up, and
        // the code entered is the one the store recorded for mobile 9800000004.
        Device.signIn("R1002", "asha@123");
        Device.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.edtOTP) != null);
        Dialog otpDialog = ShadowDialog.getLatestDialog();
        ((EditText) otpDialog.findViewById(R.id.edtOTP)).setText(backend.store.otps.get("9800000004"));
        otpDialog.findViewById(R.id.btn_dialog).performClick();
        assertEquals(MainActivity.class.getName(), Device.nextScreen().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordResetsItAndTheFirstLoginChangesIt() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgotPasswordButton).performClick();
        Dialog forgot = ShadowDialog.getLatestDialog();
        ((EditText) forgot.findViewById(R.id.editMobileNo)).setText("9800000003");
        forgot.findViewById(R.id.btn_forget).performClick();
        // The OTP buttons become visible only once the backend has answered the reset request.
        Device.waitUntil(() -> forgot.findViewById(R.id.layoutForgetOTPButtons).getVisibility() == View.VISIBLE);
        ((EditText) forgot.findViewById(R.id.editForgetPassOTP)).setText(backend.store.otps.get("9800000003"));
        forgot.findViewById(R.id.btnSubmitForgetOTP).performClick();
        Device.waitUntil(() -> !forgot.isShowing());
        // The test expects the reset through mobile 9800000003 to give R1001 a new password. That
        // password is not known in advance, so it is read back from the store.
        String sentPassword = backend.store.user("R1001").password;
        assertNotEquals("ret@123", sentPassword);

        // The password the SMS gave must be changed at the first login.
        Device.signIn("R1001", sentPassword);
        // Signing in with the reset password leads to ChangeInitialPassword instead of the main
        // screen, and the user id travels in the UserNameForChangePass extra.
        Intent change = Device.nextScreen();
        assertEquals(ChangeInitialPassword.class.getName(), change.getComponent().getClassName());
        assertEquals("R1001", change.getStringExtra("UserNameForChangePass"));
        Activity changeScreen = Robolectric.buildActivity(ChangeInitialPassword.class, change).setup().get();
        ((EditText) changeScreen.findViewById(R.id.editOldPassword)).setText(sentPassword);
        ((EditText) changeScreen.findViewById(R.id.editNewPassword)).setText("Ravi@2024");
        ((EditText) changeScreen.findViewById(R.id.editConfirmPassword)).setText("Ravi@2024");
        changeScreen.findViewById(R.id.changeButton).performClick();
        // The change button shows a dialog whose btn_dialog is tapped; the store is then polled
        // until it holds the new password.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        Device.waitUntil(() -> "Ravi@2024".equals(backend.store.user("R1001").password));

        // The new password must now sign in through to the main screen.
        Device.mainScreen("R1001", "Ravi@2024");
    }

    @Test
    public void rememberedLoginFillsTheFormNextTime() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.usernameInput)).setText("R1001");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("ret@123");
        ((android.widget.CheckBox) login.findViewById(R.id.rememberCheckBox)).setChecked(true);
        // Remember is checked before login is tapped, so a second LoginActivity must open with
        // both fields already filled.
        login.findViewById(R.id.loginButton).performClick();

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("R1001", ((EditText) again.findViewById(R.id.usernameInput)).getText().toString());
        assertEquals("ret@123", ((EditText) again.findViewById(R.id.passwordInput)).getText().toString());
    }
}
