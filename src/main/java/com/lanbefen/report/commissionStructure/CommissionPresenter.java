/*
 * Does the screen's network and data work. It sends the downline request through CommissionRequest
 * and the commission request through RequestRouter, and turns decrypted replies into lists for the
 * view. Each request payload is encrypted with AesCipher and sent together with a key payload from
 * EncryptedPayloadBuilder, and replies are decrypted with AesCipher before Gson parses them.
 * Exceptions in these steps are only printed, so the view then receives no further call.
 */
package com.lanbefen.report.commissionStructure;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.MemberItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommissionPresenter implements CommissionPresenterContract {
    CommissionView view;

    public CommissionPresenter(CommissionView view) {
        this.view = view;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    @Override
    public void loadDownlines() {

        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        CommissionRequest downlineRequest = new CommissionRequest();
        downlineRequest.presenter = this;
        downlineRequest.fetchDownlines( "", keyData);
    }

    @Override
    public void showDecryptedMessage(String body) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedMessage = aesCipher.decrypt(body);
            view.showMessage(decryptedMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchCommissions() {

        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject jsonRequest = new JSONObject();

        try {
            // For member 42 the plain request is {"UserID":"42","ServiceID":"0"}; UserID comes
            // from the view, so memberId must already be set.
            jsonRequest.put("UserID", view.getMemberId());
            jsonRequest.put("ServiceID", "0");
            String requestJsonString = jsonRequest.toString();
            Log.i("Commi. Stru. Req", requestJsonString);
            String encryptedString = aesCipher.encrypt(requestJsonString);
            Log.i("encrypted String", encryptedString);
            // An empty ciphertext is treated as failure; showError also hides the loading dialog
            // the screen opened before this call.
            if (encryptedString.equals("")) {
                view.showError("Unable to Fetch/Data");
            } else {
                RequestRouter requestRouter = new RequestRouter();
                // This is set before fetchScreenData so the router already holds this presenter
                // when the request is sent.
                requestRouter.commissionStructureHandler = this;
                requestRouter.fetchScreenData( encryptedString, keyData, "CommmissionStructure");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseCommissionList(String body) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String decryptString = aesCipher.decrypt(body);
            Log.i("Commission Structure", decryptString);
            // Gson returns null for a reply that is the JSON null, and the view is then left
            // unchanged. The cast holds because the type token asks Gson for an ArrayList.
            List<CommissionRow> comissionList = gson.fromJson(decryptString, new CommissionListType(this).getType());
            if (comissionList != null) {

                view.showCommissions((ArrayList<CommissionRow>) comissionList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMemberSelected() {
        // A null or empty ID asks the user to pick a member instead of sending a request.
        // Otherwise the view checks connectivity and calls back into fetchCommissions.
        if (view.getMemberId() == null || view.getMemberId().isEmpty() || view.getMemberId().equals("")) {
            view.showMemberIdRequired();
        } else {
            view.fetchCommissions();
        }
    }

    /**
     * Shows the decrypted FAILURE body as the error text; CommissionCallback calls it on this
     * class rather than through the contract.
     */
    public void handleErrorResponse(String body) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptString = aesCipher.decrypt(body);
            view.showError(decryptString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseDownlines(String body) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        String decodedString;

        try {
            decodedString = aesCipher.decrypt(body);
            Log.i("Downline :", decodedString);

            // An empty decrypted reply is passed to showError, which hides the loading dialog and
            // toasts the empty text.
            if (decodedString == null || decodedString.isEmpty() || decodedString.length() <= 0 || decodedString.equals("")) {
                view.showError(decodedString);
                return;
            } else {
                // A reply that parses to null, such as the text null, also goes to showError.
                List<MemberItem> downlineList = gson.fromJson(decodedString, new DownlineListType(this).getType());
                if (downlineList == null) {
                    view.showError(decodedString);
                    return;
                }
                view.showDownlines((ArrayList<MemberItem>) downlineList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
