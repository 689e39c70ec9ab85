package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RechargeTransaction {
    @SerializedName("RechargeID")
    @Expose
    private Integer rechargeId;
    @SerializedName("TransactionID")
    @Expose
    private String txId;
    @SerializedName("ServiceName")
    @Expose
    private String subject;
    @SerializedName("ConsumerNumber")
    @Expose
    private String consumerNumber;
    @SerializedName("OperatorID")
    @Expose
    private Integer operatorId;
    @SerializedName("OperatorName")
    @Expose
    private String operatorName;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("DiscountAmount")
    @Expose
    private Double commission;
    @SerializedName("OpeningBalance")
    @Expose
    private Double openingBalance;
    @SerializedName("ClosingBalance")
    @Expose
    private Double closingBalance;
    @SerializedName("DOC")
    @Expose
    private String date;
    @SerializedName("STATUS")
    @Expose
    private String status;

    public Integer getRechargeId() {
        return rechargeId;
    }

    public String getTxId() {
        return txId;
    }

    public String getSubject() {
        return subject;
    }

    public String getConsumerNo() {
        return consumerNumber;
    }

    public String getCustomerNumber() {
        return consumerNumber;
    }

    public Integer getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperator() {
        return operatorName;
    }

    public Double getAmount() {
        return amount;
    }

    public Double getCommission() {
        return commission;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }
}
