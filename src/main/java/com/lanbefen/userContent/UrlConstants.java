/*
 * Service base addresses. baseUrl and dmrUrl end in a slash for relative paths; websiteUrl does
 * not, and loadProfileImage appends the profile path to it unchanged.
 */
package com.lanbefen.userContent;

public class UrlConstants {
    public static String baseUrl = "https://app.example/webservices/";
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.app";

    public static String billingUrl = "http://billing.example/";

    public static String dmrUrl = "https://app.example/AlleDMR/";
    public static String websiteUrl = "https://app.example";
}
