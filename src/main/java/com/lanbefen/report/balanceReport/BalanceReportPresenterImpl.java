/*
 * Runs a balance report search. It checks the view's date text and sends a Date/ToDate JSON
 * request through RequestRouter, choosing the receive or transfer report by transaction type. The
 * request JSON is AES-encrypted together with a separately built payload, and the presenter
 * registers itself as the router's handler so replies come back here. onBodyResponse decrypts a
 * list of BalanceEntry rows and shows them, and onResponse decrypts a message and shows it as an
 * error. Exceptions in each step are printed and swallowed, so a failure shows nothing to the
 * user.
 */
package com.lanbefen.report.balanceReport;

import com.google.gson.Gson;

import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.BalanceEntry;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceReportPresenterImpl implements BalanceReportPresenter {

    BalanceReportView view;
    DebugLogger logger = new DebugLogger();

    public BalanceReportPresenterImpl(BalanceReportView view) {
        this.view = view;
    }

    @Override
    public void hideProgress() {
        this.view.hideProgress();
    }

    @Override
    public void showError(String message) {
        this.view.showError(message);
    }

    @Override
    public void onSearch() {
        // Blank date text stops the search with a required-field popup. Both texts must be
        // non-empty before a request is sent.
        if (this.view.getToDate().isEmpty() || this.view.getToDate().equals("")) {
            this.view.showFromDateRequired();
        } else if (this.view.getFromDate().isEmpty() || this.view.getFromDate().equals("")) {
            this.view.showToDateRequired();
        } else {
            // Compares exact, case-sensitive strings. A type that is neither "Transfer" nor
            // "Receive" sends nothing.
            if (this.view.getTransactionType().equals("Transfer")) {
                this.sendTransferRequest();
            } else if (this.view.getTransactionType().equals("Receive")) {
                this.sendReceiveRequest();
            }
        }
    }

    @Override
    public void onResponse(String body) {
        // Decrypts the reply and routes it through showError. A "Data not avai..." message there
        // switches the screen to its no-data layout.
        logger.log("Report response", body);
        AesCipher aesCipher = new AesCipher();
        try {
            this.showError(aesCipher.decrypt(body));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendReceiveRequest() {
        // The payload is rebuilt for each request and sent next to the encrypted report JSON.
        EncryptedPayloadBuilder payloadBuilder = new EncryptedPayloadBuilder();
        String payload = payloadBuilder.buildEncryptedPayload();

        AesCipher aesCipher = new AesCipher();

        JSONObject reportJson = new JSONObject();

        try {
            // Builds {"Date": from, "ToDate": to}, using the view's dd/MM/yyyy text unchanged.
            reportJson.put("Date", this.view.getFromDate());
            reportJson.put("ToDate", this.view.getToDate());

            String reportString = reportJson.toString();
            logger.log("Report Request", reportString);

            String encryptedString = aesCipher.encrypt(reportString);
            logger.log("encrypted String", encryptedString);

            // An empty encryption result sends nothing, and no progress is shown.
            if (!encryptedString.equals("")) {
                RequestRouter router = new RequestRouter();
                // The handler is set before fetching, so the router's replies reach onBodyResponse
                // or onResponse on this presenter.
                router.balanceReportHandler = this;

                router.fetchScreenData(encryptedString, payload, "BalanceReceiveReport");
                // Progress is shown only after the request has been handed to the router.
                this.showProgress();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBodyResponse(String body) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String jsonBody = aesCipher.decrypt(body);
            logger.log("Report body response", jsonBody);

            // ReportTypeToken supplies the generic type ArrayList<BalanceEntry>. A plain class
            // literal would lose the element type.
            ArrayList<BalanceEntry> serverItems = gson.fromJson(jsonBody, new ReportTypeToken(this).getType());
            // A null parse result, such as from empty JSON, leaves the screen unchanged.
            if (serverItems != null) {
                this.view.showReport(serverItems);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgress() {
        this.view.showProgress();
    }

    /**
     * Same steps as sendReceiveRequest, but asks for the "BalanceTransReport" report.
     */
    public void sendTransferRequest() {
        EncryptedPayloadBuilder payloadBuilder = new EncryptedPayloadBuilder();
        String payload = payloadBuilder.buildEncryptedPayload();

        AesCipher aesCipher = new AesCipher();

        JSONObject reportJson = new JSONObject();

        try {
            reportJson.put("Date", this.view.getFromDate());
            reportJson.put("ToDate", this.view.getToDate());

            String reportString = reportJson.toString();
            logger.log("Report Request", reportString);

            String encryptedString = aesCipher.encrypt(reportString);
            logger.log("encrypted String", encryptedString);

            if (!encryptedString.equals("")) {
                RequestRouter router = new RequestRouter();
                router.balanceReportHandler = this;

                router.fetchScreenData(encryptedString, payload, "BalanceTransReport");
                this.showProgress();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
