/*
 * Fetches the account balance and hands the parsed result to a BalanceCallback. requestBalance
 * sends an encrypted payload through a new RequestRouter, with this presenter set as its
 * balanceCheckHandler. onResponse decrypts the reply, parses it with Gson into a list of
 * BalanceInfo and passes a non-null list on. The other hooks ignore their events.
 */
package com.lanbefen.balance;

import android.util.Log;

import com.google.gson.Gson;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.BalanceInfo;

import java.util.ArrayList;

public class BalancePresenter implements BalanceView {

    BalanceCallback callback;

    public BalancePresenter(BalanceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestFinished() {
        // Do nothing
    }

    @Override
    public void onMessage(String message) {
        // Do nothing
    }

    @Override
    public void requestBalance() {
        String payload = new EncryptedPayloadBuilder().buildEncryptedPayload();
        RequestRouter router = new RequestRouter();
        router.balanceCheckHandler = this;
        router.fetchScreenData("", payload, "CheckAvailableBalance");
    }

    @Override
    public void onResponse(String encryptedBody) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        String body = "";
        try {
            body = cipher.decrypt(encryptedBody);
            Log.i("body", body);
            ArrayList<BalanceInfo> balanceList = gson.fromJson(body, new BalanceListType(this).getType());
            // Gson yields null for an empty body, so the callback only ever receives a parsed
            // list.
            if (balanceList != null) callback.onBalanceLoaded(balanceList);
        } catch (Exception e) {
            // Both decrypt and parse failures land here; body is still empty when decryption
            // itself threw.
            Log.i("Error", body);
        }
    }

    @Override
    public void onFailure(String error) {
        // Do nothing
    }
}
