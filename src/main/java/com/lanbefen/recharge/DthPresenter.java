package com.lanbefen.recharge;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.d.ApiClient;
import com.lanbefen.d.ApiResponseListener;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.model.rOfferViewPlan.OfferPresenter;
import com.lanbefen.model.rOfferViewPlan.OfferView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Recharge presenter of NewRechargeActivity, PrepaidFragment (postpaid), PrepaidFragment2 (mobile)
 * and DthRechargeFragment. Recharge, Operator and LastTransactionInRecharge go through
 * RequestRouter, which hands the replies back through RechargeHandler. Plans, R-offers and DTH
 * customer info go through OfferPresenter, which reports through OfferView. Complaints go through
 * ApiClient. Every body is AES-encrypted JSON both ways, and the view gets the decrypted text.
 */
public class DthPresenter implements RechargeHandler, OfferView, ApiResponseListener {

    RechargeView view;
    OfferPresenter offerPresenter = new OfferPresenter();

    public DthPresenter(RechargeView view) {
        this.view = view;
        // Every offer callback reports through this presenter.
        offerPresenter.view = this;
    }

    /**
     * Checks run in order and stop at the first failure: number (at least 3 characters), operator
     * (spinner position 0; a null position skips the check), amount. Input that passes all of them
     * goes to onInputValid: the tabs ask for a location and confirmation before recharge is
     * called, NewRechargeActivity calls it at once.
     */
    public void proceedRecharge() {
        if (view.getCustomerId().isEmpty() || view.getCustomerId().length() < 3) {
            view.showNumberError();
        } else if (view.getSelectedOperatorPosition() != null && view.getSelectedOperatorPosition() == 0) {
            view.showOperatorRequired();
        } else if (view.getAmount().isEmpty()) {
            view.showAmountError();
        } else {
            view.onInputValid();
        }
    }

