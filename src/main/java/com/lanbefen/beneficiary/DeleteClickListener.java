/*
 * Opens a confirmation dialog when a row's delete control is tapped. The dialog uses the
 * warning_dialog layout, with the app name as its title and a fixed question. Yes goes to
 * DeleteConfirmListener, which reads the row's beneficiary through this listener, while No and the
 * close button only dismiss the dialog.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.models.BeneficiaryDetails;

import in.evlatra.R;

class DeleteClickListener implements View.OnClickListener {
    final BeneficiaryAdapter adapter;
    final BeneficiaryDetails beneficiary;

    DeleteClickListener(BeneficiaryAdapter adapter, BeneficiaryDetails beneficiary)
    {
        this.adapter = adapter;
        this.beneficiary = beneficiary;
    }

    @Override
    public void onClick(View view)
    {
        final Dialog dialog = new Dialog(adapter.context);
        // The no-title feature must be requested before setContentView.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, the back key and taps outside do not close the dialog; only its
        // three buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView messageText = dialog.findViewById(R.id.text_dialog);
        ((TextView)dialog.findViewById(R.id.a)).setText(adapter.context.getResources().getString(R.string.app_name));
        messageText.setText("Are you sure to delete this beneficiary?");
        Button yesButton = dialog.findViewById(R.id.btn_dialog);
        Button noButton = dialog.findViewById(R.id.btnNo);
        // Each button listener is given this listener and the same dialog, so it can dismiss the
        // dialog that opened it.
        dialog.findViewById(R.id.btnClose).setOnClickListener(new DeleteCloseListener(this, dialog));
        noButton.setOnClickListener(new DeleteCancelListener(this, dialog));
        yesButton.setOnClickListener(new DeleteConfirmListener(this, dialog));
        dialog.show();
    }
}
