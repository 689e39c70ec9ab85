/*
 * Keeps the activity's transfer type in step with the spinner, and allows transfers only while
 * IMPS is selected.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class TransferTypeSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    final AMoneyTransferActivity activity;

    TransferTypeSelectListener(AMoneyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position is used as an index into transferTypes, so the array's order must match the
        // adapter's items.
        activity.transferType = AMoneyTransferActivity.transferTypes[position];
        // Choosing NEFT hides the Transfer button and shows a notice, and choosing IMPS shows the
        // button again.
        if(position==1) {
            activity.binding.btnTransfer.setVisibility(View.GONE);
            Toast.makeText(activity.context,"NEFT is coming soon! Please try with IMPS.",Toast.LENGTH_LONG).show();
        }
        else{
            activity.binding.btnTransfer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
