/*
 * Does the report screen's network work for a ReportView. validateInputs checks the type, member,
 * from date and to date in that order and reports only the first failure. When all pass, it calls
 * the view's requestReport, which shows the loader and calls back into requestReport here.
 * Requests are JSON encrypted with AesCipher and sent through RegistrationApi. The onDownline and
 * handleReport methods each decrypt an encrypted reply, parse lists with Gson, and pass results or
 * messages to the view; exceptions are only printed.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api.callback.RegistrationApi;
import com.lanbefen.api.callback.RegistrationListener;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenterImpl implements ReportPresenter , RegistrationListener {

    ReportView view;

    public ReportPresenterImpl(ReportView view) {
        this.view = view;
    }

    @Override
    public void requestReport() {
        // A new payload is built for each request and sent alongside the encrypted body.
        String encryptionPayload = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher cipher = new AesCipher();
        JSONObject object = new JSONObject();
        try {
            // The dates go as the field text, trimmed, in the dd/MM/yyyy form the activity writes.
            // ShowReportFor comes from the shared UserSession value that the type spinner sets.
            object.put("FromDate", view.getFromDate().trim());
            object.put("ToDate", view.getToDate().trim());
            object.put("ReceiverID", view.getReceiverId());
            object.put("ShowReportFor", UserSession.cashCollectionType);

            String param = object.toString();
            Log.i("cash collection req", param);

            String encrypted = cipher.encrypt(param);
            Log.i("encrypted String", encrypted);
            // An empty result from encrypt counts as a failure and ends in a toast instead of a
            // request.
            if (encrypted.equals("")) {
                view.showMessage("Unable to fetch/receive data");
            } else {
                RegistrationApi reportApi = new RegistrationApi();
                // This presenter is handed to the API object as reportPresenter, unlike
                // loadDownline, which sets listener.
                reportApi.reportPresenter = this;
                reportApi.fetchCashCollectionReport(encrypted, encryptionPayload);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void validateInputs() {
        InputValidator validator = new InputValidator();

        // Each branch ends the chain, so a missing member is reported even when the dates are
        // empty too.
        if (!validator.isValid(UserSession.cashCollectionType)) {
            view.onReportError("Please select cash collection type");
        } else if (!validator.isValid(view.getMemberId())) {
            view.showMemberError();
        } else if (!validator.isValid(view.getFromDate())) {
            view.showFromDateError();
        } else if (!validator.isValid(view.getToDate())) {
            view.showToDateError();
        } else {
            view.requestReport();
        }

    }

    @Override
    public void onError(String error) {
        // Errors go to onReportError, which hides the loader and shows either a popup or the
        // empty-data layout.
        view.onReportError(error);
    }

    @Override
    public void loadDownline() {
        String encryptionPayload = new EncryptedPayloadBuilder().buildEncryptedPayload();
        RegistrationApi api = new RegistrationApi();
        api.listener = this;
        // The downline request sends an empty body; replies arrive in onDownlineSuccess or
        // onDownlineFailure.
        api.fetchDownlineMembers("", encryptionPayload);
    }

    @Override
    public void onInsertSuccess(String result) {

    }

    @Override
    public void onDownlineFailure(String result) {
        // The failure text is decrypted before it is shown; if decryption throws, the user sees no
        // message.
        AesCipher cipher = new AesCipher();
        try {
            result = cipher.decrypt(result);
            view.showMessage(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInsertFailure(String result) {

    }

    @Override
    public void onDownlineSuccess(String result) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            result = aesCipher.decrypt(result);
            Log.i("Downline :", result);

            // Gson returns null for an empty reply, and in that case the decrypted text is shown
            // as a message. Text that is not JSON throws, and the exception is only printed.
            ArrayList<MemberItem> itemList = gson.fromJson(result, new MemberListType(this).getType());

            if (itemList != null) {
                view.showDownlineMembers(itemList);
            } else {
                view.showMessage(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts the FAILURE reply and passes it to onReportError, so a "no data" reply switches the
     * screen to its empty state.
     */
    public void handleReportFailure(String response) {
        AesCipher cipher = new AesCipher();
        try {
            String message = cipher.decrypt(response);
            Log.i("Decrept response", message);
            view.onReportError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleReportResponse(String response) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            response = aesCipher.decrypt(response);
            Log.i("cash coll. report", response);
            // Uses the same type-token approach as the downline list; a null list leaves the
            // screen as it was.
            ArrayList<ReportEntry> items = gson.fromJson(response, new ReportEntryListType(this).getType());
            if (items != null) {
                view.showReport(items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
