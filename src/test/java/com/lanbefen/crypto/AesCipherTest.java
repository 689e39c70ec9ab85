package com.lanbefen.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {

    @Test
    public void requestJsonSurvivesTheRoundTrip() throws Exception {
        AesCipher cipher = new AesCipher();
        JSONObject request = new JSONObject();
        request.put("UserID", "R1001");
        request.put("Password", "secret");
        String encrypted = cipher.encrypt(request.toString());

        assertNotEquals(request.toString(), encrypted);
        JSONObject back = new JSONObject(cipher.decrypt(encrypted));
        assertEquals("R1001", back.getString("UserID"));
        assertEquals("secret", back.getString("Password"));
    }
}
