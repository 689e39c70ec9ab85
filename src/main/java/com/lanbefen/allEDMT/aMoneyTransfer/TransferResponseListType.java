/*
 * Gives Gson the full generic type ArrayList<AddBeneficiaryResult>, so that onTransferSuccess can
 * parse the decrypted JSON array into a typed list.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class TransferResponseListType extends TypeToken<ArrayList<AddBeneficiaryResult>> {
    final TransferPresenter presenter;

    TransferResponseListType(TransferPresenter presenter) {
        this.presenter = presenter;
    }
}
