/*
 * Gson-mapped record of one balance transfer between a sender and a receiver, read only through
 * getters. Gson fills the fields by reflection from the capitalised JSON keys, so the class needs
 * no setters or constructor.
 */
package com.lanbefen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceTransfer {

    /**
     * Whole-number amount. A missing key leaves it null, so unboxing it into an int would throw.
     */
    @SerializedName("Amount")
    @Expose
    private Integer amount;
    @SerializedName("BalanceTransferID")
    @Expose
    private Integer balanceTransferId;
    /**
     * The closing and opening balances are kept as strings, exactly as sent, so any arithmetic on
     * them needs parsing first.
     */
    @SerializedName("ClosingBalance")
    @Expose
    private String closingBalance;
    /**
     * Filled from the JSON key DOC as a string, with no parsing.
     */
    @SerializedName("DOC")
    @Expose
    private String doc;
    @SerializedName("OpeningBalance")
    @Expose
    private String openingBalance;
    /**
     * The IDs are boxed Integers and the names are plain strings; each may be null when its key is
     * absent.
     */
    @SerializedName("ReceiverID")
    @Expose
    private Integer receiverId;
    @SerializedName("ReceiverName")
    @Expose
    private String receiverName;
    @SerializedName("SenderID")
    @Expose
    private Integer senderId;
    @SerializedName("SenderName")
    @Expose
    private String senderName;

    /**
     * 
     * @return
     *     The amount
     */
    public Integer getAmount() {
        return amount;
    }


    /**
     * 
     * @return
     *     The balanceTransferId
     */
    public Integer getBalanceTransferId() {
        return balanceTransferId;
    }



    /**
     * 
     * @return
     *     The closingBalance
     */
    public String getClosingBalance() {
        return closingBalance;
    }


    /**
     * 
     * @return
     *     The doc
     */
    public String getDoc() {
        return doc;
    }



    /**
     * 
     * @return
     *     The openingBalance
     */
    public String getOpeningBalance() {
        return openingBalance;
    }



    /**
     * 
     * @return
     *     The receiverId
     */
    public Integer getReceiverId() {
        return receiverId;
    }


    /**
     * 
     * @return
     *     The receiverName
     */
    public String getReceiverName() {
        return receiverName;
    }


    /**
     * 
     * @return
     *     The senderId
     */
    public Integer getSenderId() {
        return senderId;
    }



    /**
     * 
     * @return
     *     The senderName
     */
    public String getSenderName() {
        return senderName;
    }


}
