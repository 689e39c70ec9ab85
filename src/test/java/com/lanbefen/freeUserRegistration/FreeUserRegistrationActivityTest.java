/*
 * Drives the self-registration screen that the login screen's register button opens. It enters
 * values through the screen's view binding and checks both the on-screen validation and the record
 * the backend store keeps. setUp starts the backend and reaches the screen through a real
 * LoginActivity, so every test begins on a freshly opened form. pickBirthDate is the only way the
 * tests set the birth date, and it goes through the same DatePickerDialog a user taps, so the
 * screen's own date handling and age check run.
 */
package com.lanbefen.freeUserRegistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.ErrorMessages;

import backend.BackendServer;
import backend.Store;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreeUserRegistrationActivityTest {

    BackendServer backend;
    FreeUserRegistrationActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        screen = Device.open(login, R.id.registerButton, FreeUserRegistrationActivity.class);
    }

    /**
     * Months are zero-based as in DatePickerDialog, so (1990, 4, 15) is 15 May 1990 and shows as
     * 15/05/1990. Idling the main looper runs work that the OK button posted, so the field and any
     * toast are set before the caller asserts.
     */
    void pickBirthDate(int year, int month, int day) {
        screen.binding.dateOfBirthInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registersAFreeUserFromTheLoginScreen() throws Exception {
        screen.binding.firstNameInput.setText("Neha");
        screen.binding.lastNameInput.setText("Patil");
        screen.findViewById(R.id.radioBtnFemale).performClick();
        screen.binding.mobileInput.setText("9811111111");
        screen.binding.emailInput.setText("neha@example.com");
        pickBirthDate(1990, 4, 15);
        assertEquals("15/05/1990", screen.binding.dateOfBirthInput.getText().toString());
        screen.binding.passwordInput.setText("Neha@123");
        screen.binding.termsLink.performClick();
        // The terms link must start a view of ErrorMessages.termsUrl with ACTION_VIEW rather than
        // open a screen of the app.
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(Uri.parse(ErrorMessages.termsUrl), terms.getData());
        screen.binding.termsCheckBox.setChecked(true);
        screen.binding.submitButton.performClick();

        Device.waitUntil(() -> Device.dialogText().contains("Registration successful"));
        // The store keys users by mobile number, and the name it keeps joins first and last name
        // with one space.
        Store.User user = backend.store.user("9811111111");
        assertEquals("Neha Patil", user.name);
        assertEquals("Neha@123", user.password);
    }

    @Test
    public void emptyFieldsAnUnderageBirthDateAndUnacceptedTermsAreRefused() {
        // Checks run in a fixed order and stop at the first failure: first name, gender, email,
        // birth date, then terms. Each step fills only what the previous refusal asked for.
        screen.binding.submitButton.performClick();
        assertEquals("Please enter First Name", screen.binding.firstNameInput.getError().toString());

        screen.binding.firstNameInput.setText("Neha");
        screen.binding.lastNameInput.setText("Patil");
        screen.binding.submitButton.performClick();
        assertEquals("Please select Gender", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.radioBtnFemale).performClick();
        screen.binding.mobileInput.setText("9811111111");
        screen.binding.emailInput.setText("neha@example");
        screen.binding.submitButton.performClick();
        assertEquals("Please enter Valid Email Id", screen.binding.emailInput.getError().toString());

        screen.binding.emailInput.setText("neha@example.com");
        // A 2015 birth date is refused with a toast as soon as it is picked and the field stays
        // empty, so the next submit stops at the date.
        pickBirthDate(2015, 0, 1);
        assertEquals("Your age should be more than 18+ year(s)", ShadowToast.getTextOfLatestToast());
        screen.binding.submitButton.performClick();
        assertEquals("Please select Date", screen.binding.dateOfBirthInput.getError().toString());

        pickBirthDate(1990, 4, 15);
        screen.binding.passwordInput.setText("Neha@123");
        screen.binding.submitButton.performClick();
        assertEquals("Please select Terms & Condition", ShadowToast.getTextOfLatestToast());
        // None of the refused submits created a user for the mobile number.
        assertEquals(null, backend.store.user("9811111111"));
    }
}
