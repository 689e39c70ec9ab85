/*
 * Handles clicks on searchNumber in SuperDistributorFragment2 by launching SearchNumberActivity
 * with an explicit Intent that has no extras and is built from the fragment's context; the
 * fragment must still be attached.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.searchMobile.SearchNumberActivity;

class SuperDistributorSearchNumberListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorSearchNumberListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), SearchNumberActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
