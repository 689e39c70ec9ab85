/*
 * Sends notification and auto-complaint requests with encrypted payloads and passes the results to
 * the ComplaintCallback given at construction. fetchNotifications hands an empty Request and
 * freshly built key data to a new RequestRouter under the tag GetNotification, with this object as
 * its notification handler. submitAutoComplaint builds a JSON complaint, AES-encrypts it and sends
 * it through a new ApiClient that reports back to onSuccess or onError. parseNotifications
 * decrypts a reply body and parses it into NotificationItem objects.
 */
package com.lanbefen.complaint;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.d.ApiClient;
import com.lanbefen.d.ApiResponseListener;
import com.lanbefen.userContent.ErrorMessages;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

public class ComplaintServiceImpl implements ComplaintService, ApiResponseListener {

    /**
     * Read by onError, onSuccess, parseNotifications and the error path of submitAutoComplaint; a
     * null callback fails with NullPointerException at the first of these.
     */
    ComplaintCallback listener;

    public ComplaintServiceImpl(ComplaintCallback complaintListener) {
        listener = complaintListener;
    }

    @Override
    public void fetchNotifications() {
        String request = "";
        EncryptedPayloadBuilder builder = new EncryptedPayloadBuilder();
        String keyData = builder.buildEncryptedPayload();
        RequestRouter router = new RequestRouter();
        // Set before fetchScreenData so the router has this object to deliver the notification
        // reply to.
        router.notificationHandler = this;
        router.fetchScreenData(request, keyData, "GetNotification");
    }

    @Override
    public void submitAutoComplaint(ComplaintInfo complaint, String description) {
        AesCipher cipher = new AesCipher();
        JSONObject object = new JSONObject();
        try {
            object.put("Subject", complaint.getSubject());
            object.put("CustomerNumber", complaint.getCustomerNumber());
            object.put("RechargeID", complaint.getRechargeId());
            object.put("OperatorID", complaint.getOperatorId());
            // intValue drops any fractional part, so an amount of 49.99 goes out as 49; a null
            // amount throws and lands in the catch below.
            object.put("Amount", complaint.getAmount().intValue());
            object.put("ComplaintType", "Auto");
            object.put("Description", description);
            String requestJson = object.toString();
            Log.i("auto complaint Request", requestJson);
            String request = cipher.encrypt(requestJson);
            Log.i("auto complaint Request", request);
            // When encryption yields null, nothing is sent and the callback hears nothing.
            if (request != null) {
                ApiClient apiHelper = new ApiClient();
                // Set before sendRequest so the reply reaches onSuccess or onError on this object.
                apiHelper.listener = this;
                apiHelper.sendRequest(request, new EncryptedPayloadBuilder().buildEncryptedPayload());
            }
        }
        catch (Exception e) {
            // Any failure is printed and reported to the listener.
            e.printStackTrace();
            listener.onMessage(ErrorMessages.somethingWrong);
        }
    }

    @Override
    public void onError(String errorMessage) {
        listener.onMessage(errorMessage);
    }

    @Override
    public void onSuccess(String responseString) {
        AesCipher cipher = new AesCipher();
        try {
            Log.i("Auto complaint response", responseString);
            String message = cipher.decrypt(responseString);
            Log.i("Auto complaint response", message);
            // The decrypted reply goes to the listener as a message. A decrypt failure is
            // printed and reported to the listener.
            listener.onMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onMessage(ErrorMessages.wrongResponse);
        }
    }

    @Override
    public void logNotificationBody(String response) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        AesCipher aesHelper = new AesCipher();
        // Unlike in parseNotifications, crypto failures here propagate to the caller; a null
        // decrypt result throws NullPointerException at toString below.
        String decryptedString = aesHelper.decrypt(response);
        Log.i("BodyFFNoti", decryptedString.toString());
    }

    @Override
    public void parseNotifications(String encryptedBody) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String data = cipher.decrypt(encryptedBody);
            Log.i("Body", data.toString());
            // The TypeToken subclass keeps the generic type ArrayList<NotificationItem>, so Gson
            // builds NotificationItem elements instead of generic maps.
            Type listType = new NotificationListType(this).getType();
            ArrayList<NotificationItem> list = gson.fromJson(data, listType);
            // Gson returns null for empty input, and in that case the callback is not called.
            if (list != null) {
                listener.onNotificationsReceived(list);
                Log.i("Notificatin", list.toString());
            }
        } catch (Exception e) {
            // Failures here are only printed; the callback is not told, unlike in
            // submitAutoComplaint.
            e.printStackTrace();
        }
    }
}
