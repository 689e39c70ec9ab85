/*
 * Drives the cash collection screen: it checks the form fields in order before asking for
 * confirmation, fetches the member list, and sends the collection request. Replies are decrypted
 * with AesCipher, and the submitted request body is encrypted with it. It registers itself as the
 * RegistrationApi listener for both calls, so member-list replies arrive in onDownlineSuccess or
 * onDownlineFailure and submission replies in onInsertSuccess or onInsertFailure, while onError
 * passes a plain message straight to showFailure. Results go back to the screen only through
 * CashCollectionView methods.
 */
package com.lanbefen.cashCollection.cashCollection;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.api.callback.RegistrationApi;
import com.lanbefen.api.callback.RegistrationListener;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.InputValidator;
import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CashCollectionPresenterImpl implements CashCollectionPresenter, RegistrationListener {
    CashCollectionView view;

    public CashCollectionPresenterImpl(CashCollectionView cashCollectionView) {
        this.view = cashCollectionView;
    }

    @Override // com.lanbefen.cashCollection.cashCollection.CashCollectionPresenter
    public void validateAndConfirm() {
        InputValidator inputValidator = new InputValidator();

        if(!inputValidator.isValid(view.getMemberName())) {
            view.showMemberError();
            return;
        }

        // Both sides are lower-cased, so the placeholder in any letter case counts as no member
        // chosen.
        if(view.getMemberName().toLowerCase().equals("Select User".toLowerCase())) {
            view.showMemberError();
            return;
        }

        if(!inputValidator.isValid(view.getReceiverId())) {
            view.showMemberError();
            return;
        }

        if(!inputValidator.isValid(view.getAmount())) {
            view.showAmountError();
            return;
        }

        if(!inputValidator.isValid(view.getRemark())) {
            view.showRemarkError();
            return;
        }

        view.showConfirmDialog();
    }

    @Override // com.lanbefen.cashCollection.cashCollection.CashCollectionPresenter
    public void loadMembers() {
        // The member request carries only the encrypted payload from EncryptedPayloadBuilder and
        // an empty first argument.
        String encpayload = new EncryptedPayloadBuilder().buildEncryptedPayload();
        RegistrationApi registrationApi = new RegistrationApi();
        // The listener is set before the call so the reply reaches this presenter.
        registrationApi.listener = this;
        registrationApi.fetchDownlineMembers("", encpayload);
    }

    @Override // com.lanbefen.api.callback.RegistrationListener
    public void onDownlineFailure(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            // A failed member fetch is shown as a toast of the decrypted text.
            String response = aesCipher.decrypt(encryptedResponse);
            view.showMessage(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.lanbefen.api.callback.RegistrationListener
    public void onDownlineSuccess(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String response = aesCipher.decrypt(encryptedResponse);
            Log.i("Downline :", response);
            // DownlineListType supplies the ArrayList<MemberItem> type; a reply that Gson reads as
            // null is shown raw instead, and a reply that does not parse throws and falls to the
            // generic message.
            ArrayList<MemberItem> members = gson.fromJson(response, new DownlineListType(this).getType());
            if (members == null) {
                view.showMessage(response);
            } else {
                view.showMemberSuggestions(members);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showMessage("Unable to fetch/receive data");
        }
    }

    @Override // com.lanbefen.api.callback.RegistrationListener
    public void onError(String message) {
        view.showFailure(message);
    }

    @Override // com.lanbefen.api.callback.RegistrationListener
    public void onInsertSuccess(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            Log.i("cash collection respo", encryptedResponse);
            String response = aesCipher.decrypt(encryptedResponse);
            Log.i("cash collection respo", response);
            // Only a reply containing {"Message":" , compared ignoring case, is parsed as a
            // SimpleResponse; any other decrypted text, such as a bare confirmation string, is
            // treated as success and shown whole.
            if (!response.toLowerCase().contains("{\"Message\":\"".toLowerCase())) {
                view.showSuccess(response);
                return;
            }

            SimpleResponse reply = new Gson().fromJson(response, SimpleResponse.class);
            // A SUCCESS status shows only the Message. Any other status shows the whole decrypted
            // reply as a failure.
            if(reply.getStatus().equalsIgnoreCase("SUCCESS"))
                view.showSuccess(reply.getMessage());
            else
                view.showFailure(response);

        } catch (Exception e) {
            // Any exception is printed and reported to the view as a failure, which hides the
            // loading dialog.
            e.printStackTrace();
            view.showFailure("Unable to fetch/receive data");
        }
    }

    @Override // com.lanbefen.cashCollection.cashCollection.CashCollectionPresenter
    public void submitCollection() {
        String encpayload = new EncryptedPayloadBuilder().buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        // The body holds SenderID from UserSession, and ReceiverID, Amount and Remark as the
        // strings the view returns, so an amount typed as 500 is sent as "500".
        JSONObject request = new JSONObject();
        try {
            request.put("SenderID", UserSession.userId);
            request.put("ReceiverID", view.getReceiverId());
            request.put("Amount", view.getAmount());
            request.put("Remark", view.getRemark());

            String cashCollectionReq = request.toString();
            Log.i("cash collection req", cashCollectionReq);
            // The whole body is encrypted and sent together with a separate encrypted payload from
            // EncryptedPayloadBuilder.
            String encrypted = aesCipher.encrypt(cashCollectionReq);
            Log.i("encrypted String", encrypted);
            // send only if encryption produced output
            if (encrypted.equals("")) {
                view.showMessage("Unable to fetch/receive data");
                return;
            }
            RegistrationApi registrationApi = new RegistrationApi();
            registrationApi.listener = this;
            registrationApi.insertCashCollection(encrypted, encpayload);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.lanbefen.api.callback.RegistrationListener
    public void onInsertFailure(String encryptedResponse) {
        AesCipher aesCipher = new AesCipher();
        try {
            Log.i("cash collection respo", encryptedResponse);
            String response = aesCipher.decrypt(encryptedResponse);
            Log.i("cash collection respo", response);
            // The decrypted failure text goes to showFailure, which hides the loading dialog and
            // shows a popup.
            view.showFailure(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
