package com.lanbefen.userContent;

/**
 * Bill number of the money-transfer receipt being shown. Starts null.
 */
public class BillSession {
    public static String billNumber;
}
