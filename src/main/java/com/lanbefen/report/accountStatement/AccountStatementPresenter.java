/*
 * Validates the statement search inputs read from StatementView, then builds a JSON request,
 * encrypts it with AesCipher and sends it through AccountStatementService with itself as the
 * listener. Replies come back through onSuccess, onError or onFailure. Success text is decrypted
 * and parsed with Gson into statement entries, and errors are passed to the view. Each failure
 * path ends in either onReportError or showMessage on the view.
 */
package com.lanbefen.report.accountStatement;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.report.accountStatement.model.AccountStatementEntry;
import com.lanbefen.report.accountStatement.service.AccountStatementListener;
import com.lanbefen.report.accountStatement.service.AccountStatementService;
import com.lanbefen.userContent.InputValidator;

public class AccountStatementPresenter implements StatementPresenterContract, AccountStatementListener {

    private StatementView view;
    private DebugLogger logger = new DebugLogger();
    private InputValidator inputValidator = new InputValidator();

    AccountStatementPresenter(StatementView view) {
        this.view = view;
    }

    /**
     * Checks in a fixed order and reports only the first problem: from date, to date, receiver,
     * then balance type. When all pass, the view opens its loading dialog and calls
     * fetchStatement.
     */
    public void validateAndFetch() {
        if (!inputValidator.isValid(view.getFromDate())) {
            view.showFromDateError();
        } else if (!inputValidator.isValid(view.getToDate())) {
            view.showToDateError();
        } else if (!inputValidator.isValid(view.getReceiverId())) {
            view.showMemberError();
        } else if (view.getBalanceType().trim().equalsIgnoreCase("") || view.getBalanceType().trim().isEmpty()) {
            view.showBalanceTypeError();
        } else {
            view.startStatementFetch();
        }
    }

    /**
     * The request carries the date strings as typed, the receiver id, the balance type, and
     * TopRecords as the string 100. Any exception while building, encrypting or sending ends in
     * the generic message.
     */
    public void fetchStatement() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("FromDate", view.getFromDate());
            jsonObject.put("ToDate", view.getToDate());
            jsonObject.put("User", view.getReceiverId());
            jsonObject.put("BalanceType", view.getBalanceType());
            jsonObject.put("TopRecords", "100");

            String finalResult = jsonObject.toString();

            logger.log("Account stmt report", finalResult);
            AesCipher aesCipher = new AesCipher();
            finalResult = aesCipher.encrypt(finalResult);
            logger.log("Account stmt report", jsonObject.toString());

            AccountStatementService service = new AccountStatementService();
            // The listener must be set before fetchStatement so the replies reach this presenter.
            service.listener = this;
            service.fetchStatement(finalResult, new EncryptedPayloadBuilder().buildEncryptedPayload());
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage("Unable to fetch/receive data");
        }
    }

    /**
     * An invalid decrypted text or an empty array both report Data not available, which the
     * activity shows as its empty panel. A decryption or parse exception gives the generic message
     * instead.
     */
    @Override
    public void onSuccess(String response) {
        try {
            logger.log("Account stmt report", response);
            AesCipher aesCipher = new AesCipher();
            response = aesCipher.decrypt(response);
            logger.log("Account stmt report", response);

            if (!inputValidator.isValid(response)) {
                view.onReportError("Data not available");
                return;
            }

            // The token subclass supplies the generic list type, which a plain ArrayList.class
            // could not carry.
            Type type = new AccountListTypeToken(this).getType();
            Gson gson = new Gson();


            ArrayList<AccountStatementEntry> entries = gson.fromJson(response, type);
            if (entries.size() <= 0) {
                view.onReportError("Data not available");
                return;
            }

            view.showStatements(entries);
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage("Unable to fetch/receive data");
        }
    }

    @Override
    public void onError(String response) {
        // Passed on without decrypting, unlike onFailure.
        view.onReportError(response);
    }

    /**
     * The failure body is decrypted first; if that throws, the generic message replaces the server
     * text.
     */
    @Override
    public void onFailure(String response) {
        try {
            logger.log("Account stmt report", response);
            AesCipher aesCipher = new AesCipher();
            response = aesCipher.decrypt(response);
            logger.log("Account stmt report", response);

            view.onReportError(response);
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage("Unable to fetch/receive data");
        }
    }
}
