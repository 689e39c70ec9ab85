/*
 * Drives the receipt screen: it checks the bill number, sends an encrypted request for that
 * receipt and turns the encrypted reply into a display call on the view. validateBillNumber runs
 * first and, on success, lets the view decide whether to call fetchReceipt. fetchReceipt wraps the
 * bill number in JSON, AES-encrypts it and hands it to MoneyTransferClient, which is given this
 * presenter. handleReceiptResponse, handleReceiptFailure and displayMessage are the public entry
 * points for the outcome.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.allEDMT.aMoneyTransfer.network.MoneyTransferClient;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.userContent.InputValidator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptPresenterImpl implements ReceiptPresenter {
    ReceiptView view;

    public ReceiptPresenterImpl(ReceiptView view) {
        this.view = view;
    }

    @Override
    public void fetchReceipt(){
        // keyData is built separately from the payload and sent alongside it.
        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject payloadObject = new JSONObject();
        try {
            payloadObject.put("BillNumber", view.getBillNumber());
            String plainPayload = payloadObject.toString();
            Log.i("receipt request", plainPayload);
            String encryptedPayload = aesCipher.encrypt(plainPayload);
            Log.i("encrypted String",encryptedPayload);
            // An empty string from encrypt is treated as a failed encryption and reported, and
            // nothing is sent.
            if(encryptedPayload.equals(""))
            {
                view.showFetchError("data.");
                return;
            }
            MoneyTransferClient client = new MoneyTransferClient();
            client.receiptPresenter = this;
            client.fetchTxReceipt(encryptedPayload,keyData);
        }catch (JSONException e) {
            // A JSONException is only printed, and the view is not notified.
            e.printStackTrace();
        } catch (Exception e) {
            // Exceptions are printed and reported to the view as an error.
            e.printStackTrace();
            view.showFetchError("data.");
        }
    }

    @Override
    public void validateBillNumber() {
        InputValidator validator = new InputValidator();

        // The number is trimmed only for this check. fetchReceipt still sends the untrimmed value.
        if(!validator.validate(view.getBillNumber().trim()))
        {
            view.showFetchError("bill number.");
            return;
        }
        view.fetchReceiptIfOnline();
    }

    public void displayMessage(String message)
    {
        view.showMessage(message);

    }


    /**
     * Decrypts a failure reply. If InputValidator accepts the text, it becomes the popup message
     * over an all-N/A receipt; otherwise a data error is reported. Exceptions here are only
     * printed.
     */
    public void handleReceiptFailure(String response)
    {
        AesCipher decryptor = new AesCipher();
        try {
            String decryptedResponse = decryptor.decrypt(response);
            Log.i("MoneyTransferReceiptF", decryptedResponse);
            InputValidator validator = new InputValidator();
            if(!validator.validate(decryptedResponse))
            {
                view.showFetchError("data.");
                return;
            }
            view.showEmptyReceipt(decryptedResponse);
        }   catch (Exception e) {
            e.printStackTrace();
        }
    }




    public void handleReceiptResponse(String response)
    {
        AesCipher decryptor = new AesCipher();
        try {String decryptedResponse = decryptor.decrypt(response);
            Log.i("getMoneyTransferReport", decryptedResponse);
            // "[]" or an empty string means no receipt, which is shown as N/A fields and not as an
            // error. This check must come before parsing: "[]" would parse to an empty list, and
            // "" would give null, and either would fail the check below as a fetch error.
            if(decryptedResponse.equals("[]")||decryptedResponse.isEmpty()) {
                view.showEmptyReceipt(decryptedResponse);
                return;
            }
            Gson responseMapper = new Gson();
            ArrayList<ReceiptItem> receiptItems = responseMapper.fromJson(decryptedResponse, new ReceiptListToken(this).getType());
            if (receiptItems == null || receiptItems.isEmpty() ||receiptItems.equals("")) {
                view.showFetchError("data.");
                return;
            }
            view.showReceipt(receiptItems);

        } catch (Exception e) {
            // Decryption and JSON-parse failures end up here and are shown as a data error.
            e.printStackTrace();
            view.showFetchError("data.");
        }
    }}
