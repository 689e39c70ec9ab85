/*
 * Tests the wallet-to-wallet transfer screen of the retailer R1001. setUp logs in and opens the
 * screen from the main screen, and search types a mobile number and taps Search. The tests check
 * the receiver lookup, the amount panel's visibility and the balances stored in the backend.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.userContent.ErrorMessages;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletToWalletTransferTest {

    BackendServer backend;
    WalletToWalletTransferActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = Device.start();
        screen = Device.open(Device.mainScreen("R1001", "ret@123"), R.id.btnWalletTransfer,
                WalletToWalletTransferActivity.class);
    }

    void search(String mobile) {
        ((EditText) screen.findViewById(R.id.editMobileNumber)).setText(mobile);
        screen.findViewById(R.id.btnSearch).performClick();
    }

    @Test
    public void aWalletTransferReachesTheUserOfTheNumber() throws Exception {
        search(backend.store.user("R1002").mobile);
        TextView receiver = screen.findViewById(R.id.txtReceiverName);
        // The receiver shows as its name followed by its member id in brackets, and the amount
        // panel is visible once it has resolved.
        Device.waitUntil(() -> receiver.getText().toString().equals("Asha Telecom-(4)"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutAmount).getVisibility());
        ((EditText) screen.findViewById(R.id.editAmount)).setText("100");
        screen.findViewById(R.id.btnSend).performClick();
        Device.dialogSaying("MemberId: 4").findViewById(R.id.btn_dialog).performClick();
        Device.dialogSaying("100.00 transferred to Asha Telecom");
        // 4855.47 less 100 gives 4755.47 for the sender, and Asha Telecom's 1500 plus 100 gives
        // 1600.
        assertEquals(4755.47, backend.store.user("R1001").balance, 0.001);
        assertEquals(1600, backend.store.user("R1002").balance, 0.001);
    }

    @Test
    public void theUsersOwnNumberIsRefused() throws Exception {
        // Searching the sender's own number raises the duplicate-user error and keeps the amount
        // panel hidden.
        search(backend.store.user("R1001").mobile);
        Device.dialogSaying(ErrorMessages.duplicateUser);
        assertEquals(View.GONE, screen.findViewById(R.id.layoutAmount).getVisibility());
    }
}
