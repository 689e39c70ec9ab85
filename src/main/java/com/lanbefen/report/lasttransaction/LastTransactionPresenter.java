/*
 * Runs the last-transactions request for a LastTransactionView and turns the reply into a list.
 * fetchLastTransactions builds an encrypted key payload and gives it to a RequestRouter that holds
 * a reference to this presenter. parseResponse then decrypts the reply, parses it with Gson and
 * passes the list to the view; a failure becomes a message.
 */
package com.lanbefen.report.lasttransaction;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.ComplaintInfo;

import java.util.ArrayList;

public class LastTransactionPresenter implements LastTransactionHandler {

    LastTransactionView view;
    public LastTransactionPresenter(LastTransactionView view) {
        this.view = view;
    }


    @Override
    public void onRequestFinished() {

    }

    @Override
    public void fetchLastTransactions() {
        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        RequestRouter router = new RequestRouter();
        router.lastTransactionHandler = this;
        router.fetchScreenData("", keyData, "LastTransaction");

        onRequestSent();

    }

    public void onRequestSent(){

    }

    @Override
    public void onMessage(String message) {
        view.onMessage(message);
    }

    @Override
    public void decryptResponse(String encryptedResponse) {
        AesCipher cipher = new AesCipher();
        String responseJson = "";
        try {
            responseJson = cipher.decrypt(encryptedResponse);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void parseResponse(String encryptedResponse) {
        AesCipher cipher = new AesCipher();
        String responseJson = "";
        Gson gson = new Gson();
        ArrayList<ComplaintInfo> planInfoArrayList;
        try {
            // Decryption and parsing share one try block, so a failure in either sends the fixed
            // error message to the view. A null parse result shows nothing.
            responseJson = cipher.decrypt(encryptedResponse);
            Log.i("Last 10 Report",responseJson);
            planInfoArrayList = gson.fromJson(responseJson, new TransactionListToken(this).getType());
            if (planInfoArrayList != null) {
                view.showTransactions(planInfoArrayList);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            view.onMessage("Unable to load last transactions");
        }
    }
}
