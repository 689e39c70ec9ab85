/*
 * Records the chosen transfer type in UserSession and, for the first type only, shows the sender
 * panel with the user's name, code, mobile and opening balance.
 */
package com.lanbefen.balanceTransfer;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

class BalanceTypeSelectedListener implements AdapterView.OnItemSelectedListener    {
    final BalanceTransferFragment outerFragment;

    BalanceTypeSelectedListener(BalanceTransferFragment fragment)  {
        this.outerFragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

        UserSession.transferType = ("");
        // The position indexes the same string array the spinner adapter uses, so the stored name
        // matches what is shown.
        UserSession.transferType = (outerFragment.getResources().getStringArray(R.array.spBalanceTransferType)[i]);

        String senderOpeningBalance = "";
        // Other positions leave the label blank and the sender panel as it was. For example, a
        // balance of 1500.0 gives "Sender Op. Bal : 1500.0".
        if(i == 0)  {
            outerFragment.binding.layoutSender.setVisibility(View.VISIBLE);
            senderOpeningBalance = "Sender Op. Bal : " + UserSession.balance;
            outerFragment.binding.txtSenderName.setText(UserSession.userName + " - " + UserSession.userCode + " - " + UserSession.userMobile);
        }

        outerFragment.binding.txtSenderOpeningBalance.setText(senderOpeningBalance);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
