/*
 * Holds one commission table row as Gson fills it from the JSON keys RetailerCommission,
 * DistCommission, ServiceName and OperatorName. Every value stays a string exactly as received,
 * with no number parsing.
 */
package com.lanbefen.report.commissionStructure;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommissionRow {

    @Expose
    @SerializedName("RetailerCommission")
    private
    String retailerCommission;
    @Expose
    @SerializedName("DistCommission")
    private
    String distCommission;
    @Expose
    @SerializedName("ServiceName")
    private
    String serviceName;
    @Expose
    @SerializedName("OperatorName")
    private
    String operatorName;

    public String getDistCommission() {
        return distCommission;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getRetailerCommission() {
        return retailerCommission;
    }

    public String getServiceName() {
        return serviceName;
    }
}
