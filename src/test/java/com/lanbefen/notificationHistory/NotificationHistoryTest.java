/*
 * Pushes two messages through MyFirebaseMessagingService, opens the history screen the way a tap
 * on the resulting notification would, and checks the listed messages and their deletion.
 * openFromNotification reads the content intent of notification id 0 from the shadow
 * NotificationManager and builds NotificationHistory from it, so the test uses the intent the
 * service actually posted. The tall h2000dp screen gives the RecyclerView room to lay out every
 * row, which getChildCount and Device.column rely on.
 */
package com.lanbefen.notificationHistory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.lanbefen.firebase.MyFirebaseMessagingService;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NotificationHistoryTest {

    /** The history the posted notification opens. */
    static NotificationHistory openFromNotification() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        PendingIntent tap = shadowOf(manager).getNotification(0).contentIntent;
        Intent intent = shadowOf(tap).getSavedIntent();
        return Robolectric.buildActivity(NotificationHistory.class, intent).setup().get();
    }

    @Test
    public void listsThePushedMessagesUntilDeleted() throws Exception {
        Device.start();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage("server", null, "Airtel recharges are delayed"));
        service.onMessageReceived(new RemoteMessage("server", null, "Airtel recharges are back"));

        NotificationHistory history = openFromNotification();
        RecyclerView list = history.findViewById(R.id.notificationList);
        // Messages are listed oldest first, in the order they were received.
        Device.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("Airtel recharges are delayed", "Airtel recharges are back"),
                Device.column(list, R.id.txtNotification));

        // After deleting, the button is hidden. Reopening from the same notification then shows No
        // data found, and the list gets no adapter.
        history.findViewById(R.id.deleteButton).performClick();
        assertEquals("Notification history deleted successfully.", Device.dialogText());
        assertEquals(View.GONE, history.findViewById(R.id.deleteButton).getVisibility());
        NotificationHistory again = openFromNotification();
        assertEquals("No data found", Device.dialogText());
        assertEquals(null, ((RecyclerView) again.findViewById(R.id.notificationList)).getAdapter());
    }
}
