/*
 * Contract for fetching notifications, parsing or logging an encrypted notification body, and
 * submitting an automatic complaint with a free-text description.
 */
package com.lanbefen.complaint;

import com.lanbefen.model.ComplaintInfo;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ComplaintService {
    void fetchNotifications();
    /**
     * Declares the checked encoding and crypto exceptions, so callers must handle them;
     * parseNotifications declares none.
     */
    void logNotificationBody(String response) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
    void submitAutoComplaint(ComplaintInfo info, String description);

    void parseNotifications(String encryptedBody);
}
