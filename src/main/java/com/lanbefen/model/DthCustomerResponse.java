/*
 * Envelope of a DTH customer lookup: Gson fills a status code, a message and a list of customer
 * records, each held as text in the nested DthCustomerInfo.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DthCustomerResponse {
    /**
     * records is null when the key is absent, so callers check it before reading an element.
     */
    @SerializedName("records")
    @Expose
    private List<DthCustomerInfo> records;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key status is an Integer here but a String inside each record.
     */
    @SerializedName("status")
    @Expose
    private Integer statusCode;

    public List<DthCustomerInfo> getRecords() {
        return records;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Static, so Gson can create it without an outer instance; every value, balance and monthly
     * amount included, stays text as sent.
     */
    public static class DthCustomerInfo {
        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("Balance")
        @Expose
        private String balance;
        @SerializedName("NextRechargeDate")
        @Expose
        private String nextRechargeDate;
        @SerializedName("planname")
        @Expose
        private String planName;
        @SerializedName("MonthlyRecharge")
        @Expose
        private String monthlyRecharge;
        @SerializedName("status")
        @Expose
        private String status;

        public String getCustomerName() {
            return customerName;
        }

        public String getBalance() {
            return balance;
        }

        public String getNextRechargeDate() {
            return nextRechargeDate;
        }

        public String getPlanName() {
            return planName;
        }

        public String getMonthlyRecharge() {
            return monthlyRecharge;
        }

        public String getStatus() {
            return status;
        }
    }
}
