/*
 * Opens ChangePasswordActivity through DistributorFragment when its changePassword view is tapped.
 * No values are put into the Intent, and the clicked view is not read.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.changePassword.ChangePasswordActivity;

class DistributorChangePasswordListener implements View.OnClickListener {
    final DistributorFragment distributorFragment;

    DistributorChangePasswordListener(DistributorFragment distributorFragment) {
        this.distributorFragment = distributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(distributorFragment.getContext(), ChangePasswordActivity.class);
        distributorFragment.startActivity(i);
    }
}
