/*
 * Handles Yes in the delete dialog. The row's id is trimmed into SessionData.deleteBeneficiaryId
 * before the fragment's deleteBeneficiary is called, because the presenter's onDeleteBeneficiary
 * builds its request from that field.
 */
package com.lanbefen.beneficiary;

import android.app.Dialog;
import android.view.View;

import com.lanbefen.userContent.SessionData;

class DeleteConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent, Dialog dialog)
    {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        SessionData.deleteBeneficiaryId = parent.beneficiary.getBeneficiaryId().trim();
        parent.adapter.fragment.deleteBeneficiary();
        dialog.dismiss();
    }
}
