/*
 * Tests the two Firebase services against the app. A message with a text body becomes a
 * notification whose tap opens the notification history listing it. A message with only data
 * fields updates the balances on the main screen and in UserSession. A refreshed token is the one
 * the splash screen puts into UserSession.
 */
package com.lanbefen.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.lanbefen.MainActivity;
import com.lanbefen.notificationHistory.NotificationHistory;
import com.lanbefen.userContent.UserSession;

import in.evlatra.Device;
import in.evlatra.R;
import in.evlatra.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aPushMessageIsShownAndKeptInTheNotificationHistory() throws Exception {
        Device.start();
        // The message has no data entries, only the text, which becomes the notification's
        // content.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage("backend", Collections.emptyMap(), "Recharge services resume at 6 pm"));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Recharge services resume at 6 pm", shadowOf(shown).getContentText().toString());

        // Tapping it opens the notification history, which lists the message.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        NotificationHistory history = Robolectric.buildActivity(NotificationHistory.class, tapped).setup().get();
        RecyclerView list = history.findViewById(R.id.notificationList);
        Device.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Recharge services resume at 6 pm",
                ((TextView) list.getChildAt(0).findViewById(R.id.txtNotification)).getText().toString());
    }

    @Test
    public void aBalancePushShowsOnTheMainScreen() throws Exception {
        Device.start();
        MainActivity main = Device.mainScreen("R1001", "ret@123");
        TextView balance = main.findViewById(R.id.txtToolbarBalance);
        // Waiting for the logged-in balance first ensures the later change comes from the push,
        // not from the initial load.
        Device.waitUntil(() -> balance.getText().toString().contains("4855.47"));

        Map<String, String> data = new HashMap<>();
        data.put("balance", "3120.5");
        data.put("dmrBalance", "1800");
        data.put("outstandingAmount", "0");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("backend", data, null));
        // 3120.5 is shown with two decimals and a rupee sign, and the dmrBalance value 1800
        // reaches UserSession.
        Device.waitUntil(() -> balance.getText().toString().equals("RCH : ₹ 3120.50"));
        assertEquals(1800.0, UserSession.dmrBalance, 0);
    }

    @Test
    public void aRefreshedTokenIsTheOneTheStartReads() {
        Robolectric.setupService(MyFirebaseInstanceIDService.class).onTokenRefresh();
        // Clearing the session token first means only the splash screen's start can set it again.
        UserSession.fcmToken = null;
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(FirebaseInstanceId.getInstance().getToken(), UserSession.fcmToken);
    }
}
