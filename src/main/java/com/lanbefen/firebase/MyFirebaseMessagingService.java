/*
 * Handles incoming Firebase Cloud Messaging messages in one of two ways. A message with a
 * notification payload is shown as a system notification that opens NotificationHistory when
 * tapped. It is then stored with the current date and time through NotificationDatabaseHelper. A
 * message without one has its data map checked for three balance values. These are sent as a local
 * "BalanceReceive" broadcast only when all three are present and numeric.
 */
package com.lanbefen.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanbefen.database.NotificationDatabaseHelper;
import com.lanbefen.notificationHistory.NotificationHistory;

import in.evlatra.R;

import java.text.DateFormat;
import java.util.Date;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    private static final String TAG = "MyFirebaseMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        //Displaying data in log
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        NotificationDatabaseHelper notificationHelper = new NotificationDatabaseHelper(this);
        if (remoteMessage == null)
            return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e("Notification", "Body: " + remoteMessage.getNotification());
            String notificationMessage  = remoteMessage.getNotification().getBody();
            Log.e("message", "Body: " + notificationMessage);

            // This channel id must match the NotificationChannel created below, or the
            // notification is not shown on Android O and later.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "M_CH_ID");

            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setContentText(notificationMessage);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

            bigTextStyle.bigText(notificationMessage);
            mBuilder.setStyle(bigTextStyle);

            //An variable which will give the notification sound uri
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            //Setting notification sound
            mBuilder.setSound(sound);

            // Milliseconds alternating off and on: wait 500, vibrate 100, wait 500, vibrate 100.
            long[] pattern = {500, 100, 500, 100};
            mBuilder.setVibrate(pattern);

            // Green light, on for 3000 ms and off for 3000 ms.
            mBuilder.setLights(Color.GREEN, 3000, 3000);

            //to auto cancel notification
            mBuilder.setAutoCancel(true);

            //creating an intent for the notification
            Intent intent = new Intent(getBaseContext(), NotificationHistory.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, 0);

            mBuilder.setContentIntent(pendingIntent);
            // Priority governs behaviour before Android O; from O on, the channel importance below
            // takes its place.
            mBuilder.setPriority(Notification.PRIORITY_HIGH);

            //Creating an manager for the notification
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Creating a channel with an existing id updates its name and description, so the
                // description follows the latest message.
                NotificationChannel mChannel = new NotificationChannel("M_CH_ID", getResources().getString(R.string.app_name), importance);
                mChannel.setDescription(notificationMessage);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.GREEN);
                mChannel.setVibrationPattern(new long[]{500, 100, 500, 100});
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Both branches use notification id 0, so each new message replaces the one still
                // showing rather than stacking.
                mNotificationManager.createNotificationChannel(mChannel);
                // Issue the notification
                mNotificationManager.notify(0, mBuilder.build());
            } else {
                //Creating an manager for the notification
                mBuilder.setContentTitle(getResources().getString(R.string.app_name));
                // Only this pre-O branch sets a content title, the app name.
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

                notificationManager.notify(0, mBuilder.build());


            }
            // Uses the default locale and date-time style, so stored text differs in form between
            // devices.
            String currentDateTimeString = DateFormat.getDateTimeInstance().format(new Date());
            notificationHelper.insertNotification(currentDateTimeString,notificationMessage);
            // Returning here means a message carrying both a notification and data never reaches
            // the balance broadcast.
            return;
        }

        // Check if message contains a data payload.
        if (remoteMessage.getData() != null) {
            Log.e(TAG, "getData Body: " + remoteMessage.getData().get("balance"));
            // Absent keys yield null, which broadcastBalance rejects.
            broadcastBalance(remoteMessage.getData().get("balance"),remoteMessage.getData().get("dmrBalance"),remoteMessage.getData().get("outstandingAmount"));
        }
    }

    /**
     * Sends the three values as the original strings; parsing only checks them.
     */
    private void broadcastBalance(String balance,String dmtBalance,String outstanding) {
        // One missing or empty value, for example an empty outstandingAmount, drops the whole
        // broadcast.
        if(balance == null || balance.isEmpty() || dmtBalance == null || dmtBalance.isEmpty() || outstanding == null || outstanding.isEmpty())
            return;

        // Checks format only: "12.5" passes, while "12,5" throws and stops the broadcast.
        try {
            Float.parseFloat(balance);
            Float.parseFloat(dmtBalance);
            Float.parseFloat(outstanding);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Receivers must register for this action with LocalBroadcastManager in this process to
        // get these extras.
        Intent intent = new Intent("BalanceReceive");
        intent.putExtra("balance", balance);
        intent.putExtra("dmrBalance",dmtBalance);
        intent.putExtra("outstandingAmount",outstanding);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
