/*
 * On click, starts AddComplaintActivity using the held RetailerFragment's context for the Intent
 * and the fragment itself to launch it.
 */
package com.lanbefen.fragment;

import android.content.Intent;
import android.view.View;

import com.lanbefen.addComplaint.AddComplaintActivity;

class AddComplaintClickListener implements View.OnClickListener {

    final RetailerFragment fragment;

    AddComplaintClickListener(RetailerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), AddComplaintActivity.class);
        fragment.startActivity(intent);
    }
}
