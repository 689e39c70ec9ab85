/*
 * Holds one bill lookup result, which Gson fills from the decrypted response JSON using the
 * serialized names below. The fragment reads it through the getters and copies the values into its
 * input fields.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetails {

    /**
     * A Double, so a response without Amount leaves it null; showBillDetails treats that as a
     * failed lookup.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;

    /**
     * The JSON key ToDate feeds the due-date field of the form.
     */
    @Expose
    @SerializedName("ToDate")
    private String dueDate;

    @Expose
    @SerializedName("ConsumerName")
    private String consumerName;

    @Expose
    @SerializedName("ProcessingCycle")
    private String processingCycle;

    @Expose
    @SerializedName("BillingUnit")
    private String billingUnit;

    public Double getAmount() {
        return amount;
    }

    public String getBillingUnit() {
        return billingUnit;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getProcessingCycle() {
        return processingCycle;
    }

    public String getDueDate() {
        return dueDate;
    }
}
