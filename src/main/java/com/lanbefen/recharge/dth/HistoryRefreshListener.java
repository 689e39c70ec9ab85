/*
 * Swipe-to-refresh handler for the history dialog that LastTenClickListener opens. It shows the
 * spinner, logs, and posts StopRefreshRunnable three seconds later, which hides the spinner and
 * fetches the transactions again.
 */
package com.lanbefen.recharge.dth;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final LastTenClickListener parent;
    final SwipeRefreshLayout layout;

    HistoryRefreshListener(LastTenClickListener parent, SwipeRefreshLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    @Override public void onRefresh() {
        layout.setRefreshing(true);
        Log.d("Swipe", "Refreshing Number");
        (new Handler()).postDelayed(new StopRefreshRunnable(this), 3000);
    }
}
