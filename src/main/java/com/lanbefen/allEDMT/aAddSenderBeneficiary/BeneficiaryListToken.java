/*
 * Gson TypeToken subclass that keeps List<BankItem> readable at runtime despite erasure, and
 * stores the SenderBeneficiaryPresenter passed to its constructor.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;

import java.util.List;

// Captures the List<BankItem> generic type
class BeneficiaryListToken extends com.google.gson.reflect.TypeToken<List<BankItem>> {
    final SenderBeneficiaryPresenter activity;

    BeneficiaryListToken(SenderBeneficiaryPresenter activity) {
        this.activity = activity;
    }
}
