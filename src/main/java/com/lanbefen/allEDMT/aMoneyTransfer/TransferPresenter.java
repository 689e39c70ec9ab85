/*
 * Validates the transfer input, builds a JSON request from the view and SessionData, encrypts it
 * with AesCipher and sends it through MoneyTransferClient. When the client answers,
 * onTransferSuccess or onTransferFailed decrypts the reply and drives the view. validateInputs
 * ends at the confirm dialog. submitTransfer is called only after the user confirms, through
 * ConfirmYesListener.
 */
package com.lanbefen.allEDMT.aMoneyTransfer;

import com.google.gson.Gson;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.AddBeneficiaryResult;
import com.lanbefen.allEDMT.aMoneyTransfer.network.MoneyTransferClient;
import com.lanbefen.allEDMT.aMoneyTransfer.network.TransferResponseCallback;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.SessionData;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferPresenter implements TransferController, TransferResponseCallback {
    private TransferView view;
    private DebugLogger logger = new DebugLogger();


    public TransferPresenter(TransferView view) {
        this.view = view;
    }

    @Override
    public void submitTransfer() {
        // A new key payload is built for every request and is passed to the client together with
        // the ciphertext.
        final String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject data = new JSONObject();
        try {
            data.put("Amount", view.getAmount());
            data.put("BeneficiaryId", SessionData.beneficiaryId);
            data.put("SenderMobileNumber", SessionData.senderMobileNumber);
            data.put("AccountNumber", SessionData.bankAccountNumber);
            data.put("BeneficiaryName", SessionData.beneficiaryName);
            data.put("Bank", SessionData.bankName);
            data.put("SenderId", SessionData.senderId);
            data.put("SenderName", SessionData.senderFullName);
            data.put("IFSC", SessionData.ifscCode);
            data.put("TransferType", view.getTransferType());
            String transferObj = data.toString();
            logger.log("transfer request",transferObj);
            String encJobject = aesCipher.encrypt(transferObj);
            logger.log("encrypted String",encJobject);
            // An empty ciphertext is reported as a fetch error, and no request is sent.
            if (encJobject.equals("")) {
                view.showFetchError();

            } else {
                MoneyTransferClient moneyTransferClient = new MoneyTransferClient();
                // The client reports back to this presenter through its TransferResponseCallback methods.
                moneyTransferClient.transferListener = this;
                moneyTransferClient.transfer(encJobject, keyData);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTransferSuccess(String responseStr) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decrypted = aesCipher.decrypt(responseStr);
            logger.log("getTransferResponse", decrypted);
            // A null, empty or literal "[]" reply counts as having no result. Checking these first
            // keeps get(0) from running on an empty list. Any other parse or index failure falls
            // into the catch below, which also shows a fetch error.
            if (decrypted == null || decrypted.isEmpty() || decrypted.equals("[]")) {
                view.showFetchError();
            } else {
                Gson gson = new Gson();
                ArrayList<AddBeneficiaryResult> transferResp = gson.fromJson(decrypted, new TransferResponseListType(this).getType());
                // Only the first element is used. The status is compared without regard to case,
                // so "Success" and "SUCCESS" both count as success. Any other status shows the
                // server's message in the warning dialog, which ends the screen.
                if (!transferResp.get(0).getStatus().toLowerCase().equalsIgnoreCase("SUCCESS".toLowerCase())) {
                    view.showMessage(transferResp.get(0).getMessage());
                } else {
                    view.showTransferSuccess(transferResp.get(0));
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showFetchError();
        }
    }

    @Override
    public void onTransferFailed(String responseStr) {
        AesCipher aesCipher = new AesCipher();
        try {
            String decrypted = aesCipher.decrypt(responseStr);
            logger.log("getTransferResponseFail", decrypted);
            if (decrypted == null || decrypted.isEmpty() || decrypted.equals("[]")) {
                view.showFetchError();
            } else {
                // The decrypted failure body is shown to the user exactly as received.
                view.showMessage(decrypted);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void onTransferError(String responseStr) {

    }

    @Override
    public void validateInputs() {
        // The checks run in a fixed order: amount present, amount numeric, balance, range,
        // transfer type, then each SessionData field. The first failure reports its error and
        // returns, so only one error shows at a time.
        if (view.getAmount().trim().isEmpty() || view.getAmount().trim().equals("")) {

            view.showAmountError();
            return;
        }
        else{
            Double amount;
            try {
                amount=Double.parseDouble(view.getAmount());
            } catch (NumberFormatException e) {
                view.showAmountError();
                return;
            }
            // The balance is checked before the range. With a balance of 1000, an amount of 5000
            // gets the insufficient-balance message, which goes through showMessage and so closes
            // the screen once dismissed.
            if(amount>UserSession.balance){
                view.showMessage("Insufficient balance to transfer amount, please contact to admin.");
                return;
            }
            // Both bounds are allowed, so 2 and 25000 pass while 1.5 or 25000.01 get the range
            // error.
            if(amount>25000 || amount<2){
                view.showError("Please enter amount between \u20b9 2 and \u20b9 25000");
                return;
            }
        }
        InputValidator inputValidator = new InputValidator();
        if (!inputValidator.isValid(view.getTransferType().trim())) {
            view.showTypeRequired();
            return;
        }
        // These values cannot be edited on this screen, so a failed check tells the user to
        // restart the app rather than correct a field.
        if(!inputValidator.isValid(SessionData.beneficiaryId)) {
            view.showRestartError("Beneficiary ID");
            return;
        }
        else if(!inputValidator.isValidMobile(SessionData.senderMobileNumber)) {
            view.showRestartError("sender mobile number");
            return;
        }
        else if(!inputValidator.isValidAccountNumber(SessionData.bankAccountNumber)) {
            view.showRestartError("Beneficiary account number");
            return;
        }
        else if(!inputValidator.isValid(SessionData.beneficiaryName)) {
            view.showRestartError("Beneficiary name");
            return;
        }
        else if(!inputValidator.isValid(SessionData.bankName)) {
            view.showRestartError("Beneficiary bank name");
            return;
        }
        else if(!inputValidator.isValid(SessionData.senderId)) {
            view.showRestartError("Sender ID");
            return;
        }
        else if(!inputValidator.isValid(SessionData.senderFullName)) {
            view.showRestartError("Sender name");
            return;
        }
        else if(!inputValidator.isValidIfsc(SessionData.ifscCode)) {
            view.showRestartError("Beneficiary IFSCode");
            return;
        }
        // This point is reached only when every check passes. It does not submit; submission waits
        // for the confirm dialog's Yes.
        view.showConfirmDialog();


    }

}
