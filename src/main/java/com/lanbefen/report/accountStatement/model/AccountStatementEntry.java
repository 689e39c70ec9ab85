package com.lanbefen.report.accountStatement.model;

import b.c.b.a.a_2;
import b.c.b.a.c_2;

/**
 * Every field is a boxed type, so anything not filled in stays null. Callers must check the Double
 * getters before unboxing them.
 */
public class AccountStatementEntry {

    @a_2
    @c_2("OpeningBalance")
    private Double openingBalance;

    @a_2
    @c_2("ClosingBalance")
    private Double closingBalance;

    @a_2
    @c_2("TransactionAmount")
    private Double transactionAmount;

    @a_2
    @c_2("DiscountAmount")
    private Double discountAmount;

    /**
     * The annotation strings differ from the field names (for example "DOCType" for docType), so
     * renaming a field does not change its annotation string.
     */
    @a_2
    @c_2("ConsumerNumber")
    private String consumerNumber;

    @a_2
    @c_2("DOCType")
    private String docType;

    @a_2
    @c_2("AmountCreditDebit")
    private String amountCreditDebit;

    @a_2
    @c_2("CommissionCreditDebit")
    private String commissionCreditDebit;

    @a_2
    @c_2("DOC")
    private String doc;

    @a_2
    @c_2("TransactionDescription")
    private String transactionDescription;

    @a_2
    @c_2("GST")
    private Double gst;

    @a_2
    @c_2("ModifiedID")
    private String modifiedId;

    @a_2
    @c_2("TDS")
    private Double tds;

    /**
     * Getters return the stored value as is, including null; none of them supplies a default.
     */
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
