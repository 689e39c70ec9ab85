/*
 * Opens the ComissionStructure activity when RetailerFragment's commissionStructure view is
 * tapped, using an explicit Intent with no extras.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.report.commissionStructure.ComissionStructure;

class RetailerCommissionListener implements View.OnClickListener {
    final RetailerFragment retailerFragment;

    RetailerCommissionListener(RetailerFragment retailerFragment) {
        this.retailerFragment = retailerFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(retailerFragment.getContext(), ComissionStructure.class);
        retailerFragment.startActivity(i);
    }
}
