package com.lanbefen.logging;

import android.util.Log;

/**
 * Logs through android.util.Log only while enabled, which starts true.
 */
public class DebugLogger {

    boolean enabled = true;

    /**
     * str1 must be non-null. A null or blank message, or a blank tag, means nothing is logged.
     */
    private boolean hasNonBlankInput(String str1, String str2) {
        if (str1.trim().length() <= 0)
            return false;
        if (str2 == null)
            return false;
        if (str2.trim().length() <= 0)
            return false;
        return true;
    }

    public void log(String str1, String str2) {
        if (enabled) {
            boolean blankCheck = hasNonBlankInput(str1, str2);
            if (blankCheck) {
                Log.i(str1, str2);
            }
        }
    }
}
