/*
 * Robolectric tests of the user form on the MainActivity reached from HomeActivity, run against
 * the BackendServer from Device.start after D1001's main screen is set up. submit fills every
 * field, picks a state once its list has loaded, toggles the service boxes and confirms. The tests
 * then check the backend store, the result dialog and which fields are cleared. A last test walks
 * the form's checks in the order they fire.
 */
package com.lanbefen.activation;

import static org.junit.Assert.assertEquals;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.lanbefen.MainActivity;
import com.lanbefen.home.HomeActivity;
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

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    BackendServer backend;
    MainActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        Device.mainScreen("D1001", "dist@123");
        // HomeActivity's user activation button opens the add user tab on MainActivity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        screen = Device.open(home, R.id.userActivationButton, MainActivity.class);
    }

    /**
     * Sets text on a view of screen by id; the cast throws if id names a view that is not an
     * EditText.
     */
    void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Fills the form with a state picked from the stand-in's list, and submits it. */
    void submit(String mobile) throws Exception {
        AutoCompleteTextView state = screen.findViewById(R.id.stateInput);
        // The state list loads after the screen opens, so the test waits until its adapter holds
        // four entries before picking Maharashtra.
        Device.waitUntil(() -> state.getAdapter() != null && state.getAdapter().getCount() == 4);
        type(R.id.nameInput, "Meena Stores");
        type(R.id.addressInput, "MG Road, Pune");
        type(R.id.mobileInput, mobile);
        type(R.id.emailInput, "meena@example.com");
        Device.pick(state, "Maharashtra");
        screen.findViewById(R.id.serviceOption1).performClick();
        // A box checked and unchecked again is not sent.
        screen.findViewById(R.id.serviceOption2).performClick();
        screen.findViewById(R.id.serviceOption2).performClick();
        screen.findViewById(R.id.submitButton).performClick();
        // Submitting first shows a confirmation dialog that quotes the name, and the test clicks
        // its btn_dialog to confirm.
        Device.dialogSaying("Name: Meena Stores").findViewById(R.id.btn_dialog).performClick();
    }

    @Test
    public void aDistributorAddsARetailerBelowItself() throws Exception {
        // The count is taken first, so the size check proves exactly one user was added.
        int before = backend.store.users.size();
        submit("9811112222");
        Device.dialogSaying("User added successfully");
        assertEquals(before + 1, backend.store.users.size());
        Store.User added = backend.store.user("9811112222");
        assertEquals("Meena Stores", added.name);
        assertEquals("Retailer", added.role);
        assertEquals(backend.store.user("D1001").id, added.parentId);
        // The test expects Maharashtra to be sent as StateID 4, and only serviceOption1 to appear
        // in Services, as [1].
        assertEquals("4", added.registration.getString("StateID"));
        assertEquals("[1]", added.registration.getString("Services"));
        // The form is cleared for the next user.
        assertEquals("", ((EditText) screen.findViewById(R.id.nameInput)).getText().toString());
    }

    @Test
    public void aMobileNumberInUseIsRefusedAndOnlyItIsCleared() throws Exception {
        int before = backend.store.users.size();
        // R1001's mobile is already held by a user, so the backend refuses it: no user is added,
        // and only the mobile field is emptied.
        submit(backend.store.user("R1001").mobile);
        Device.dialogSaying("mobile number already exist");
        assertEquals(before, backend.store.users.size());
        assertEquals("", ((EditText) screen.findViewById(R.id.mobileInput)).getText().toString());
        assertEquals("Meena Stores", ((EditText) screen.findViewById(R.id.nameInput)).getText().toString());
    }

    @Test
    public void theFormRefusesWhatItChecks() throws Exception {
        EditText name = screen.findViewById(R.id.nameInput);
        screen.findViewById(R.id.submitButton).performClick();
        // An empty form stops at the name first, with the error text built from enterFieldFormat.
        assertEquals(String.format(ErrorMessages.enterFieldFormat, "name"), name.getError().toString());

        type(R.id.nameInput, "Meena Stores");
        type(R.id.addressInput, "MG Road, Pune");
        // A five-digit number fails the mobile check, so once name and address are filled the
        // error moves to the mobile field.
        type(R.id.mobileInput, "98111");
        screen.findViewById(R.id.submitButton).performClick();
        assertEquals(String.format(ErrorMessages.enterFieldFormat, "a valid mobile number"),
                ((EditText) screen.findViewById(R.id.mobileInput)).getError().toString());

        type(R.id.mobileInput, "9811112222");
        screen.findViewById(R.id.submitButton).performClick();
        // With email still empty, a ten-digit mobile lets the checks reach the state field.
        assertEquals("Please select state", ((EditText) screen.findViewById(R.id.stateInput)).getError().toString());
    }
}
