/*
 * Swipe-to-refresh handler for the history list. It turns the spinner on and posts a
 * StopRefreshTask that runs three seconds later. That task stops the spinner and fetches the last
 * transactions again.
 */
package com.lanbefen.recharge.dth;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

class HistoryRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    final OpenHistoryListener opener;
    final SwipeRefreshLayout layout;

    HistoryRefreshListener2(OpenHistoryListener opener, SwipeRefreshLayout layout) {
        this.opener = opener;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.setRefreshing(true);
        Log.d("Swipe", "Refreshing Number");
        (new Handler()).postDelayed(new StopRefreshTask(this), 3000L);
    }
}
