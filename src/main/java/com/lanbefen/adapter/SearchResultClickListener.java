/*
 * Forwards a tap on a transaction's complaint text to the owning SearchNumberActivity, which shows
 * its complaint dialog for that transaction. With no activity set, the tap does nothing.
 */
package com.lanbefen.adapter;

import android.view.View;

import com.lanbefen.report.searchMobile.SearchResult;

 class SearchResultClickListener implements View.OnClickListener {
    final LastTransactionAdapter adapter;
    final SearchResult transaction;

    SearchResultClickListener(LastTransactionAdapter adapter, SearchResult transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View view) {
        if (adapter.activity != null) {
            adapter.activity.showComplaintDialog(transaction);
        }
    }
}
