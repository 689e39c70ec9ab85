/*
 * Handles a pick from the member autocomplete list. The chosen MemberItem's member id, user id and
 * balance are copied as strings into the activity, where memberId passes validateInputs and
 * receiverId is sent as ReceiverID in the report request.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

class MemberItemClickListener implements AdapterView.OnItemClickListener {

    final CashCollectionReportActivity activity;

    MemberItemClickListener(CashCollectionReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        MemberItem item = ((MemberItem) adapterView.getItemAtPosition(position));
        activity.memberId = String.valueOf(item.getMemberId());
        activity.receiverId = String.valueOf(item.getUserId().toString());
        activity.memberBalance = String.valueOf(item.getBalance());
    }
}
