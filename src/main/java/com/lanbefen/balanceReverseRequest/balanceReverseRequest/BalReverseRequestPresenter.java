/*
 * Drives the balance reverse request form. submit checks the view's field text and, if it passes,
 * asks the view to confirm. sendRequest is a separate step: it builds the JSON request, encrypts
 * it with AesCipher and passes it to a new BalanceReverseRepository, together with a payload from
 * EncryptedPayloadBuilder. Each repository receives this presenter through requestPresenter, and
 * the public on-methods decrypt an incoming string and forward the text or parsed list to the
 * view. The view reference is the only state held.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import android.util.Log;

import com.google.gson.Gson;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.balanceReverse.callback.BalanceReverseRepository;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BalReverseRequestPresenter implements BalReverseRequestActions {
    BalReverseRequestView view;

    public BalReverseRequestPresenter(BalReverseRequestView view) {
        this.view = view;
    }

    /**
     * Checks sender, balance type, amount and remark in that order and stops at the first failing
     * one, so at most one prompt is shown per call. The type also fails on the text Select Type in
     * any case. The amount fails only on the exact trimmed text "0", so "0.00", for example,
     * passes here. Each getter must return non-null text, since trim is called on it directly.
     */
    private boolean validateInputs() {
        if (view.getSenderId().trim().equals("") || view.getSenderId().trim().isEmpty() || view.getSenderId().trim().length() <= 0) {
            view.showSenderRequired();
        } else if (view.getBalanceType().trim().equals("") || view.getBalanceType().trim().isEmpty()
                || view.getBalanceType().trim().equalsIgnoreCase("Select Type")) {
            view.showTypeRequired();
        } else if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0
                || view.getAmount().trim().equals("0")) {
            view.showAmountRequired();
        } else if (view.getRemark().trim().equals("") || view.getRemark().trim().isEmpty()
                || view.getRemark().trim().length() <= 0) {
            view.showRemarkRequired();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void submit() {
        if (validateInputs()) {
            // A non-numeric amount is reported before the confirmation is shown
            try {
                // For example "12a" throws and shows the amount prompt, while "12.5" goes on to
                // the confirmation.
                Double.parseDouble(view.getAmount());
            } catch (NumberFormatException e) {
                view.showAmountRequired();
                return;
            }

            view.confirmTransfer();
        }
    }

    @Override
    public void sendRequest() {
        // The receiver ID is checked untrimmed and reported with the sender-required prompt;
        // nothing is sent when it is empty.
        if (view.getReceiverId().equals("") || view.getReceiverId().isEmpty()) {
            view.showSenderRequired();
        } else {
            String encryptedID = new EncryptedPayloadBuilder().buildEncryptedPayload();
            AesCipher cipher = new AesCipher();

            JSONObject json = new JSONObject();
            try {
                json.put("SenderID", view.getSenderId());
                json.put("ReceiverID", view.getReceiverId());
                // Amount goes out as the entered text, not as the parsed number.
                json.put("Amount", view.getAmount());
                // Type is fixed, ParentID repeats the sender ID, and RequestID is always "0".
                json.put("Type", "REVERSE");
                json.put("BalanceType", view.getBalanceType());

                json.put("SenderOpeningBalance", view.getOpeningBalance());
                // The PIN comes from UserSession, not from the view.
                json.put("RechargePin", UserSession.userPin);
                json.put("ParentID", view.getSenderId());
                json.put("RequestID", "0");
                json.put("Remark", view.getRemark());

                String jsonData = json.toString();
                Log.i("Bal transfer request", jsonData);
                // If encryption or the repository call throws, the catches below only print the
                // trace and the view is told nothing.
                String encryptedData = cipher.encrypt(jsonData);

                Log.i("encrypted String", encryptedData);

                BalanceReverseRepository repository = new BalanceReverseRepository();
                repository.requestPresenter = this;
                repository.submitBalanceReverseRequest(encryptedData, encryptedID);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onResponse(String response) {
        AesCipher cipher = new AesCipher();
        try {
            String decryptedData = cipher.decrypt(response);

            view.showResult(decryptedData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text equal to Unknown Error ignoring case, or containing Data not available, is replaced by
     * a prompt to pick a downline member; any other text is shown as decrypted.
     */
    public void onFailure(String encryptedMessage) {
        AesCipher cipher = new AesCipher();
        try {
            Log.i("BalanceRevReqFail", encryptedMessage);
            String errorType = cipher.decrypt(encryptedMessage);
            String message = "";
            if (errorType.equalsIgnoreCase("Unknown Error") || errorType.contains("Data not available")) {
                message = "Please select member from downline.";
            } else {
                message = cipher.decrypt(encryptedMessage);
                Log.i("body", message);
            }
            showError(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts and forwards to showSuccess; as in onResponse, a decrypt failure only prints a
     * trace.
     */
    public void onSuccess(String response) {
        AesCipher cipher = new AesCipher();
        try {
            Log.i("BalanceRevReqSuccess", response);
            String decryptedData = cipher.decrypt(response);
            Log.i("body", decryptedData);
            view.showSuccess(decryptedData);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDownline() {
        String encryptedID = new EncryptedPayloadBuilder().buildEncryptedPayload();
        BalanceReverseRepository balRevRepo = new BalanceReverseRepository();
        balRevRepo.requestPresenter = this;
        // A new repository and payload are made on each call; the first argument is passed as an
        // empty string.
        balRevRepo.loadDownlineMembers("", encryptedID);
    }

    public void onDownlineLoaded(String response) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String decryptedData = cipher.decrypt(response);
            Log.i("Downline :", decryptedData);

            // Gson builds the MemberItem elements from the Type that MemberListTypeToken supplies.
            // It returns null for empty input, and the view is then left as it was.
            ArrayList<MemberItem> downline = gson.fromJson(decryptedData, new MemberListTypeToken(this).getType());
            if (downline != null) {
                view.showDownline(downline);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(String message) {
        view.showError(message);
    }
}
