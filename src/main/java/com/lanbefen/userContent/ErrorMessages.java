/*
 * Holds the user-facing message texts as public static strings that callers read directly. Two of
 * them are String.format patterns with one %s slot.
 */
package com.lanbefen.userContent;

public class ErrorMessages {
    public static String internetError = "Internet connection is not available";
    public static String invalidCredentials = "Please enter valid username or password";
    /**
     * For example, String.format(enterFieldFormat, "amount") yields "Please enter amount";
     * selectFieldFormat works the same way.
     */
    public static String enterFieldFormat = "Please enter %s";
    public static String somethingWrong = "Something wrong";
    public static String selectFieldFormat = "Please select %s";
    public static String insufficientBalance = "Insufficient balance to pay";
    public static String emptyString = "";


    public static String duplicateUser = "User should be different";
    public static String pageNotFound = "Page not found..!";
    public static String serverError = "Internal Server Error, means that server cannot process the request for an unknown reason";
    public static String wrongResponse = "Wrong response";
    public static String invalidAmount = "Please enter valid amount";

    public static String selectOperator = "Please select operator";
    public static String enableLocation = "Please enable your location";
    public static String termsUrl = "https://app.example/terms";
}
