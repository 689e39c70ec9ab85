package com.lanbefen.userContent;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankDetailsTest {

    @Test
    public void theDrawerShowsTheBankAccounts() throws Exception {
        // Must come before sign-in: it resets the store and points the app at the local backend.
        Device.start();
        BankDetails screen = Device.open(Device.mainScreen("R1001", "ret@123"), R.id.btnBankDetails, BankDetails.class);
        assertEquals("1111 2222 3333", ((TextView) screen.findViewById(R.id.labelText)).getText().toString());
        assertEquals("ICICI", ((TextView) screen.findViewById(R.id.detailText3)).getText().toString());
        assertEquals("ICIC0003458", ((TextView) screen.findViewById(R.id.detailText7)).getText().toString());
    }
}
