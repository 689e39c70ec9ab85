/*
 * Validates the chosen dates, encrypts a JSON body with AesCipher and dispatches it through
 * RequestRouter with this presenter set as the router's handler. handleReportBody and
 * handleReportFailure decrypt replies: a successful body is parsed with Gson into BalanceTransfer
 * rows for the view, and a failure message is shown as a popup. The credit and debit requests send
 * the same {"Date","ToDate"} body and differ only in the screen name passed to the router. The
 * progress dialog is shown only after a request has been dispatched.
 */
package com.lanbefen.purchaseReport;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.BalanceTransfer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseReportPresenterImpl implements PurchaseReportHandler {

    PurchaseReportView view;
    DebugLogger logger = new DebugLogger();
    public PurchaseReportPresenterImpl(PurchaseReportView view){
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
    public void fetchReport() {
        // The from date is checked first, so when both dates are missing only the from-date popup
        // appears.
        if(view.getFromDate().isEmpty() || view.getFromDate().equals("") ){
            view.showFromDateError();
        }else if(view.getToDate().isEmpty() || view.getToDate().equals("")){
            view.showToDateError();
        }else {
            // Any type other than "Credit" is requested as a debit report
            if(view.getType().equals("Debit") || !view.getType().equals("Credit")){
                requestDebitReport();
            }else{
                requestCreditReport();
            }
        }
    }

    @Override
    public void handleReportBody(String report) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        try{
            // The body arrives encrypted. A decryption or parse failure is printed and reported
            // to the user.
            String decryptedReport = cipher.decrypt(report);
            logger.log("Report body response",decryptedReport);
            // ReportTypeToken supplies the full ArrayList<BalanceTransfer> type, so Gson builds
            // BalanceTransfer objects and not untyped maps.
            ArrayList<BalanceTransfer> reportList = gson.fromJson(decryptedReport, new ReportTypeToken(this).getType());
            // A null parse result, for example from the JSON text "null", shows nothing and leaves
            // the current list in place.
            if(reportList != null){
                view.showReport(reportList);
            }
        }catch (Exception e){
            e.printStackTrace();
            showMessage("Unable to load the report");
        }
    }

    public void requestCreditReport(){
        EncryptedPayloadBuilder payloadBuilder = new EncryptedPayloadBuilder();
        // Built before the body and sent with it as the second argument to fetchScreenData.
        String encryptionKey = payloadBuilder.buildEncryptedPayload();

        AesCipher cipher =new AesCipher();
        JSONObject json = new JSONObject();
        try
        {
            // The dates are sent in the dd/MM/yyyy form that the set listeners store.
            json.put("Date",view.getFromDate());
            json.put("ToDate",view.getToDate());
            String body = json.toString();
            logger.log("Report Request",body);
            String encryptedBody = cipher.encrypt(body);
            logger.log("encrypted String",encryptedBody);
            // An empty ciphertext skips both the request and the progress dialog.
            if(!encryptedBody.equals(""))
            {
                RequestRouter router = new RequestRouter();
                // The handler is set before fetchScreenData is called, so the router already holds
                // this presenter when the request starts.
                router.purchaseReportHandler =this;
                router.fetchScreenData(encryptedBody,encryptionKey,"PurchaseReportCredit");
                showProgress();
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleReportFailure(String responseMessage) {
        // Logs the message while it is still encrypted.
        logger.log("Report response",responseMessage);
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        try{
            // The message arrives encrypted and is shown decrypted. A failure is printed and
            // reported to the user.
            String decryptedMessage = cipher.decrypt(responseMessage);
            showMessage(decryptedMessage);
        }catch (Exception e){
            e.printStackTrace();
            showMessage("Unable to read the response");
        }
    }

    public void showProgress() {
        view.showProgress();
    }

    public void requestDebitReport(){
        EncryptedPayloadBuilder payloadBuilder = new EncryptedPayloadBuilder();
        String encryptionKey = payloadBuilder.buildEncryptedPayload();

        AesCipher cipher =new AesCipher();
        JSONObject json = new JSONObject();
        try
        {
            json.put("Date",view.getFromDate());
            json.put("ToDate",view.getToDate());
            String body = json.toString();
            logger.log("Report Request",body);
            String encryptedBody = cipher.encrypt(body);
            logger.log("encrypted String",encryptedBody);
            if(!encryptedBody.equals(""))
            {
                RequestRouter router = new RequestRouter();
                router.purchaseReportHandler =this;
                // Differs from requestCreditReport only in this "PurchaseReport" screen name.
                router.fetchScreenData(encryptedBody,encryptionKey,"PurchaseReport");
                showProgress();
            }
        }catch (JSONException e)
        {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
