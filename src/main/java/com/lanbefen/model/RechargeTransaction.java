package com.lanbefen.model;

/**
 * A recharge as the day report lists it: the same record, under the same JSON names, as
 * ComplaintInfo.
 */
public class RechargeTransaction extends ComplaintInfo {

    public String getOperatorName() {
        return getOperator();
    }
}
