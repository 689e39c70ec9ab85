/*
 * Expands or collapses one statement row on a click on its short line, judging by the panel's
 * current visibility: it shows the detail panel and turns the arrow to 180 degrees, or hides the
 * panel and turns the arrow back to 0.
 */
package com.lanbefen.report.accountStatement;

import android.view.View;
import android.widget.LinearLayout;

class DetailsToggleListener implements View.OnClickListener {
    final AccountStatementAdapter adapter;
    final AccountStatementAdapter.StatementViewHolder holder;

    DetailsToggleListener(AccountStatementAdapter referenceHolder, AccountStatementAdapter.StatementViewHolder holder) {
        this.adapter = referenceHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.detailsLayout.getVisibility() == View.VISIBLE) {
            holder.arrowImage.animate().rotation(0).start();
            holder.detailsLayout.setVisibility(View.GONE);
        } else {
            holder.arrowImage.animate().rotation(180).start();
            holder.detailsLayout.setVisibility(View.VISIBLE);
        }
    }
}
