/*
 * Checks the report form, sends an encrypted summary request and turns the encrypted reply into
 * rows or a message for the view. fetchReport reads the dates and balance type through ReportView
 * and builds a JSON body. It encrypts the body with AesCipher and passes it, with a separately
 * built key payload, to SalesSummaryLoader, with itself as listener. The loader answers through
 * onSuccess or onFailure, and both decrypt the reply before updating the view.
 */
package com.lanbefen.report.salesSummaryReport;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.report.salesSummaryReport.model.SalesSummaryRow;
import com.lanbefen.report.salesSummaryReport.service.ResponseListener;
import com.lanbefen.report.salesSummaryReport.service.SalesSummaryLoader;
import com.lanbefen.userContent.InputValidator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPresenter implements MessageListener,ResponseListener {
    ReportView view;

    public ReportPresenter(ReportView view){
        this.view = view;
    }

    public void showProgress(){
        view.showProgress();
    }

    @Override
    public void showMessage(String message) {
        view.showMessage(message);
    }

    public void fetchReport(){
        InputValidator validator = new InputValidator();

        // The checks run in form order and return at the first failure, so a submit shows at most
        // one validation message.
        if(!validator.isValid(view.getFromDate().trim())){
            view.showFromDateError();
            return;
        }
        if(!validator.isValid(view.getToDate().trim())){
            view.showToDateError();
            return;
        }
        if(!validator.isValid(view.getBalanceType().trim())){
            view.showMessage("Please select type");
            return;
        }
        // A type whose text contains "select" in any letter case counts as not chosen, the same as
        // an empty one.
        if(view.getBalanceType().toLowerCase().contains("Select".toLowerCase())){
            view.showMessage("Please select type");
            return;
        }

        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();

        AesCipher aesCipher = new AesCipher();
        JSONObject dataRequest = new JSONObject();
        try {
            dataRequest.put("FromDate",view.getFromDate());
            dataRequest.put("ToDate",view.getToDate());
            dataRequest.put("BalanceType",view.getBalanceType());
            dataRequest.put("UserType","0");

            String requestData = dataRequest.toString();
            Log.i("Report Request",requestData);
            String encrypted = aesCipher.encrypt(requestData);
            Log.i("encrypted String",encrypted);
            // An empty ciphertext counts as an encryption failure. showFetchError("dates.") then
            // reads "Unable to fetch/receive dates. Please restart your app."
            if(encrypted.equals("")){
                view.showFetchError("dates.");
                return;
            }

            SalesSummaryLoader loader = new SalesSummaryLoader();
            loader.listener = this;
            loader.requestSummary(encrypted, keyData);
            // The loading dialog is hidden by the view's showMessage, showFetchError or
            // showReport, which the callbacks reach.
            showProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onSuccess(String string) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            // The reply is decrypted first. An empty result or the JSON empty array "[]" is
            // reported as no data.
            String dycrypted = aesCipher.decrypt(string);
            Log.i("Decrept response in day report",dycrypted);
            if(dycrypted.isEmpty() || dycrypted.equals("") || dycrypted.equals("[]")){
                view.showMessage("Unable to find data");
                return;
            }
            // ReportTypeToken supplies the full ArrayList<SalesSummaryRow> type to Gson. A body of
            // literal null yields null, handled below, and malformed JSON throws into the catch.
            ArrayList<SalesSummaryRow> reportRows = gson.fromJson(dycrypted, new ReportTypeToken(this).getType());
            if(reportRows!=null){
                view.showReport(reportRows);
            } else {
                view.showMessage("Unable to find data");
            }
        }catch (Exception e){
            e.printStackTrace();
            view.showMessage("Unable to find data");
        }
    }

    @Override
    public void onFailure(String string) {
        AesCipher aesCipher = new AesCipher();
        try {
            // Failure replies are encrypted too. The decrypted text is shown to the user when
            // InputValidator accepts it; otherwise, or on any exception, a generic message is
            // shown.
            String dycrypted = aesCipher.decrypt(string);
            Log.i("Decrept response",dycrypted);
            InputValidator validator = new InputValidator();
            if(!validator.isValid(dycrypted)){
                showMessage("Unable to find data.");
                return;
            }
            showMessage(dycrypted);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("Unable to find data.");
        }
    }
}
