/*
 * Click handler for the Change button. With no network reported, it shows a Toasty error toast
 * with the shared internet message; otherwise it passes the click to the presenter, which
 * validates the fields and asks for confirmation.
 */
package com.lanbefen.changeMobileNumber;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class ChangeMobileNumberSubmitListener implements View.OnClickListener {


    final ChangeMobileNumberActivity activity;


    ChangeMobileNumberSubmitListener(ChangeMobileNumberActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {


        if (!activity.connectionChecker.isConnected(activity.context)){

            es.dmoral.toasty.Toasty.error(activity.context,ErrorMessages.internetError,Toast.LENGTH_SHORT,true).show();
        }else {
            activity.presenter.onChangeClicked();
        }
    }
}
