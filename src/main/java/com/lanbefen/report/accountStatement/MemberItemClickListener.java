/*
 * Sets the activity's memberId, which the presenter sends as the receiver, from the user id of the
 * tapped autocomplete entry; tapping the Own entry picks the logged-in user.
 */
package com.lanbefen.report.accountStatement;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

class MemberItemClickListener implements AdapterView.OnItemClickListener {

    final AccountStatementActivity owner;

    MemberItemClickListener(AccountStatementActivity referenceHolder) {
        owner = referenceHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        MemberItem memberItem = (MemberItem) adapterView.getItemAtPosition(position);
        owner.memberId = String.valueOf(memberItem.getUserId());
    }
}
