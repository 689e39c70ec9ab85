/*
 * Signs in as each role and checks the home screen that the main screen's Home button starts:
 * toolbar balances, header name, notice text, the first tab, and where buttons lead. homeScreen is
 * the shared entry point. It starts the backend, signs in through Device.mainScreen, checks that
 * the started intent targets HomeActivity, then builds that activity from the same intent so its
 * extras carry over. Values that come from the backend are awaited with Device.waitUntil rather
 * than read at once.
 */
package com.lanbefen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.login.LoginActivity;
import com.lanbefen.recharge.NewRechargeActivity;
import com.lanbefen.recharge.electricity.ElectricityFragment;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Signs in, taps Home in the main screen's drawer and opens the home screen it starts. */
    static HomeActivity homeScreen(String user, String password) throws Exception {
        Device.start();
        Device.mainScreen(user, password).findViewById(R.id.btnHome).performClick();
        Intent next = Device.nextScreen();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }

    /**
     * The cast means this only suits views that are TextViews, such as the tab's custom view used
     * below.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void aRetailerGetsTheRechargeDashboard() throws Exception {
        HomeActivity home = homeScreen("R1001", "ret@123");
        Device.waitUntil(() -> text(home.findViewById(R.id.txtToolbarBalance)).equals("RECH BAL :\u20B9 4855.47"));
        assertEquals("DMR BAL :\u20B9 2000.0", text(home.findViewById(R.id.txtHeaderDmrBalance)));
        // The header joins the shop name with the role in brackets.
        assertEquals("Ravi Mobile Shop(Retailer)", text(home.findViewById(R.id.txtHeaderUsername)));
        Device.waitUntil(() -> text(home.findViewById(R.id.txtNotification)).equals("Recharge services are running normally."));
        TabLayout tabs = home.findViewById(R.id.tabs);
        assertEquals("Recharge", text(tabs.getTabAt(0).getCustomView()));

        home.findViewById(R.id.mobileRechargeButton).performClick();
        Intent recharge = Device.nextScreen();
        assertEquals(NewRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("Mobile", recharge.getStringExtra("btnPress"));
    }

    @Test
    public void electricityOpensTheBillFragment() throws Exception {
        // Electricity is not a screen of its own: it starts MainActivity, whose container must
        // then hold an ElectricityFragment with its consumer number field showing.
        homeScreen("R1001", "ret@123").findViewById(R.id.electricityButton).performClick();
        MainActivity host = Robolectric.buildActivity(MainActivity.class, Device.nextScreen()).setup().get();
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof ElectricityFragment);
        assertTrue(shown.getView().findViewById(R.id.editConsumerNo).isShown());
    }

    @Test
    public void aDistributorGetsTheBalanceReportWithTransferAndActivation() throws Exception {
        HomeActivity home = homeScreen("D1001", "dist@123");
        Device.waitUntil(() -> text(home.findViewById(R.id.txtToolbarBalance)).equals("RECH BAL :\u20B9 20000.0"));
        TabLayout tabs = home.findViewById(R.id.tabs);
        // A distributor's first tab is Home, not Recharge, and both report dates default to today
        // in dd/MM/yyyy.
        assertEquals("Home", text(tabs.getTabAt(0).getCustomView()));
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals(today, text(home.findViewById(R.id.fromDateInput)));
        assertEquals(today, text(home.findViewById(R.id.toDateInput)));
        assertTrue(home.findViewById(R.id.balanceTransferButton).isShown());
        assertTrue(home.findViewById(R.id.userActivationButton).isShown());
    }

    @Test
    public void backAsksBeforeLoggingOut() throws Exception {
        HomeActivity home = homeScreen("SD1001", "super@123");
        home.onBackPressed();
        assertEquals("Do you want to logout ?", text(ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog)).trim());
        // Cancelling the logout prompt must leave the home screen running. Only btn_dialog logs
        // out, which starts LoginActivity and finishes home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btncancel).performClick();
        assertTrue(!home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertEquals(LoginActivity.class.getName(), Device.nextScreen().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
