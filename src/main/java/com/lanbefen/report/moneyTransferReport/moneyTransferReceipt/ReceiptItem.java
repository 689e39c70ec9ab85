/*
 * Holds one receipt row that Gson parses from the decrypted server JSON. Each field is filled by
 * reflection from the key in its SerializedName, and the class has only getters, so values are
 * read-only after parsing. The presenter uses a plain Gson instance, so the Expose annotations
 * have no effect there and every field is read.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiptItem {

    @SerializedName("PaymentType")
    @Expose
    private String paymentType;

    @SerializedName("Date")
    @Expose
    private String date;

    /**
     * The JSON key is spelled ShopeName. Changing the key to match the field name would stop shop
     * names from being read.
     */
    @SerializedName("ShopeName")
    @Expose
    private String shopName;

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    @SerializedName("SenderName")
    @Expose
    private String senderName;


    @SerializedName("SenderMobileNumber")
    @Expose
    private String senderMobileNumber;

    @SerializedName("BeneficiaryName")
    @Expose
    private String beneficiaryName;

    @SerializedName("AccountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("Bank")
    @Expose
    private String bank;

    /**
     * A boxed Double, so a missing NetAmount stays null instead of becoming 0.0.
     */
    @SerializedName("NetAmount")
    @Expose
    private Double netAmount;

    @SerializedName("ProviderOperatorTransactionID")
    @Expose
    private String providerTransactionId;

    @SerializedName("Status")
    @Expose
    private String status;

    @SerializedName("AmountList")
    @Expose
    private String amountList;




    public String getPaymentType() {
        return paymentType;
    }

    public String getDate() {
        return date;
    }

    public String getShopName() {
        return shopName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBank() {
        return bank;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getSenderMobileNumber() {
        return senderMobileNumber;
    }

    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    public String getStatus() {
        return status;
    }

    public String getAmountList() {
        return amountList;
    }
}
