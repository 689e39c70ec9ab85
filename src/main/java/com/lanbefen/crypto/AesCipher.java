/*
 * Encrypts a string into Base64 text and decrypts such text back, using AES in CBC mode with PKCS5
 * padding. Both methods build the same 16-byte key from the static secret in the same steps. Text
 * from encrypt therefore decrypts only while that secret and the transformation stay unchanged.
 * Each call gets a fresh Cipher, and instances hold no fields of their own.
 */
package com.lanbefen.crypto;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Its UTF-8 bytes become the key, and only the first 16 bytes count, so two secrets that
     * differ only after byte 16 give the same key.
     */
    private static String SECRET_KEY = "YOUR_SECRET_KEY";
    /**
     * Both methods read this, so a change here affects both alike, but text encrypted under the
     * old value then fails to decrypt.
     */
    private static String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public String decrypt(String encrypted) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);

        // The key bytes, truncated or zero-padded to 16, serve as both key and IV
        byte[] key = new byte[16];
        byte[] secretBytes = SECRET_KEY.getBytes("UTF-8");
        int len = secretBytes.length;
        // Example: a 20-byte secret copies bytes 0 to 15, while a 5-byte secret copies bytes 0 to
        // 4 and leaves 11 zero bytes.
        if (len > key.length)
            len = key.length;
        System.arraycopy(secretBytes, 0, key, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(key);
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // Input must be Base64 as encrypt produces it; a wrong key or altered data usually fails
        // the padding check in doFinal with BadPaddingException.
        byte[] results = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        return new String(results, "UTF-8");
    }

    public String encrypt(String value) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);

        // The key bytes, truncated or zero-padded to 16, serve as both key and IV
        byte[] key = new byte[16];
        byte[] secretBytes = SECRET_KEY.getBytes("UTF-8");
        int len = secretBytes.length;
        if (len > key.length)
            len = key.length;
        System.arraycopy(secretBytes, 0, key, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(key);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        // Padding always adds bytes, so the output is the next multiple of 16 above the UTF-8
        // length; for example, 16 bytes of input become 32.
        byte[] results = cipher.doFinal(value.getBytes("UTF-8"));
        return Base64.encodeToString(results, Base64.DEFAULT);
    }
}
