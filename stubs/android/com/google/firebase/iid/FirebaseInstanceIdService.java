// Stand-in for Firebase's instance-id service, which no registry serves at a version that has it:
// a bound-less Service whose onTokenRefresh only a test calls (no push service reaches it here).
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
