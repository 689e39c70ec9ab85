/*
 * Handles a tap on a member suggestion. It stores the receiver and sender in UserSession, where
 * the presenter and the confirm dialog read them, and fills the receiver panel.
 */
package com.lanbefen.balanceTransfer;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.UserSession;

class MemberItemClickListener implements AdapterView.OnItemClickListener {
    final BalanceTransferFragment outerFragment;

    MemberItemClickListener(BalanceTransferFragment fragment){
        this.outerFragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast needs the adapter's items to be MemberItem, which is what showMemberSuggestions
        // feeds NumberHistoryAdapter.
        MemberItem item = (MemberItem) parent.getItemAtPosition(position);
        UserSession.memberId = (String.valueOf(item.getMemberId()));
        UserSession.receiverName = (String.valueOf(item.getName()));
        // The sender is always the logged-in user, whatever member is picked.
        UserSession.senderId = (String.valueOf(UserSession.userId));
        UserSession.receiverId = (String.valueOf(item.getId()));



        String openingBalance = "";
        String memberName = item.getName() + " - " + item.getMobile();
        outerFragment.binding.txtReceiverName.setText(memberName);

        // The opening balance shows only for type position 0. Otherwise the label is set to an
        // empty string.
        if(outerFragment.binding.spType.getSelectedItemPosition() == 0) {
            openingBalance = "Receiver Op Bal : \u20B9 " + item.getOpeningBalance();
        }

        outerFragment.binding.layoutSenderDetails.setVisibility(View.VISIBLE);
        outerFragment.binding.txtReceiverOpeningBalance.setText(openingBalance);


        // The outstanding amount is shown for every type.
        String memberOutStanding = "Receiver OS Amt : \u20B9 " + item.getOutstandingAmount();
        outerFragment.binding.txtReceiverOSAmount.setText(memberOutStanding);
    }
}
