/*
 * A member below the current user, read by Gson with three nullable balances, plus three static
 * comparators that each sort members by one of those balances. getMemberId and getMobileNumber are
 * aliases of getUserCode and getMobile.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class Downline {
    @SerializedName("UserID")
    @Expose
    private Integer id;
    @SerializedName("UserCode")
    @Expose
    private String userCode;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MobileNo")
    @Expose
    private String mobile;
    @SerializedName("CurrentBalance")
    @Expose
    private Double balance;
    /**
     * All three balances are boxed and may be null when the reply omits them.
     */
    @SerializedName("DMRBalance")
    @Expose
    private Double dmrBalance;
    @SerializedName("CreditBalance")
    @Expose
    private Double osAmount;

    // Each sort puts the largest amount first; a missing amount counts as 0.
    public static final Comparator<Downline> osAmountComparator = new Comparator<Downline>() {
        // The arguments are swapped in Double.compare, so the order is descending: an osAmount of
        // 500 sorts before 200. A null counts as 0, so it sorts after 10 but before -50.
        @Override
        public int compare(Downline first, Downline second) {
            return Double.compare(second.osAmount == null ? 0 : second.osAmount,
                    first.osAmount == null ? 0 : first.osAmount);
        }
    };

    /**
     * Same descending, null-as-zero rule, applied to DMRBalance.
     */
    public static final Comparator<Downline> dmtBalanceComparator = new Comparator<Downline>() {
        @Override
        public int compare(Downline first, Downline second) {
            return Double.compare(second.dmrBalance == null ? 0 : second.dmrBalance,
                    first.dmrBalance == null ? 0 : first.dmrBalance);
        }
    };

    /**
     * Same rule on CurrentBalance; equal values, two nulls included, compare as 0, so a stable
     * sort keeps their list order.
     */
    public static final Comparator<Downline> rchBalanceComparator = new Comparator<Downline>() {
        @Override
        public int compare(Downline first, Downline second) {
            return Double.compare(second.balance == null ? 0 : second.balance,
                    first.balance == null ? 0 : first.balance);
        }
    };

    public Integer getId() {
        return id;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getMemberId() {
        return userCode;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileNumber() {
        return mobile;
    }

    public Double getBalance() {
        return balance;
    }

    public Double getDmrBalance() {
        return dmrBalance;
    }

    public Double getOsAmount() {
        return osAmount;
    }
}
