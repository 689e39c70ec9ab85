/*
 * Copies the picked member's name, user ID and member ID into the activity's memberName, senderId
 * and receiverId, which the confirm dialog and the transfer getters read later.
 */
package com.lanbefen.balanceTransfer;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

class BalanceItemClickListener implements AdapterView.OnItemClickListener {
    final BalanceReverseActivity activity;

    BalanceItemClickListener(BalanceReverseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast relies on the adapter holding MemberItem rows, as installed by
        // showMemberSuggestions.
        MemberItem item = (MemberItem) adapterView.getItemAtPosition(i);
        activity.memberName = String.valueOf(item.getName());
        activity.senderId = String.valueOf(item.getUserId().toString());
        activity.receiverId = String.valueOf(item.getMemberId());
    }
}
