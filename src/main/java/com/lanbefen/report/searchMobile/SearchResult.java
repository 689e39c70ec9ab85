/*
 * Holds one transaction found by the quick search, filled by Gson from the keys in its
 * SerializedName annotations and read only through getters. The complaint dialog and
 * submitComplaint read the service, operator, consumer number, recharge id, operator id and amount
 * from it.
 */
package com.lanbefen.report.searchMobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @Expose
    @SerializedName("TransactionID")
    private String transactionId;
    /**
     * Like the other numbers, this is boxed, so an absent key leaves null instead of zero.
     */
    @Expose
    @SerializedName("RechargeID")
    private Integer rechargeId;
    @Expose
    @SerializedName("ConsumerNumber")
    private String consumerNumber;
    @Expose
    @SerializedName("OpeningBalance")
    private Double openingBalance;
    @Expose
    @SerializedName("ClosingBalance")
    private Double closingBalance;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("DiscountAmount")
    private Double discountAmount;
    /**
     * DOC is kept as the raw string from the reply, and nothing here parses it as a date.
     */
    @Expose
    @SerializedName("DOC")
    private String docDate;
    @Expose
    @SerializedName("OperatorID")
    private Integer operatorId;
    @Expose
    @SerializedName("ServiceName")
    private String serviceName;
    @Expose
    @SerializedName("OperatorName")
    private String operatorName;

    /**
     * The key is upper case, STATUS, and Gson matches it exactly, so a reply using Status would
     * leave this null.
     */
    @Expose
    @SerializedName("STATUS")
    private String status;


    public Double getAmount() {
        return amount;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public String getDocDate() {
        return docDate;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public Integer getRechargeId() {
        return rechargeId;
    }

    public String getStatus() {
        return status;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
