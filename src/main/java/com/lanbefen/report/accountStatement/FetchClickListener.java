/*
 * Handles the search button. With no connection it shows a short toast and stops; otherwise it
 * runs the presenter's validation, which may start the fetch, and then removes the current list
 * adapter.
 */
package com.lanbefen.report.accountStatement;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class FetchClickListener implements View.OnClickListener {
    final AccountStatementActivity owner;

    FetchClickListener(AccountStatementActivity referenceHolder) {
        owner = referenceHolder;
    }

    @Override
    public void onClick(View v) {
        if (!owner.connectionChecker.isConnected(owner.context)) {
            Toast.makeText(owner.context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
            return;
        }

        owner.presenter.validateAndFetch();

        owner.binding.statementRecycler.setAdapter(null);
    }
}
