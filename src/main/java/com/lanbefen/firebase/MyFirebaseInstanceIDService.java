package com.lanbefen.firebase;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lanbefen.userContent.UserSession;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseInstanceIDService";

    public MyFirebaseInstanceIDService() {
    }

    //this method will be called once the token is generated...
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        //now we will have the token
        String token = FirebaseInstanceId.getInstance().getToken();
        // The token is put into UserSession and preferences before the broadcast. Receivers of
        // "registrationComplete" can then read it from either place as well as from the "token"
        // extra.
        storeToken(token);
        logToken(token);

        //broadcast that token is generated...
        //create new intent
        Intent intent = new Intent("registrationComplete");
        //adding token to that intent
        intent.putExtra("token", token);
        //now lets broadcast this message
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    //storing the token to SharedPref
    private void storeToken(String token) {
        UserSession.fcmToken = token;
        Log.i("FCMToken",token);
        // commit writes synchronously on this thread, and its boolean result is ignored.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("FCMToken", token);
        editor.commit();
    }

    //keeps the token in the session and logs it
    private void logToken(final String token) {
        // Nothing is sent anywhere. This repeats the session assignment from storeToken and logs
        // it.
        UserSession.fcmToken = token;
        Log.i("FCMToken",token);
        Log.i("savedFCMToken",UserSession.fcmToken);
        Log.i(TAG, "sendRegistrationToServer: "+token);
    }
}
