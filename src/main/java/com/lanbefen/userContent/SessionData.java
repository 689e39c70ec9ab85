package com.lanbefen.userContent;

/**
 * Money-transfer state shared by the sender, beneficiary and transfer screens. Every field is
 * static and starts null.
 */
public class SessionData {
    // Sender
    public static String senderId;
    public static String senderCode;
    public static String senderMobileNumber;
    public static String senderFullName;
    public static String senderFirstName;
    public static String senderLastName;
    public static String senderAddress;
    public static String senderPinCode;

    // Beneficiary
    public static String beneficiaryId;
    public static String beneficiaryName;
    public static String beneficiaryMobile;
    public static String bankAccountNumber;
    public static String bankName;
    public static String bankCode;
    public static String ifscCode;
    public static String deleteBeneficiaryId;

    // Beneficiary picked from the list

    // Transfer
    public static String transferAmount;
    public static String transferMode;
    public static String transferRemarks;
    public static String transactionId;
    public static String transactionStatus;
    public static String transactionDate;
    public static String referenceNumber;
    public static String serviceCharge;
    public static String totalAmount;
    public static String statusMessage;
}
