/*
 * Turns form input into encrypted requests, and decrypted responses back into view updates. Each
 * send method builds a JSON body from ElectricityView getters and encrypts it with AesCipher. It
 * then hands the body, with a freshly built encrypted payload, to a new RequestRouter tagged
 * "Electricity" for lookups or "ElectricityBillPay" for payments, with this presenter as the
 * router's handler. The handle and parse methods decrypt the incoming string and pass the text, or
 * a parsed BillDetails, to the view. validateBillRequest sends the lookup directly, while
 * validatePayment only starts the location step; the fragment calls submitPayment after
 * confirmation.
 */
package com.lanbefen.recharge.electricity;

import android.util.Log;

import com.google.gson.Gson;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public class BillPresenterImpl implements BillPresenter {

    /**
     * The fragment this presenter reads input from and reports to; it is the presenter's only
     * state.
     */
    ElectricityView view;

    public BillPresenterImpl(ElectricityView billView) {
        this.view = billView;
    }

    private void sendBillRequest() {
        EncryptedPayloadBuilder builder = new EncryptedPayloadBuilder();
        String encryptedPayload = builder.buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject jSonObj = new JSONObject();
        try {
            // Only the trimmed consumer number is sent; the mobile number is validated but not
            // included in the lookup.
            jSonObj.put("ConsumerNo", view.getConsumerNo().trim());
            String data = jSonObj.toString().trim();
            Log.i("BillView Request", data);
            String encryptedString = aesCipher.encrypt(data);
            Log.i("encrypted String", encryptedString);
            // If encryption yields an empty string, nothing is sent and no loader is shown.
            if (!encryptedString.equals("")) {
                RequestRouter betaRequestRouter = new RequestRouter();
                betaRequestRouter.electricityHandler = this;
                betaRequestRouter.fetchScreenData(encryptedString, encryptedPayload, "Electricity");
                showLoader();
            }

        } catch (JSONException e) {
            // Failures are only printed, so the user gets no message.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoader() {
        view.hideLoader();
    }

    @Override
    public void showResponse(String response) {
        view.showResponse(response);
    }

    @Override
    public void validateBillRequest() {
        // The consumer number must be at least 6 characters after trimming and the mobile exactly
        // 10; "12345" shows the consumer error and nothing is sent. The consumer check runs first,
        // so at most one error shows.
        if (view.getConsumerNo().trim().isEmpty() || view.getConsumerNo().trim().length() < 6) {
            view.showConsumerError();
        } else if (view.getCustomerMobile().trim().isEmpty() || view.getCustomerMobile().trim().length() != 10) {
            view.showMobileError();
        } else {
            sendBillRequest();
        }
    }

    @Override
    public void handlePaymentFailure(String data) {

        // Decrypts the failure body and shows it through showResponse rather than
        // showPaymentResult, so the form keeps its values and the pay button stays visible.
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedResponse = aesCipher.decrypt(data);
            Log.i("Elect. body response", decryptedResponse);
            if (decryptedResponse != null) {
                view.showResponse(decryptedResponse);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void submitPayment() {
        EncryptedPayloadBuilder builder = new EncryptedPayloadBuilder();
        String encryptedPayload = builder.buildEncryptedPayload();
        AesCipher aesCipher = new AesCipher();
        JSONObject jSonObj = new JSONObject();
        try {
            jSonObj.put("OperatorId", view.getOperatorId());
            jSonObj.put("Amount", view.getAmount());
            jSonObj.put("ConsumerNo", view.getConsumerNo());
            jSonObj.put("ServiceID", view.getServiceId());
            jSonObj.put("RechargePin", view.getRechargePin());
            // Optional1 to Optional3 carry billing unit, consumer name and processing cycle from
            // the form; Optional4 to Optional6 are sent empty.
            jSonObj.put("Optional1", view.getBillingUnit());
            jSonObj.put("Optional2", view.getConsumerName());
            jSonObj.put("Optional3", view.getProcessingCycle());
            jSonObj.put("Optional4", "");
            jSonObj.put("Optional5", "");
            jSonObj.put("Optional6", "");
            jSonObj.put("CustomerMobileNo", view.getCustomerMobile());
            // Location and SimCardDetails are JSON strings, so they are nested here as string
            // values, not as objects.
            jSonObj.put("Location", view.getLocation());
            jSonObj.put("SimCardDetails", view.getSimCardDetails());

            String data = jSonObj.toString();
            Log.i("Pay Request", String.valueOf(data.length()));
            String encryptedString = aesCipher.encrypt(data);
            Log.i("encryptedPay String", encryptedString);
            if (!encryptedString.equals("")) {
                RequestRouter betaRequestRouter = new RequestRouter();
                betaRequestRouter.electricityHandler = this;
                betaRequestRouter.fetchScreenData(encryptedString, encryptedPayload, "ElectricityBillPay");
                showLoader();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBillLookupFailure(String data) {
        // The decrypted failure text goes to showResponse, which also reveals the details section
        // and pay button, so the user can still enter the bill by hand.
        Log.i("Electr. Fail Response", data);
        AesCipher aesCipher = new AesCipher();
        try {
            String decryptedResponse = aesCipher.decrypt(data);
            Log.i("DElectr. Fail Response", decryptedResponse);
            showResponse(decryptedResponse);
        } catch (
                Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void validatePayment() {
        // Checks run in order: consumer, mobile, operator, then amount and processing cycle; the
        // first failure shows its error and stops. Passing does not send anything; it starts the
        // location step, whose result opens the confirm dialog that leads to submitPayment. Here
        // the consumer number only needs to be non-empty.
        if (view.getConsumerNo().trim().isEmpty() || view.getConsumerNo().trim().length() <= 0) {
            view.showConsumerError();
        } else if (view.getCustomerMobile().trim().isEmpty() || view.getCustomerMobile().trim().length() != 10) {
            view.showMobileError();
        } else if (view.getSelectedOperatorPosition() == 0) {
            view.showOperatorError();
        } else if (view.getAmount().trim().isEmpty() || view.getAmount().trim().length() <= 0 || view.getProcessingCycle().trim().isEmpty() || view.getProcessingCycle().trim().length() <= 0) {
            view.showAmountError();
        } else {
            view.requestPaymentLocation();
        }
    }

    @Override
    public void handlePaymentResponse(String data) {
        AesCipher aesCipher = new AesCipher();
        try {
            // Every decrypted payment response is sent to showPaymentResult, which resets the form
            // and refreshes balances.
            String decryptedResponse = aesCipher.decrypt(data);
            Log.i("Elect. body response", decryptedResponse);
            if (decryptedResponse != null) {
                view.showPaymentResult(decryptedResponse);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Not part of the interface; the send methods call it once a request is handed to the router.
     */
    public void showLoader() {
        view.showLoader();
    }

    @Override
    public void parseBillDetails(String data) {
        AesCipher aesCipher = new AesCipher();
        Gson gson = new Gson();
        try {
            String decryptedResponse = aesCipher.decrypt(data);
            Log.i("Elect. body response", decryptedResponse);
            // BillTypeToken supplies the target type. A null result, e.g. from empty decrypted
            // text, skips the view, and a parse failure is printed and swallowed, which leaves the
            // loader from sendBillRequest showing.
            BillDetails billDetails = gson.fromJson(decryptedResponse, new BillTypeToken(this).getType());
            if (billDetails != null) {
                view.showBillDetails(billDetails);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
