package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bank list: the name shown and filtered in the bank field, and the code that
 * picking it puts in the IFSC field.
 */
public class BankItem {
    @SerializedName("BankName")
    @Expose
    private String bankName;
    @SerializedName("IFSC")
    @Expose
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public String getBankCode() {
        return bankCode;
    }
}
