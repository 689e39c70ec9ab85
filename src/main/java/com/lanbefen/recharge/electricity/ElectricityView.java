package com.lanbefen.recharge.electricity;

/**
 * Getters return raw field text; only getCustomerMobile trims. submitPayment on the view starts
 * the location step, not the network request.
 */
public interface ElectricityView {
    String getServiceId();

    String getOperatorId();

    String getOptional2();

    void showConsumerError();

    void hideLoader();

    void showBillDetails(BillDetails data);

    void showResponse(String response);

    void showLoader();

    void showFailure(String response);

    void showAmountError();

    String getBillingUnit();

    String getAmount();

    String getRechargePin();

    void submitPayment();

    String getLocation();

    String getSimCardDetails();

    String getConsumerNo();

    void showOperatorError();

    Integer getSelectedOperatorPosition();

    void showMobileError();

    String getProcessingCycle();

    String getCustomerMobile();

}
