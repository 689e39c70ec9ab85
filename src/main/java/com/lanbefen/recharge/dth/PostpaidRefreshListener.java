/*
 * Swipe-to-refresh handler for the postpaid history dialog. It shows the spinner, logs the
 * refresh, and posts RefreshStopRunnable to run three seconds later, which hides the spinner and
 * fetches the transactions again.
 */
package com.lanbefen.recharge.dth;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

class PostpaidRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final PostpaidHistoryListener parent;
    final SwipeRefreshLayout layout;

    PostpaidRefreshListener(PostpaidHistoryListener parent, SwipeRefreshLayout layout) {
        this.parent = parent;
        this.layout = layout;
    }

    @Override public void onRefresh() {
        layout.setRefreshing(true);
        Log.d("Swipe", "Refreshing Number");
        (new Handler()).postDelayed(new RefreshStopRunnable(this),
                3000);
    }
}
