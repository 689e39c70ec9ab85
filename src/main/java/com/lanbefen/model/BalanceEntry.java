/*
 * BalanceTransfer record plus a BalanceType field; getDate forwards to the inherited getDoc and
 * stores nothing itself.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceEntry extends BalanceTransfer {
    @SerializedName("BalanceType")
    @Expose
    private String balanceType;

    public String getBalanceType() {
        return balanceType;
    }

    public String getDate() {
        return getDoc();
    }
}
