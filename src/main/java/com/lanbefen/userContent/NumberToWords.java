/*
 * Splits the value into crore, lakh, thousand, hundred and remainder groups, writes each through
 * the two tables and joins the parts with single spaces.
 */
package com.lanbefen.userContent;

/**
 * Writes a whole number in English words with Indian grouping (thousand, lakh, crore), e.g. 250500
 * gives "Two Lakh Fifty Thousand Five Hundred".
 */
public class NumberToWords {

    /**
     * Read by index 0 to 19; slot 0 is never reached, since zero groups are skipped.
     */
    private static final String[] units = {"", "One", "Two", "Three", "Four", "Five", "Six",
            "Seven", "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen",
            "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    /**
     * Indexed by the tens digit 2 to 9; belowHundred sends values under 20 to units, so slots 0
     * and 1 go unread.
     */
    private static final String[] tens = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety"};

    /**
     * 0 gives "Zero"; a negative number is prefixed with "Minus".
     */
    public static String toWords(int number) {
        if (number == 0) {
            return "Zero";
        }
        // long, so that Integer.MIN_VALUE can be negated
        long value = number;
        if (value < 0) {
            return "Minus " + convert(-value);
        }
        return convert(value);
    }

    private static String convert(long value) {
        StringBuilder words = new StringBuilder();
        if (value >= 10000000) {
            // The crore count can pass 99, so it recurses, e.g. 2147483647 gives 214, written "Two
            // Hundred Fourteen Crore".
            append(words, convert(value / 10000000) + " Crore");
            value %= 10000000;
        }
        if (value >= 100000) {
            // value is below 10000000 here, so the lakh count is at most 99 and fits belowHundred.
            append(words, belowHundred(value / 100000) + " Lakh");
            value %= 100000;
        }
        if (value >= 1000) {
            append(words, belowHundred(value / 1000) + " Thousand");
            value %= 1000;
        }
        if (value >= 100) {
            append(words, units[(int) (value / 100)] + " Hundred");
            value %= 100;
        }
        if (value > 0) {
            append(words, belowHundred(value));
        }
        return words.toString();
    }

    private static String belowHundred(long value) {
        if (value < 20) {
            return units[(int) value];
        }
        String word = tens[(int) (value / 10)];
        if (value % 10 != 0) {
            word += " " + units[(int) (value % 10)];
        }
        return word;
    }

    private static void append(StringBuilder words, String part) {
        // A space goes only between parts, so 1005 builds "One Thousand" then "Five" with no
        // leading space.
        if (words.length() > 0) {
            words.append(' ');
        }
        words.append(part);
    }
}
