/*
 * Opens AccountStatementActivity when the attached view is clicked. The Intent is built from the
 * held RetailerFragment's context and started through that fragment.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.accountStatement.AccountStatementActivity;

class AccountStatementClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    AccountStatementClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), AccountStatementActivity.class);
        fragment.startActivity(intent);
    }
}
