/*
 * Copies the member chosen in the spinner into the activity fields that getReceiverId, getSenderId
 * and getOpeningBalance return. String.valueOf turns a null value into the text "null", while a
 * null userId throws at toString. When nothing is selected, the fields keep their last values.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

class MemberSelectedListener implements AdapterView.OnItemSelectedListener {

    final BalanceReverseRequestActivity activity;

    MemberSelectedListener(BalanceReverseRequestActivity transferActivity) {
       this.activity=transferActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The cast relies on the spinner's adapter holding MemberItem objects, as showDownline
        // sets up.
        MemberItem item = (MemberItem) adapterView.getItemAtPosition(i);
        activity.memberRole = String.valueOf(item.getRole());
        activity.selectedMemberCode = String.valueOf(item.getName());
        activity.memberLabel = String.valueOf(item.getName());
        activity.memberUserId = String.valueOf(item.getUserId().toString());
        activity.memberId = String.valueOf(item.getMemberId());
        activity.memberBalance = String.valueOf(item.getBalance());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
