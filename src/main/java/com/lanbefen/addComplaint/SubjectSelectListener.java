package com.lanbefen.addComplaint;

import android.view.View;
import android.widget.AdapterView;

import in.evlatra.R;

/**
 * Keeps the activity's subject in step with the subject spinner and shows or hides the fields that
 * subject needs.
 */
class SubjectSelectListener implements AdapterView.OnItemSelectedListener {

final AddComplaintActivity compat;
    SubjectSelectListener(AddComplaintActivity compat) {
       this.compat = compat;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The subject is read from the resource array by position, so the spinner adapter must
        // stay built from R.array.subject.
        compat.subject = compat.getResources().getStringArray(R.array.subject)[position];
        // This must run after subject is set, because it reads that field.
        compat.populateOperatorsForSubject();
        compat.selectedSubject = (String) compat.spSubject.getItemAtPosition(position);

        // For "Other", validation asks only for a description, so the remaining fields are hidden.
        if (compat.selectedSubject.equalsIgnoreCase("Other")) {
            compat.spOperator.setVisibility(View.GONE);
            compat.edtTransactionNo.setVisibility(View.GONE);
            compat.txtOperator.setVisibility(View.GONE);
            compat.txtTransactionNo.setVisibility(View.GONE);
            compat.edtCustomernumber.setVisibility(View.GONE);
            compat.txtCustNNo.setVisibility(View.GONE);
        } else {
            // fields hidden for "Other" are needed again by the other subjects
            compat.spOperator.setVisibility(View.VISIBLE);
            compat.edtTransactionNo.setVisibility(View.VISIBLE);
            compat.txtOperator.setVisibility(View.VISIBLE);
            compat.txtTransactionNo.setVisibility(View.VISIBLE);
            compat.edtCustomernumber.setVisibility(View.VISIBLE);
            compat.txtCustNNo.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
