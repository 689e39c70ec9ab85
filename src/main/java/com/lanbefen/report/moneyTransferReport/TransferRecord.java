/*
 * Holds one row of the money-transfer report as Gson fills it from the decrypted server JSON, with
 * read-only getters. Each field is tied to a JSON key by @SerializedName. The amounts and balances
 * are boxed Doubles, so a key missing from the reply leaves that field null.
 */
package com.lanbefen.report.moneyTransferReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRecord {

    @Expose
    @SerializedName("AccountNumber")
    private String accountNumber;


    @Expose
    @SerializedName("Amount")
    private Double amount;

    @Expose
    @SerializedName("BeneficiaryName")
    private String beneficiaryName;

    @Expose
    @SerializedName("BillNumber")
    private String billNumber;

    @Expose
    @SerializedName("Charge")
    private Double charge;

    @Expose
    @SerializedName("Date")
    private String date;

    @Expose
    @SerializedName("ProviderRefNo")
    private String providerRefNo;

    @Expose
    @SerializedName("SenderMobileNumber")
    private String senderMobile;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("UserClosingBalance")
    private Double closingBalance;

    @Expose
    @SerializedName("UserOpeningBalance")
    private Double openingBalance;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }
    public String getBillNumber() {
        return billNumber;
    }

    public Double getCharge() {
        return charge;
    }
    public String getDate() {
        return date;
    }

    public String getProviderRefNo() {
        return providerRefNo;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getStatus() {
        return status;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }
}
