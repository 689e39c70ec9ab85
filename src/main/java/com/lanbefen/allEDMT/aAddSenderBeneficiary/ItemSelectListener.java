/*
 * List item handler that copies the chosen BankItem's name and code into the static session data
 * and, when a code is present, writes it into the IFSC field.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;
import com.lanbefen.userContent.SessionData;

class ItemSelectListener implements AdapterView.OnItemClickListener {
   final AAddSenderBeneficiaryActivity activity;

   ItemSelectListener(AAddSenderBeneficiaryActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The cast holds only if the adapter's items are BankItem instances; otherwise a
      // ClassCastException is thrown.
      BankItem item = (BankItem) parent.getItemAtPosition(position);
      SessionData.bankName = item.getBankName();
      SessionData.bankCode = item.getBankCode();
      // A null code still overwrites the session value but leaves the IFSC field's current text as
      // it is.
      if (SessionData.bankCode != null) {
         activity.binding.etIfsc.setText(SessionData.bankCode);
      }
   }
}
