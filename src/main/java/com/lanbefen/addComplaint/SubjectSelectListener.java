/*
 * Reacts to a new subject by storing it, reloading the operator options, and showing or hiding the
 * fields for that subject. Picking "Other" hides the operator, customer number and transaction
 * number inputs along with their labels, which matches validation needing only a description for
 * it. Every other subject shows them again.
 */
package com.lanbefen.addComplaint;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

class SubjectSelectListener implements AdapterView.OnItemSelectedListener {

final AddComplaintActivity activity;
    SubjectSelectListener(AddComplaintActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.subject = activity.getResources().getStringArray(R.array.subject)[position];
        // Must run after subject is assigned, because it picks the operator array from subject.
        activity.populateOperatorsForSubject();
        activity.selectedSubject = (String) activity.spSubject.getItemAtPosition(position);

        if (activity.selectedSubject.equalsIgnoreCase("Other")) {
            activity.spOperator.setVisibility(View.GONE);
            activity.edtTransactionNo.setVisibility(View.GONE);
            activity.txtOperator.setVisibility(View.GONE);
            activity.txtTransactionNo.setVisibility(View.GONE);
            activity.edtCustomernumber.setVisibility(View.GONE);
            activity.customerNumberLabel.setVisibility(View.GONE);
        } else {
            // fields hidden for "Other" are needed again by the other subjects
            activity.spOperator.setVisibility(View.VISIBLE);
            activity.edtTransactionNo.setVisibility(View.VISIBLE);
            activity.txtOperator.setVisibility(View.VISIBLE);
            activity.txtTransactionNo.setVisibility(View.VISIBLE);
            activity.edtCustomernumber.setVisibility(View.VISIBLE);
            activity.customerNumberLabel.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
