package com.lanbefen.connection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;

public class ConnectionHandler implements g_2, f_2  {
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
    public void c(Bundle bundle) {

        Log.i("onConnect()","onConnect()");

    }

    @Override
    public void c(int i) {


        Log.i("onConnect()","onConnectionSuspended()"+i);

    }

    @Override
    public void a(com.google.android.gms.common.b_2 connectionResult) {

        Log.i("onConnectionFailed()",connectionResult.c());


    }


}
