/*
 * Handles the add-complaint button. With no network it shows the internet error as a long toast;
 * otherwise it asks the activity's presenter to submit the complaint.
 */
package com.lanbefen.addComplaint;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class AddClickListener implements View.OnClickListener {

    final AddComplaintActivity activity;
    AddClickListener(AddComplaintActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (!activity.networkChecker.isConnected(activity.context)){
            Toast.makeText(activity.context, ErrorMessages.internetError , Toast.LENGTH_LONG).show();
            return;
        }
        activity.presenter.submitComplaint();
    }
}
