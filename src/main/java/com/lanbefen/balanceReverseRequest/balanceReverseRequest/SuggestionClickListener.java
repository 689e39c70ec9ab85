/*
 * Handles a tap on a search suggestion by copying that member's role, name, userId, member id and
 * balance into the activity, the same fields MemberSelectedListener writes. Whichever of the two
 * listeners ran last decides the ids the activity hands back, so both must set the same fields the
 * same way.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

class SuggestionClickListener implements AdapterView.OnItemClickListener {

    final BalanceReverseRequestActivity activity;

    SuggestionClickListener(BalanceReverseRequestActivity transferActivity) {
        this.activity=transferActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        MemberItem item = (MemberItem) adapterView.getItemAtPosition(i);
        activity.memberRole = String.valueOf(item.getRole());
        activity.selectedMemberCode = String.valueOf(item.getName());
        activity.memberLabel = String.valueOf(item.getName());
        activity.memberUserId = String.valueOf(item.getUserId().toString());
        activity.memberId = String.valueOf(item.getMemberId());
        activity.memberBalance = String.valueOf(item.getBalance());
    }
}
