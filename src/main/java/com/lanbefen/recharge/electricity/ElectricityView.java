package com.lanbefen.recharge.electricity;

/**
 * Getters return raw field text; only getCustomerMobile trims. requestPaymentLocation starts the
 * location step; the presenter's submitPayment sends the payment.
 */
public interface ElectricityView {
    String getServiceId();

    String getOperatorId();

    String getConsumerName();

    void showConsumerError();

    void hideLoader();

    void showBillDetails(BillDetails data);

    void showResponse(String response);

    void showLoader();

    void showPaymentResult(String response);

    void showAmountError();

    String getBillingUnit();

    String getAmount();

    String getRechargePin();

    void requestPaymentLocation();

    String getLocation();

    String getSimCardDetails();

    String getConsumerNo();

    void showOperatorError();

    Integer getSelectedOperatorPosition();

    void showMobileError();

    String getProcessingCycle();

    String getCustomerMobile();

}
