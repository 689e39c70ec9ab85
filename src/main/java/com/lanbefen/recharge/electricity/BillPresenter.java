/*
 * Contract the fragment uses to validate and send bill lookups and payments; the handle and parse
 * methods take encrypted response strings.
 */
package com.lanbefen.recharge.electricity;

public interface BillPresenter {
    void submitPayment();

    void hideLoader();

    void showResponse(String response);

    void validateBillRequest();

    void handlePaymentFailure(String data);

    void handleBillLookupFailure(String data);

    void validatePayment();

    void handlePaymentResponse(String data);

    void parseBillDetails(String data);
}
