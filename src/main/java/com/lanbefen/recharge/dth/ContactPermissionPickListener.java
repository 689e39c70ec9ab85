package com.lanbefen.recharge.dth;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ContactPermissionPickListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    ContactPermissionPickListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Without permission only a toast appears; with permission, offer browsing starts through
     * helper.
     */
    @Override public void onClick(View v) {
        if (!fragment.gson.hasPermission(fragment.getActivity()))
            Toast.makeText(fragment.getActivity(), ErrorMessages.permissionRequired,
                    Toast.LENGTH_SHORT).show();
        else
            fragment.helper.browseOffers();
    }
}
