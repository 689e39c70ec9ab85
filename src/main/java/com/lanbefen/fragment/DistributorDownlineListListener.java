/*
 * Attached to DistributorFragment's downlineList view; a click launches DownlineListActivity
 * through the fragment with an Intent that carries no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.downlinelist.DownlineListActivity;

class DistributorDownlineListListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorDownlineListListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), DownlineListActivity.class);
        distributorFragment.startActivity(i);
    }
}
