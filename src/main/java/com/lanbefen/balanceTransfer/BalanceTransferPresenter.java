package com.lanbefen.balanceTransfer;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api.callback.RegistrationApi;
import com.lanbefen.api.callback.RegistrationListener;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.cashCollection.cashCollection.SimpleResponse;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter shared by the balance transfer, balance reverse and wallet transfer screens. It checks
 * the form, sends the encrypted requests through RequestRouter (the cash collection that may follow
 * a transfer through RegistrationApi) and hands the decrypted replies to the view.
 */
public class BalanceTransferPresenter implements BalanceTransferHandler, RegistrationListener {
    BalanceTransferView view;
    InputValidator validator = new InputValidator();

    public BalanceTransferPresenter(BalanceTransferView view) {
        this.view = view;
    }

    /**
     * Asks for the downline with an empty request. The list comes back through onMembersLoaded.
     */
    @Override
    public void loadMembers() {
        send("", "DownLineForDropDown");
    }

    /**
     * Loads the downline again, after a transfer has changed the members' balances.
     */
    @Override
    public void reload() {
        loadMembers();
    }

    @Override
    public void searchMember() {
        JSONObject request = new JSONObject();
        try {
            request.put("MobileNo", view.getMobileNumber());
            view.showProgress();
            send(encrypt(request), "ViewUser");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks type, member, amount, confirm amount, remark and cash collection in that order and
     * reports only the first failure. A check whose value the screen does not have (null) is
     * skipped. When all pass, the screen goes on to submitTransfer.
     */
    @Override
    public void validateTransfer() {
        String amount = view.getAmountText();
        if (view.getTypeIndex() != null && view.getTypeIndex() == 0) {
            // Position 0 is "Select Type".
            view.showTypeError();
        } else if (!validator.isValid(view.getReceiverId())) {
            view.showMemberError();
        } else if (!validator.isValid(amount) || toAmount(amount) <= 0) {
            view.showAmountError();
        } else if (view.getConfirmAmount() != null && !validator.isValid(view.getConfirmAmount())) {
            view.showConfirmAmountError();
        } else if (view.getConfirmAmount() != null && toAmount(amount) != toAmount(view.getConfirmAmount())) {
            view.showAmountMismatch();
        } else if (view.getRemark() != null && !validator.isValid(view.getRemark())) {
            view.showRemarkError();
        } else if (validator.isValid(view.getCollectionRemark()) && !validator.isValid(view.getCashCollected())) {
            view.showCashAmountError();
        } else if (validator.isValid(view.getCashCollected()) && !validator.isValid(view.getCollectionRemark())) {
            view.showCashRemarkError();
        } else if (toAmount(amount) > toAmount(availableBalance())) {
            view.handleFailure(view.getInsufficientBalanceMessage());
        } else {
            view.submitTransfer();
        }
    }

    /**
     * Sends the confirmed transfer with the keys of the accept and reverse requests (the user's
     * RechargePin and RequestID "0" as they send them), and the location and SIM list under the
     * keys the bill payment uses. Transaction type "RE" goes as BalanceReverse, every other type
     * as BalanceTransfer.
     */
    @Override
    public void confirmTransfer() {
        JSONObject request = new JSONObject();
        try {
            request.put("SenderID", view.getSenderId());
            request.put("ReceiverID", view.getReceiverId());
            request.put("Amount", view.getAmountText().trim());
            request.put("Type", view.getTransactionType());
            request.put("BalanceType", view.getSelectedType());
            request.put("SenderOpeningBalance", view.getSenderBalance());
            request.put("RechargePin", UserSession.userPin);
            request.put("RequestID", "0");
            request.put("Remark", view.getRemark());
            request.put("Location", view.getLocationJson());
            request.put("SimCardDetails", view.getSimCardJson());
            Log.i("Bal transfer request", request.toString());

            view.showProgress();
            send(encrypt(request), "RE".equals(view.getTransactionType()) ? "BalanceReverse" : "BalanceTransfer");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the cash the receiver paid for the transfer just made. The reply arrives in
     * onInsertSuccess, onInsertFailure or onError.
     */
    @Override
    public void submitCashCollection() {
        JSONObject request = new JSONObject();
        try {
            request.put("SenderID", UserSession.userId);
            request.put("ReceiverID", view.getReceiverId());
            request.put("Amount", view.getCashCollected());
            request.put("Remark", view.getCollectionRemark());
            Log.i("cash collection req", request.toString());

            String encrypted = encrypt(request);
            if (encrypted.equals("")) {
                view.handleFailure("Unable to fetch/receive data");
                return;
            }
            view.showProgress();
            RegistrationApi registrationApi = new RegistrationApi();
            registrationApi.listener = this;
            registrationApi.insertCashCollection(encrypted, new EncryptedPayloadBuilder().buildEncryptedPayload());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReplyArrived() {
        view.hideProgress();
    }

    @Override
    public void onRequestFailed(String message) {
        view.handleFailure(message);
    }

    // BalanceTransfer and BalanceReverse: SUCCESS body, the message to show.
    @Override
    public void onTransferSuccess(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.showResultDialog(message);
            view.refreshData();
        }
    }

    // DownLineForDropDown and ViewUser: SUCCESS body, a member list.
    @Override
    public void onMembersLoaded(String body) {
        String response = decrypt(body);
        if (response == null) {
            return;
        }
        Log.i("Downline :", response);
        try {
            ArrayList<MemberItem> members = new Gson().fromJson(response, new MembersTypeToken(this).getType());
            if (members != null) {
                view.showMemberSuggestions(members);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // BalanceTransfer, BalanceReverse and ViewUser: FAILURE body.
    @Override
    public void onFailureReply(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.handleFailure(message);
        }
    }

    // DownLineForDropDown: FAILURE body, such as "Data not available".
    @Override
    public void onMembersLoadFailed(String body) {
        String message = decrypt(body);
        if (message != null) {
            view.onMembersNotFound(message);
        }
    }

    // CashCollection: {"Message", "Status"}, read as CashCollectionPresenterImpl reads it.
    @Override
    public void onInsertSuccess(String encryptedResponse) {
        view.hideProgress();
        String message = decrypt(encryptedResponse);
        if (message != null && message.toLowerCase().contains("{\"message\":\"")) {
            SimpleResponse reply = new Gson().fromJson(message, SimpleResponse.class);
            view.showToast(reply.getStatus().equalsIgnoreCase("SUCCESS") ? reply.getMessage() : message);
        } else if (message != null) {
            view.showToast(message);
        }
    }

    @Override
    public void onInsertFailure(String encryptedResponse) {
        view.hideProgress();
        String message = decrypt(encryptedResponse);
        if (message != null) {
            view.handleFailure(message);
        }
    }

    @Override
    public void onError(String message) {
        view.hideProgress();
        view.handleFailure(message);
    }

    // The downline is loaded through RequestRouter, so these RegistrationApi replies never come.
    @Override
    public void onDownlineSuccess(String encryptedResponse) {

    }

    @Override
    public void onDownlineFailure(String encryptedResponse) {

    }

    /**
     * The balance the amount is taken from: the DMT balance for the "DMT" type, otherwise the
     * recharge balance.
     */
    private String availableBalance() {
        if ("DMT".equalsIgnoreCase(view.getSelectedType())) {
            return view.getDmrBalance();
        }
        return view.getSenderBalance();
    }

    /**
     * Text that is not a number counts as 0.
     */
    private double toAmount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void send(String request, String requestType) {
        RequestRouter router = new RequestRouter();
        router.balanceTransferHandler = this;
        router.fetchScreenData(request, new EncryptedPayloadBuilder().buildEncryptedPayload(), requestType);
    }

    private String encrypt(JSONObject request) {
        try {
            return new AesCipher().encrypt(request.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private String decrypt(String body) {
        try {
            return new AesCipher().decrypt(body);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
