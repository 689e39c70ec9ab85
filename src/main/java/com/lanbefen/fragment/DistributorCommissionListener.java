/*
 * Click handler for DistributorFragment's commissionStructure view; it starts the
 * ComissionStructure activity class with an explicit Intent that is built from the fragment's
 * context and carries no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.commissionStructure.ComissionStructure;

class DistributorCommissionListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorCommissionListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), ComissionStructure.class);
        distributorFragment.startActivity(i);
    }
}
