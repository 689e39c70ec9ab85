/*
 * On click, builds an Intent for BalanceRequestActivity from the held RetailerFragment's context
 * and starts it through that fragment.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActivity;

class BalanceRequestClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    BalanceRequestClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent= new Intent(fragment.getContext(),BalanceRequestActivity.class);
        fragment.startActivity(intent);
    }
}
