package com.lanbefen.allEDMT.aAddSenderBeneficiary.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result row of an account verification or a money transfer: status and message, the
 * beneficiary's name and account, and for a transfer its amount, type and reference number.
 * Absent keys leave fields null.
 */
public class AddBeneficiaryResult {
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("BeneficiaryName")
    @Expose
    private String beneficiaryName;
    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;
    @SerializedName("Amount")
    @Expose
    private String amount;
    @SerializedName("TransferType")
    @Expose
    private String type;
    @SerializedName("ProviderRefNo")
    @Expose
    private String refNo;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }

    public String getRefNo() {
        return refNo;
    }
}
