/*
 * Opens the reject confirmation for its row, passing only the request ID.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.view.View;

class RejectClickListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final ReportItem item;

    RejectClickListener(ReportAdapter adapter, ReportItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // String.valueOf turns the Integer ID into text, so 42 becomes "42".
        adapter.activity.showRejectDialog(String.valueOf(item.getRequestId()));
    }
}
