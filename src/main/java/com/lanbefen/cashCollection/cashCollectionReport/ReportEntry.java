/*
 * Gson model for one row of the cash-collection report reply; @SerializedName maps the server's
 * capitalised keys onto these fields. Amounts and balances are boxed Double, so a missing or null
 * key stays null. ReportAdapter shows a null amount as "null" and null balances as blank lines.
 * The plain Gson in ReportPresenterImpl fills these fields whether or not they carry @Expose.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportEntry {

    @Expose
    @SerializedName("DOC")
    private String doc;

    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("Amount")
    private Double amount;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("CreditDebit")
    private String creditDebit;

    @Expose
    @SerializedName("OpeningBalance")
    private Double openingBalance;

    @Expose
    @SerializedName("ClosingBalance")
    private Double closingBalance;

    public Double getAmount() {
        return amount;
    }

    public Double getClosingBalance() {
        return closingBalance;
    }

    public String getCreditDebit() {
        return creditDebit;
    }

    public String getDoc() {
        return doc;
    }

    public String getDescription() {
        return description;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public String getUserName() {
        return userName;
    }
}
