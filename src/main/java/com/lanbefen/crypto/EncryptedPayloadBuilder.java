/*
 * Packs four session values from UserSession into a JSON object, encrypts its text with AesCipher
 * and returns the Base64 result, logging both forms through DebugLogger.
 */
package com.lanbefen.crypto;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.UserSession;

import org.json.JSONObject;

public class EncryptedPayloadBuilder {
    public String buildEncryptedPayload(){
        DebugLogger log = new DebugLogger();
        String encryptedText = "";
        try{
            AesCipher aesCipher = new AesCipher();
            JSONObject keyData = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null session value is left
            // out of the payload.
            keyData.put("UserID", UserSession.userId);
            keyData.put("Token", UserSession.userSecret);
            keyData.put("IpAddress", UserSession.ipAddress);
            keyData.put("TransactionToken", UserSession.transactionToken);
            String keyDataText = keyData.toString();
            log.log("KEY DATA", keyDataText);
            encryptedText = aesCipher.encrypt(keyDataText);
            log.log("KEY DATA Encrypt", encryptedText);
        }catch (Exception e) {
            // Any failure is only printed, so the caller gets an empty string instead of an
            // exception and must check for it.
            e.printStackTrace();
        }
        return encryptedText;
    }
}
