/*
 * Reacts to a pick in the member suggestions: it copies the chosen member's name, receiver ID and
 * code into the activity, where the presenter later reads them, and fills the member info labels.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;

class MemberSelectListener implements AdapterView.OnItemClickListener
{
    final CashCollectionActivity activity;

    MemberSelectListener(CashCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MemberItem selected = (MemberItem) parent.getItemAtPosition(position);
        activity.memberName = String.valueOf(selected.getMemberName());
        activity.receiverId = selected.getReceiverId().toString();
        activity.memberCode = String.valueOf(selected.getMemberCode());
        // Shows name, mobile number and role joined by " - ", and each balance with its suffix;
        // for example, an RCH balance of 250 reads "250 : Member RCH Bal".
        activity.binding.memberInfoText.setText(selected.getMemberName() + " - " + selected.getMobileNumber() + " - " + selected.getRole());
        activity.binding.rchBalanceText.setText(selected.getRchBalance() + " : Member RCH Bal");
        activity.binding.dmtBalanceText.setText(selected.getDmtBalance() + " : Member DMT Bal");
        activity.binding.osAmountText.setText(selected.getOsAmount() + " : Member OS Amount");
    }
}
