package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.searchMobile.SearchNumberActivity;

/**
 * Opens SearchNumberActivity. The fragment must be attached, since getContext() and startActivity
 * need a host.
 */
class SearchNumberClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    SearchNumberClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), SearchNumberActivity.class);
        fragment.startActivity(intent);
    }
}
