package com.lanbefen.logging;

import android.util.Log;

/**
 * Logs through android.util.Log only while enabled, which starts true.
 */
public class DebugLogger {

    boolean enabled = true;

    /**
     * The tag must be non-null. A null or blank message, or a blank tag, means nothing is logged.
     */
    private boolean hasNonBlankInput(String tag, String message) {
        if (tag.trim().length() <= 0)
            return false;
        if (message == null)
            return false;
        if (message.trim().length() <= 0)
            return false;
        return true;
    }

    public void log(String tag, String message) {
        if (enabled) {
            if (hasNonBlankInput(tag, message)) {
                Log.i(tag, message);
            }
        }
    }
}
