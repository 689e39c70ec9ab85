/*
 * Handles the collection-type spinner: it stores the chosen entry's text in
 * UserSession.cashCollectionType. At position 1 it also fixes the member to the logged-in user and
 * hides the member field.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

class CashCollectionTypeListener implements AdapterView.OnItemSelectedListener {

    final CashCollectionReportActivity activity;

    CashCollectionTypeListener(CashCollectionReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        UserSession.cashCollectionType = "";
        UserSession.cashCollectionType = activity.getResources().getStringArray(R.array.spCashCollectionType)[position];

        int selectVisibility;

        // The other positions show the member field but keep any memberId and receiverId already
        // set, including the user's own values from an earlier position 1, until a member is
        // picked.
        if (position == 1) {
            activity.memberId = UserSession.userCode;
            activity.receiverId = String.valueOf(UserSession.userId);
            activity.memberBalance = String.valueOf(UserSession.balance);
            selectVisibility = View.GONE;
        } else {
            selectVisibility = View.VISIBLE;
        }
        activity.binding.autoCompleteMember.setVisibility(selectVisibility);
        activity.binding.memberLabel.setVisibility(selectVisibility);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
