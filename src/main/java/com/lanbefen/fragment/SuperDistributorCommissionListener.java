/*
 * Click listener for SuperDistributorFragment2's commissionStructure view that starts the
 * ComissionStructure activity; the explicit Intent names that class and carries no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.commissionStructure.ComissionStructure;

class SuperDistributorCommissionListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorCommissionListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), ComissionStructure.class);
        superDistributorFragment.startActivity(i);
    }
}
