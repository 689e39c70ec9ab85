package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

/**
 * Copies the picked suggestion into the activity; memberLabel and selectedMemberCode get the same
 * value.
 */
class SuggestionClickListener implements AdapterView.OnItemClickListener {

    final BalanceReverseRequestActivity activity;

    SuggestionClickListener(BalanceReverseRequestActivity transferActivity) {
        this.activity=transferActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // This cast relies on the adapter holding MemberItem objects. String.valueOf turns a null
        // object into the text "null", not null.
        MemberItem item = (MemberItem) adapterView.getItemAtPosition(i);
        activity.selectedMemberId = String.valueOf(item.i());
        activity.selectedMemberCode = String.valueOf(item.h());
        activity.memberLabel = String.valueOf(item.h());
        activity.memberName = String.valueOf(item.g().toString());
        activity.memberId = String.valueOf(item.f());
        activity.selectedMember = String.valueOf(item.a());
    }
}
