/*
 * Declares the recharge screen's contract: callbacks that receive raw response strings or lists,
 * getters that return current form values as strings, and commands to show or hide loaders, errors
 * and prompts.
 */
package com.lanbefen.recharge;

import com.lanbefen.model.ComplaintInfo;

import java.util.ArrayList;

public interface RechargeView {

    void onCustomerInfoReceived(String response);

    void onPlansReceived(String response);

    String getLocationJson();

    String getSimCardDetails();

    String getOperatorId();

    String getServiceId();

    void fetchCustomerInfo();

    void openPlans();

    void showRechargeResult(String message);

    void onOperatorsReceived(ArrayList<Object> operators);

    void onInputValid();

    void showAmountError();

    void onOffersReceived(String response);

    void hideLoader();

    String getOperatorName();

    String getCustomerId();

    void showTransactions(ArrayList<ComplaintInfo> complaintInfos);

    /**
     * Boxed Integer rather than int, so implementations may return null when no position is set.
     */
    Integer getSelectedOperatorPosition();

    void openOffers();

    void onMessage(String message);

    String getAmount();

    Integer getLookupOperatorPosition();

    void showNumberError();

    void showOperatorRequired();

    void promptSelectOperator();

    void showLoader();
}
