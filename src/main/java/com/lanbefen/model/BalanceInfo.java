/*
 * Holds a balance reply as three nullable Doubles that Gson fills from CurrentBalance, DMRBalance
 * and CreditBalance; the many getters are aliases over just these three fields.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceInfo {
    @SerializedName("CurrentBalance")
    @Expose
    private Double balance;
    @SerializedName("DMRBalance")
    @Expose
    private Double dmrBalance;
    @SerializedName("CreditBalance")
    @Expose
    private Double outstandingAmount;

    /**
     * This getter and the next four all return CurrentBalance, which is null when the reply lacked
     * that key.
     */
    public Double getBalance() {
        return balance;
    }

    public Double getRchBalance() {
        return balance;
    }

    public Double getRechargeBalance() {
        return balance;
    }

    public Double getMainBalance() {
        return balance;
    }

    public Double getAvailableBalance() {
        return balance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public Double getSecondaryBalance() {
        return dmrBalance;
    }

    public Double getOutstandingAmount() {
        return outstandingAmount;
    }
}
