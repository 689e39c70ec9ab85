/*
 * Checks the typed number when the search button is pressed, and starts a search only when the
 * device is online.
 */
package com.lanbefen.report.searchMobile;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import com.lanbefen.userContent.ErrorMessages;

class SearchClickListener implements View.OnClickListener {
    final SearchNumberActivity activity;
    SearchClickListener(SearchNumberActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        // A number shorter than four characters, such as 123, shows the invalid-number popup, and
        // connectivity is checked only after the length passes.
        if (activity.binding.editNumber.getText().toString().length() < 4)
            activity.showInvalidNumber();
        else if (!activity.networkUtils.isConnected(activity.context)) {
            Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        } else {
            activity.hideKeyboard();
            activity.resetAndSearch();
        }
    }
}
