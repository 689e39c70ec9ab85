/*
 * Stores the chosen operator in the activity. Each list of options gets its own listener, so the
 * position the spinner reports indexes the same array that is on display.
 */
package com.lanbefen.addComplaint;

import android.view.View;
import android.widget.AdapterView;

class OperatorSelectListener implements AdapterView.OnItemSelectedListener {
    final AddComplaintActivity activity;
    final String[] options;
    OperatorSelectListener(AddComplaintActivity activity, String[] options){
        this.options = options;
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.operator = options[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
