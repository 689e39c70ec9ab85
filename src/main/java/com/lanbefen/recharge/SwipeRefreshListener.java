/*
 * Handles pull-to-refresh: it keeps the spinner showing and posts RefreshCompleteRunnable 3000 ms
 * later on a new Handler, which the activity's onDestroy clear does not cover.
 */
package com.lanbefen.recharge;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewRechargeActivity activity;

    SwipeRefreshListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefresh.setRefreshing(true);
        Log.d("Swipe", "Refreshing Number");
        new Handler().postDelayed(new RefreshCompleteRunnable(this),3000);
    }
}
