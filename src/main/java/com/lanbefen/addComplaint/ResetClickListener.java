/*
 * Clears the complaint form when its button is tapped.
 */
package com.lanbefen.addComplaint;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final AddComplaintActivity activity;
    ResetClickListener(AddComplaintActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.resetForm();
    }
}
