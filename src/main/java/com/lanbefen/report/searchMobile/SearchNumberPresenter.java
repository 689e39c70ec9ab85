/*
 * Drives two encrypted request flows for the quick-search screen. A search sends the entered
 * number as JSON ConsumerNo through RequestRouter, and the reply comes back to handleList or
 * handleFailure. A complaint sends a JSON description of one result through ApiClient, and the
 * reply comes back to onSuccess or onError. Each request body is encrypted with AesCipher and sent
 * with a key payload from EncryptedPayloadBuilder. Replies reaching onSuccess, handleList and
 * handleFailure are decrypted before use, and failures there are only printed, so the screen keeps
 * its current state.
 */
package com.lanbefen.report.searchMobile;

import android.util.Log;

import com.google.gson.Gson;

import com.lanbefen.d.ApiClient;
import com.lanbefen.d.ApiResponseListener;
import com.lanbefen.api2.RequestRouter;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchNumberPresenter implements SearchMobileHandler, ApiResponseListener {



    SearchNumberView view;
    public SearchNumberPresenter(SearchNumberView view){
        this.view=view;
    }
    /**
     * This passes straight through to the view, and the same loader is also hidden by showError
     * and showResults.
     */
    @Override
    public void hideLoader() {
        view.hideLoader();
    }



    public void submitComplaint(SearchResult result, String remark) {
        AesCipher cipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Subject", result.getServiceName());
            jsonObject.put("CustomerNumber", result.getConsumerNumber());
            jsonObject.put("RechargeID", result.getRechargeId());
            jsonObject.put("OperatorID", result.getOperatorId());
            // intValue truncates the amount, so 49.99 goes out as 49. A null amount throws here
            // and the exception is caught, so nothing is sent and the error is shown.
            jsonObject.put("Amount", result.getAmount().intValue());
            jsonObject.put("ComplaintType", "Auto");
            jsonObject.put("Description", remark);


            String request = jsonObject.toString();
            Log.i("auto complaint Request", request);
            String reqEncrypt = cipher.encrypt(request);
            Log.i("auto complaint Request", reqEncrypt);
            if (reqEncrypt != null) {
                ApiClient apiClient = new ApiClient();
                // The presenter registers itself so that the complaint reply comes back through
                // onSuccess or onError.
                apiClient.listener=this;
                String keyData=new EncryptedPayloadBuilder().buildEncryptedPayload();
                apiClient.sendRequest(reqEncrypt,keyData);
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.showError(ErrorMessages.somethingWrong);
        }


    }


    @Override
    public void onError(String string) {
        view.showError(string);
    }
    public void requestSearch(){

        String keyData = new EncryptedPayloadBuilder().buildEncryptedPayload();

        AesCipher cipher = new AesCipher();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ConsumerNo", view.getNumber());
            String requestString = jsonObject.toString();
            Log.i("Report Request", requestString);
            String encryptedRequest = cipher.encrypt(requestString);
            Log.i("encrypted String", encryptedRequest);
            // Only a non-empty ciphertext is sent, and the loader is shown after dispatch, so an
            // exception before this point shows no loader.
            if (!encryptedRequest.equals("")) {
                RequestRouter router = new RequestRouter();
                router.searchMobileHandler = this;

                router.fetchScreenData(encryptedRequest, keyData, "SearchNumber");
                showLoader();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * A successful complaint reply also goes through showError, which is the popup path, so it
     * hides the loader and shows the decrypted text.
     */
    @Override
    public void onSuccess(String string) {
        AesCipher aesCipher = new AesCipher();
        try{
            Log.i("Auto complaint response", string);
            String response = aesCipher.decrypt(string);
            Log.i("Auto complaint response", response);
            view.showError(response);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showLoader() {
        view.showLoader();
    }

    @Override
    public void handleFailure(String message) {
        AesCipher cipher = new AesCipher();
        try {
            String response = cipher.decrypt(message);
            Log.i("failure response", response);
            onError(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void searchIfValid() {
        // Only emptiness is checked here, because the search button already rejects numbers
        // shorter than four characters before this runs.
        if (view.getNumber().isEmpty()){
            view.showInvalidNumber();
        }
        else{
            requestSearch();
        }
    }

    @Override
    public void handleList(String message) {
        AesCipher cipher = new AesCipher();
        Gson gson = new Gson();

        try {
            // The reply is decrypted first and then parsed as a JSON array of SearchResult
            // objects, with ResultListType supplying the generic type.
            String response = cipher.decrypt(message);
            Log.i("response", response);

            // A null list, as Gson returns for an empty reply, leaves the screen unchanged.
            ArrayList<SearchResult> result=gson.fromJson(response,new ResultListType(this).getType());

            if(result!=null){
                view.showResults(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
