/*
 * Maps one account-statement record from JSON to a Java object: Gson fills the private fields by
 * reflection, using each @SerializedName key, and callers read them only through the getters. The
 * class has no setters or constructor logic, so a key missing from the JSON leaves its field null.
 */
package com.lanbefen.report.accountStatement.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountStatementEntry {

    /**
     * The amounts are boxed Doubles rather than primitives, so an absent or null JSON value stays
     * null instead of becoming 0.0. Callers must null-check before unboxing.
     */
    @Expose
    @SerializedName("OpeningBalance")
    private Double openingBalance;

    @Expose
    @SerializedName("ClosingBalance")
    private Double closingBalance;

    @Expose
    @SerializedName("TransactionAmount")
    private Double transactionAmount;

    @Expose
    @SerializedName("DiscountAmount")
    private Double discountAmount;

    @Expose
    @SerializedName("ConsumerNumber")
    private String consumerNumber;

    @Expose
    @SerializedName("DOCType")
    private String docType;

    /**
     * The credit/debit markers and the document fields are plain strings. Nothing in this class
     * checks or interprets their values.
     */
    @Expose
    @SerializedName("AmountCreditDebit")
    private String amountCreditDebit;

    @Expose
    @SerializedName("CommissionCreditDebit")
    private String commissionCreditDebit;

    @Expose
    @SerializedName("DOC")
    private String doc;

    @Expose
    @SerializedName("TransactionDescription")
    private String transactionDescription;

    @Expose
    @SerializedName("GST")
    private Double gst;

    @Expose
    @SerializedName("ModifiedID")
    private String modifiedId;

    @Expose
    @SerializedName("TDS")
    private Double tds;

    public String getAmountCreditDebit() {
        return amountCreditDebit;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public String getCommissionCreditDebit() {
        return commissionCreditDebit;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public String getDoc() {
        return doc;
    }

    public String getDocType() {
        return docType;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getGst() {
        return gst;
    }

    public String getModifiedId() {
        return modifiedId;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Double getTds() {
        return tds;
    }

    public Double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }
}
