/*
 * Starts DownlineListActivity when downlineList is tapped in SuperDistributorFragment2, going
 * through the held fragment; that reference is final and set only by the constructor.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.downlinelist.DownlineListActivity;

class SuperDistributorDownlineListListener implements View.OnClickListener {
    final SuperDistributorFragment2 superDistributorFragment;

    SuperDistributorDownlineListListener(SuperDistributorFragment2 superDistributorFragment) {
        this.superDistributorFragment = superDistributorFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(superDistributorFragment.getContext(), DownlineListActivity.class);
        superDistributorFragment.startActivity(i);
    }
}
