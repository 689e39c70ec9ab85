/*
 * Reacts to a pick in the member autocomplete. It stores the chosen member's user ID on the
 * screen, then asks the presenter to load that member's commissions, or shows the connection error
 * toast when offline.
 */
package com.lanbefen.report.commissionStructure;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;

class CommissionItemClickListener implements AdapterView.OnItemClickListener {
    final ComissionStructure activity;

    CommissionItemClickListener(ComissionStructure comissionStructure) {
        activity = comissionStructure;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MemberItem member = (MemberItem) adapterView.getItemAtPosition(position);
        // memberId must be set before onMemberSelected, because the presenter reads it back
        // through getMemberId.
        activity.memberId = member.getUserId().toString();
        if (activity.networkChecker.isConnected(activity.context)) {
            activity.presenter.onMemberSelected();
        } else {
            Toast.makeText(activity.context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        }

    }
}
