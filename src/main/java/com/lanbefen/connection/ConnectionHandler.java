/*
 * Receives Google Play services client connection callbacks and writes each event to the Android
 * log under a fixed tag; none of the three callbacks changes any state. The constructor stores a
 * view, activity, context and ConnectionTarget, and LoginActivity builds one in onCreate, passing
 * itself as both activity and target.
 */
package com.lanbefen.connection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;

public class ConnectionHandler implements ConnectionCallbacks, OnConnectionFailedListener  {
    private Context context;
    private ConnectionTarget listener;
    private Activity activity;
    private View view;

    public ConnectionHandler(View view, Activity activity, Context context, ConnectionTarget listener) {
        this.context = context;
        this.listener = listener;
        this.activity = activity;
        this.view = view;
    }



    @Override
    public void onConnected(Bundle bundle) {

        Log.i("onConnect()","onConnect()");

    }

    @Override
    public void onConnectionSuspended(int cause) {


        Log.i("onConnect()","onConnectionSuspended()"+cause);

    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

        // String.valueOf turns a null error message into the text "null", so logging goes ahead
        // when the result carries no message.
        Log.i("onConnectionFailed()",String.valueOf(connectionResult.getErrorMessage()));


    }


}
