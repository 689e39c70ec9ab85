/*
 * Requests the downline list and decodes the reply for a DownlineListView. loadDownlines builds an
 * encrypted payload, registers this presenter on a new RequestRouter, sends the "DownLineList"
 * request, and shows progress. The two handle methods decrypt a reply with AesCipher: a success
 * becomes a parsed ArrayList<Downline> for showDownlines, and an error becomes a popup.
 */
package com.lanbefen.downlinelist;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.Downline;

import java.util.ArrayList;

public class DownlinePresenterImpl implements DownlinePresenter {

    DownlineListView view;

    public DownlinePresenterImpl(DownlineListView view) {
        this.view = view;
    }

    @Override
    public void hideProgress() {
        view.hideProgress();
    }

    @Override
    public void showError(String error) {
        view.showError(error);
    }

    @Override
    public void loadDownlines() {
        EncryptedPayloadBuilder payloadBuilder = new EncryptedPayloadBuilder();
        String payload = payloadBuilder.buildEncryptedPayload();

        RequestRouter router = new RequestRouter();
        // Set before fetchScreenData, so the router already holds this presenter as
        // downlineListHandler when the request is sent.
        router.downlineListHandler = this;
        router.fetchScreenData("", payload, "DownLineList");
        showProgress();
    }

    @Override
    public void handleErrorResponse(String response) {
        AesCipher cipher = new AesCipher();
        try {
            // If decryption throws, the error is only printed and no popup appears.
            showError(cipher.decrypt(response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        view.showProgress();
    }

    @Override
    public void handleSuccessResponse(String response) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        String decryptedData = null;
        try {
            decryptedData = cipher.decrypt(response);
            Log.i("Downline list :", decryptedData);
            // DownlineListTypeToken carries the ArrayList<Downline> element type, which Gson would
            // not learn from a plain ArrayList class.
            ArrayList<Downline> list = gson.fromJson(decryptedData, new DownlineListTypeToken(this).getType());
            // Gson returns null for empty input, so an empty decrypted string leaves the screen
            // unchanged.
            if (list != null) {
                view.showDownlines(list);
            }
        } catch (Exception e) {

        }
    }
}
