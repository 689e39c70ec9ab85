/*
 * Option lists for spinners and filters, read directly as public static arrays.
 */
package com.lanbefen.userContent;

public class OptionArrays {
    public static String entryTypes[] = {"Debit","Credit"};
    public static String transferTypes[] = {"Transfer","Receive"};
    public static String receiveTypes[] = {"Receive"};
    public static String transferOnly[] = {"Transfer"};
    public static String statusValues[] = {"Pending","Accept","Reject"};

    /**
     * Index 0 holds prompt text, so real choices start at index 1.
     */
    public static String operators[] = new String[]{"Select Operator","MSEB"};
    public static String typeOptions[] = new String[]{"Select Type","Cash", "Bank Transfer", "Cash Deposit in Bank","Credit"};

    /**
     * Parallel to dayValues by index, and both have five entries. "Today" maps to "0", "Five Days"
     * to "4", and the prompt to "-1".
     */
    public static String dayOptions[] = {"Select Day", "Today" , "Two Days","Five Days","Ten Days"};
    public static String dayValues[] = {"-1","0","1","4","9"};
    public static String depositTypes[] = {"Cash","Bank Transfer","Cash Deposit in Bank"};
    public static String resultStatuses[] = {"Accepted","Rejected", "Pending"};
    public static String filterOptions[] = {"All","Recharge","DMT"};
}
