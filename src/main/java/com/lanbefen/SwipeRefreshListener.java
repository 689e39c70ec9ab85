/*
 * Handles a pull-to-refresh gesture. It shows the spinner and logs the event, then
 * RefreshDoneRunnable reloads the last transactions after a delay.
 */
package com.lanbefen;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;
    final SwipeRefreshLayout refreshLayout;

    SwipeRefreshListener(MainActivity activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        Log.d("Swipe", "Refreshing Number");
        // The spinner stays visible for the full three seconds; only then does RefreshDoneRunnable
        // stop it and fetch the transactions.
        new Handler().postDelayed(new RefreshDoneRunnable(this), 3000);
    }
}
