/*
 * Robolectric test that starts the Device harness and gets the main screen for the D1001
 * credentials. It then opens HelpActivity through the R.id.help view and checks that its action
 * bar title is Help.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test
    public void theDistributorDashboardOpensHelp() throws Exception {
        Device.start();
        HelpActivity help = Device.open(Device.mainScreen("D1001", "dist@123"), R.id.help, HelpActivity.class);
        assertEquals("Help", help.getSupportActionBar().getTitle().toString());
    }
}
