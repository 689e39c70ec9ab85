/*
 * Turns the spinner position into the transaction type string the presenter checks. It does this
 * by indexing the same role-chosen array the activity gave the spinner's adapter.
 */
package com.lanbefen.report.balanceReport;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.OptionArrays;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

class TypeSelectedListener implements AdapterView.OnItemSelectedListener {

    final BalanceReportActivity activity;

    TypeSelectedListener(BalanceReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        // The role branches must match the ones in the activity's onCreate. Otherwise a position
        // would index a different or shorter array. For example, a retailer choosing position 1
        // gets receiveTypes[1].
        if (UserSession.userRole.equalsIgnoreCase(UserRole.masterDistributor)
                || UserSession.userRole.equalsIgnoreCase(UserRole.distributor)) {
            activity.transactionType = OptionArrays.transferTypes[position];
        } else if (UserSession.userRole.equalsIgnoreCase(UserRole.retailer)) {
            activity.transactionType = OptionArrays.receiveTypes[position];
        } else {
            activity.transactionType = OptionArrays.transferOnly[position];
        }
    }

    /**
     * Leaves the last chosen type in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
