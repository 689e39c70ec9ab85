/*
 * Opens SearchNumberActivity when DistributorFragment's searchNumber view is clicked; the fragment
 * supplies the context and performs the launch, so it must still be attached.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.searchMobile.SearchNumberActivity;

class DistributorSearchNumberListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorSearchNumberListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), SearchNumberActivity.class);
        distributorFragment.startActivity(i);
    }
}
