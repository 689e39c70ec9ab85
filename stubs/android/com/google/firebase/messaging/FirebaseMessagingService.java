// Stand-in for Firebase Cloud Messaging's service, which no registry serves at a version that has
// the app's API: a bound-less Service whose onMessageReceived only a test calls with a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
