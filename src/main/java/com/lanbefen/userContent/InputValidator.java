package com.lanbefen.userContent;

import java.io.File;

/**
 * Checks for form fields and replies. A null value fails every check.
 */
public class InputValidator {

    /**
     * True when the text holds something other than spaces.
     */
    public boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public boolean isValid(File file) {
        return file != null;
    }

    public boolean isPresent(String value) {
        return isValid(value);
    }

    public boolean isValidText(String value) {
        return isValid(value);
    }

    public boolean validate(String value) {
        return isValid(value);
    }

    /**
     * Ten digits.
     */
    public boolean isValidMobile(String value) {
        return value != null && value.trim().matches("[0-9]{10}");
    }

    /**
     * Six digits, the first not zero.
     */
    public boolean isValidPinCode(String value) {
        return value != null && value.trim().matches("[1-9][0-9]{5}");
    }

    /**
     * 9 to 18 digits.
     */
    public boolean isValidAccountNumber(String value) {
        return value != null && value.trim().matches("[0-9]{9,18}");
    }

    /**
     * Four letters, a zero, then six letters or digits, in either case, e.g. "SBIN0001234".
     */
    public boolean isValidIfsc(String value) {
        return value != null && value.trim().matches("[A-Za-z]{4}0[A-Za-z0-9]{6}");
    }
}