    /**
     * Sends the recharge. getServiceId gives the service code ("1" mobile, "2" DTH, "4" postpaid)
     * and getSimCardDetails the SIM list JSON.
     */
    public void recharge() {
        try {
            JSONObject request = new JSONObject();
            request.put("MobileNo", view.getCustomerId());
            request.put("Amount", view.getAmount());
            request.put("OperatorID", view.getOperatorId());
            request.put("ServiceID", view.getServiceId());
            request.put("Location", view.getLocationJson());
            request.put("SimCardDetails", view.getSimCardDetails());
            Log.i("Recharge Request", request.toString());
            send(new AesCipher().encrypt(request.toString()), "Recharge");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the operator list; the reply reaches the view's onOperatorsReceived.
     */
    public void fetchOperators() {
        send("", "Operator");
    }

    /**
     * Loads the last ten recharges; the reply reaches the view's showTransactions.
     */
    public void fetchHistory() {
        send("", "LastTransactionInRecharge");
    }

    /**
     * Plans of the mobile screen: with an operator chosen, openPlans opens the plan area and
     * calls fetchPlans.
     */
    public void browsePlans() {
        if (view.getLookupOperatorPosition() != null && view.getLookupOperatorPosition() == 0) {
            view.promptSelectOperator();
        } else {
            view.openPlans();
        }
    }

    /**
     * R-offers of the mobile screen and plans of the DTH screen: with an operator chosen,
     * openOffers opens the plan area and calls fetchRoffer or fetchDthPlans.
     */
    public void browseOffers() {
        if (view.getLookupOperatorPosition() != null && view.getLookupOperatorPosition() == 0) {
            view.promptSelectOperator();
        } else {
            view.openOffers();
        }
    }

    /**
     * DTH customer info: with a number and an operator, the view's fetchCustomerInfo shows the
     * loader and calls this presenter's fetchCustomerInfo.
     */
    public void validateCustomerInfo() {
        if (view.getCustomerId().isEmpty() || view.getCustomerId().length() < 3) {
            view.showNumberError();
        } else if (view.getLookupOperatorPosition() != null && view.getLookupOperatorPosition() == 0) {
            view.promptSelectOperator();
        } else {
            view.fetchCustomerInfo();
        }
    }

    // Mobile plans; the reply reaches onPlansReceived.
    public void fetchPlans() {
        String request = buildOfferRequest(false);
        if (request != null) {
            offerPresenter.loadMobilePlans(request, new EncryptedPayloadBuilder().buildEncryptedPayload());
        }
    }

    // DTH customer info; the reply reaches onCustomerInfoReceived.
    public void fetchCustomerInfo() {
        String request = buildOfferRequest(true);
        if (request != null) {
            offerPresenter.loadDthCustomerInfo(request, new EncryptedPayloadBuilder().buildEncryptedPayload());
        }
    }

    // DTH plans; the reply reaches onPlansReceived.
    public void fetchDthPlans() {
        String request = buildOfferRequest(false);
        if (request != null) {
            offerPresenter.loadDthPlans(request, new EncryptedPayloadBuilder().buildEncryptedPayload());
        }
    }

    // R-offers of the typed number; the reply reaches onOffersReceived.
    public void fetchRoffer() {
        String request = buildOfferRequest(true);
        if (request != null) {
            offerPresenter.loadRoffers(request, new EncryptedPayloadBuilder().buildEncryptedPayload());
        }
    }

    /**
     * Same complaint request as ComplaintServiceImpl.submitAutoComplaint, with the typed remark as
     * the description. The reply comes back through onSuccess or onError.
     */
    public void raiseComplaint(ComplaintInfo complaint, String remark) {
        try {
            JSONObject request = new JSONObject();
            request.put("Subject", complaint.getSubject());
            request.put("CustomerNumber", complaint.getCustomerNumber());
            request.put("RechargeID", complaint.getRechargeId());
            request.put("OperatorID", complaint.getOperatorId());
            request.put("Amount", complaint.getAmount().intValue());
            request.put("ComplaintType", "Auto");
            request.put("Description", remark);
            Log.i("auto complaint Request", request.toString());
            String encrypted = new AesCipher().encrypt(request.toString());
            if (encrypted != null) {
                ApiClient apiClient = new ApiClient();
                apiClient.listener = this;
                apiClient.sendRequest(encrypted, new EncryptedPayloadBuilder().buildEncryptedPayload());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The operator name goes to every offer request (getOperatorName also stores it in
    // UserSession.operatorName for the offer screen's title), and the typed number to those about
    // one customer.
    private String buildOfferRequest(boolean withNumber) {
        try {
            JSONObject request = new JSONObject();
            request.put("Operator", view.getOperatorName());
            if (withNumber) {
                request.put("MobileNo", view.getCustomerId());
            }
            Log.i("Offer Request", request.toString());
            return new AesCipher().encrypt(request.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void send(String request, String requestType) {
        RequestRouter router = new RequestRouter();
        // The router reports back to this presenter, so this is set before fetchScreenData.
        router.rechargeHandler = this;
        router.fetchScreenData(request, new EncryptedPayloadBuilder().buildEncryptedPayload(), requestType);
    }

    private String decrypt(String body) {
        try {
            String text = new AesCipher().decrypt(body);
            Log.i("Recharge response", text);
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // The server's encrypted message, shown in a popup once the loader is gone.
    private void showDecryptedMessage(String body) {
        String text = decrypt(body);
        if (text != null) {
            view.onMessage(text);
        }
    }

    // Recharge or Operator: a reply (or failure) has arrived, so the loader goes.
    @Override
    public void onReplyArrived() {
        view.hideLoader();
    }

    @Override
    public void onRequestError(String message) {
        view.onMessage(message);
    }

    // LastTransactionInRecharge SUCCESS: the transaction list.
    @Override
    public void onLastTransactions(String body) {
        String text = decrypt(body);
        if (text == null) {
            return;
        }
        try {
            ArrayList<ComplaintInfo> transactions = new Gson().fromJson(text, new TypeToken<ArrayList<ComplaintInfo>>() {
            }.getType());
            if (transactions != null) {
                view.showTransactions(transactions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // LastTransactionInRecharge FAILURE: the server's message.
    @Override
    public void onLastTransactionsFailure(String body) {
        showDecryptedMessage(body);
    }

    // Recharge: the server's message, success or failure.
    @Override
    public void processRecharge(String body) {
        String text = decrypt(body);
        if (text != null) {
            view.showRechargeResult(text);
        }
    }

    // Operator: the operator list. A FAILURE message does not parse as a list and is only printed.
    @Override
    public void onOperators(String body) {
        String text = decrypt(body);
        if (text == null) {
            return;
        }
        try {
            ArrayList<Object> operators = new Gson().fromJson(text, new TypeToken<ArrayList<Object>>() {
            }.getType());
            if (operators != null) {
                view.onOperatorsReceived(operators);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mobile or DTH plans.
    @Override
    public void showPlans(String response) {
        String text = decrypt(response);
        if (text != null) {
            view.onPlansReceived(text);
        }
    }

    // R-offers.
    @Override
    public void showRoffers(String response) {
        String text = decrypt(response);
        if (text != null) {
            view.onOffersReceived(text);
        }
    }

    // DTH customer info.
    @Override
    public void showDthCustomerInfo(String response) {
        String text = decrypt(response);
        if (text != null) {
            view.onCustomerInfoReceived(text);
        }
    }

    // Plain status or connection text, not encrypted.
    @Override
    public void showError(String error) {
        view.onMessage(error);
    }

    @Override
    public void showDthCustomerInfoFailure(String s) {
        showDecryptedMessage(s);
    }

    @Override
    public void showRofferFailure(String s) {
        showDecryptedMessage(s);
    }

    @Override
    public void showDthPlansFailure(String s) {
        showDecryptedMessage(s);
    }

    // Complaint reply, success or failure.
    @Override
    public void onSuccess(String apiResponse) {
        showDecryptedMessage(apiResponse);
    }

    @Override
    public void onError(String error) {
        view.onMessage(error);
    }
}
