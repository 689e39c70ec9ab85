/*
 * Tests the Home entry of HomeActivity's navigation drawer for the retailer R1001. From the main
 * screen's Home button it opens HomeActivity, picks Home in the drawer and follows the resulting
 * intent to HomeFragment, which is built as an activity. It then checks the balance label, the
 * last transactions and the refresh button.
 */
package com.lanbefen.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.lanbefen.home.HomeActivity;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeInTheDrawerShowsTheBalanceAndLastTransactions() throws Exception {
        BackendServer backend = Device.start();
        Device.mainScreen("R1001", "ret@123").findViewById(R.id.btnHome).performClick();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, Device.nextScreen()).setup().get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        // Runs the main looper's pending work so the drawer is open before its menu item is
        // triggered.
        shadowOf(Looper.getMainLooper()).idle();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);

        Intent next = Device.nextScreen();
        assertEquals(HomeFragment.class.getName(), next.getComponent().getClassName());
        HomeFragment screen = Robolectric.buildActivity(HomeFragment.class, next).setup().get();
        TextView balance = screen.findViewById(R.id.rchBalanceLabel);
        RecyclerView list = screen.findViewById(R.id.transactionList);
        Device.waitUntil(() -> balance.getText().toString().equals("RCH : 4855.47 /-")
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first row holds the consumer number of the store's second recharge record.
        assertEquals(backend.store.recharges.get(1).getString("ConsumerNumber"),
                ((TextView) list.getChildAt(0).findViewById(R.id.txtMobileNumber)).getText().toString().trim());

        backend.store.user("R1001").balance = 4000;
        screen.findViewById(R.id.refreshButton).performClick();
        // Refresh first shows the placeholder, then the newly stored balance; 4000 comes back as
        // 4000.0, without the two decimals of the first load.
        assertEquals("RCH : __.__ /-", balance.getText().toString());
        Device.waitUntil(() -> balance.getText().toString().equals("RCH : 4000.0 /-"));
    }
}
