/*
 * Validates a balance request form, sends its fields as an encrypted JSON request, and shows the
 * decrypted reply on the form. validateForm runs isFormValid, which stops at the first failing
 * check for the chosen pay mode, and calls onValidationPassed only when every check passes.
 * submitRequest does not validate again. It reads the same form getters, encrypts the JSON body
 * and hands it to ApiRequester along with a second payload from EncryptedPayloadBuilder. Both
 * reply callbacks decrypt the body and pass it unchanged to the form, and every exception ends in
 * one generic message.
 */
package com.lanbefen.balanceRequest.balanceRequest;

import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.EncryptedPayloadBuilder;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.api.ApiRequester;

import org.json.JSONException;
import org.json.JSONObject;

public class BalanceRequestPresenter implements BalanceRequestActions {
    DebugLogger logger=new DebugLogger();
    /**
     * The view passed to the constructor; it supplies every value that is sent and receives every
     * message.
     */
    BalanceRequestForm form;
    public BalanceRequestPresenter(BalanceRequestForm view){
        form=view;
    }
    @Override
    public void hideProgress() {
        form.hideProgress();
    }

    @Override
    public void showMessage(String message) {
        form.showMessage(message);
    }

    @Override
    public void submitRequest()  {
        // Built before the body and passed untouched as the second argument of the fetch.
        String encText= new EncryptedPayloadBuilder().buildEncryptedPayload();
    AesCipher aes=new AesCipher();
        JSONObject reqObj=new JSONObject();
        try {
            reqObj.put("Amount",form.getAmount());
            reqObj.put("PayMode",form.getPayMode());
            reqObj.put("BankName",form.getBankName());
            reqObj.put("ParentID",form.getParentId());
            reqObj.put("Remark",form.getRemark());
            reqObj.put("BalanceType",form.getBalanceType());
            reqObj.put("UTRNo",form.getUtrNo());
            // Fixed value, not read from the form.
            reqObj.put("Type","T");
        String reqStr=reqObj.toString();
        logger.log("Balance Request",reqStr);
        String encrypted = aes.encrypt(reqStr);
        logger.log("encrypted String",encrypted);
            // An empty ciphertext counts as a failure: the form gets a message and no request is
            // made.
            if (encrypted.equals("")) {
                form.showMessage("Unable to fetch/receive data");
            } else {

                ApiRequester apiReq = new ApiRequester();
                // The requester gets this presenter only through this field, which is set before
                // the fetch starts.
                apiReq.balanceRequestPresenter = this;
                apiReq.fetchBalanceRequest(encrypted,encText);
            }

    } catch (JSONException e) {
        // Failures are printed and the form is told with a message.
        e.printStackTrace();
        form.showMessage("Unable to fetch/receive data");
    } catch (Exception e) {
        e.printStackTrace();
        form.showMessage("Unable to fetch/receive data");
    }
    }

    @Override
    public void onSuccessResponse(String resp) {
        logger.log("encryptedResponse",resp);
        AesCipher cipher=new AesCipher();
        try {
            // Both reply paths decrypt the same way. If decryption throws, the user gets a
            // message.
            String decrypted=cipher.decrypt(resp);
            logger.log("Decrypted body",decrypted);
        displayResponse(decrypted);
    } catch (Exception e) {
        e.printStackTrace();
        form.showMessage("Unable to fetch/receive data");
    }
    }

    @Override
    public void validateForm() {
        // No else branch is needed, because each failing check in isFormValid has already shown
        // its own message.
        if(isFormValid()){
            form.onValidationPassed();
        }
    }

    @Override
    public void onFailureResponse(String response) {
        logger.log("Decrypted Fbody",response);
        AesCipher cipher=new AesCipher();
        try {
            // A failure body is decrypted and displayed exactly like a success body, so the form
            // sees both through showResponse.
            String decrypted=cipher.decrypt(response);
            logger.log("DecryptedFF body",decrypted);
            displayResponse(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
            form.showMessage("Unable to fetch/receive data");
        }
    }

    public void displayResponse( String responseStr){
        form.showResponse(responseStr);
    }

    /**
     * Checks run top to bottom, and the first failure reports one message and returns false. Pay
     * mode and balance type are compared case-insensitively against fixed labels.
     */
    public boolean isFormValid(){
        if(form.getAmount().trim().isEmpty() || form.getAmount().trim().length()<=0){
            form.showAmountRequired();

            return false;
        }
        else if(form.getBalanceType().toLowerCase().equals("Select Type".toLowerCase())){
            form.showMessage("Please select type");
            return false;
        }
        else if(form.getPayMode().toLowerCase().equals("Select Type".toLowerCase())){
            form.showMessage("Please select type");
            return false;
        }
        else if(form.getPayMode().toLowerCase().equals("Cash".toLowerCase())){
            if(form.getRemark().trim().isEmpty() || form.getRemark().trim().length()<=0 ){
                form.showRemarkRequired();
                return false;
            }
        }
        else if(form.getPayMode().toLowerCase().equals("Bank Transfer".toLowerCase())){
            // Bank position 0 counts as no bank chosen, and then a bank, a UTR and a remark must
            // be present in that order. For example, position 2 with a blank UTR calls
            // showUtrRequired and returns false.
            if(form.getBankPosition()==0){
                form.showBankSelectRequired();
                return false;
            }
           else if(form.getUtrNo().trim().isEmpty()||form.getUtrNo().trim().length()<=0){
                form.showUtrRequired();
                return false;
            }
            else  if(form.getRemark().trim().isEmpty() || form.getRemark().trim().length()<=0 ){
                form.showRemarkRequired();
                return false;
            }
        }
        else if(form.getPayMode().toLowerCase().equals("Cash Deposit in Bank".toLowerCase())){
            if(form.getBankPosition()==0){
                form.showBankSelectRequired();
                return false;
            }
            else if(form.getBankName().trim().isEmpty() || form.getBankName().trim().length()<=0 ){
                form.showBankSelectRequired();
                return false;
            }
            else if(form.getRemark().trim().isEmpty() || form.getRemark().trim().length()<=0 ){
                form.showRemarkRequired();
                return false;
            }
        }
        else if(form.getPayMode().toLowerCase().equals("Credit".toLowerCase())){
            // Credit needs a UTR and a remark but no bank.
            if(form.getUtrNo().trim().isEmpty()||form.getUtrNo().trim().length()<=0){
                form.showUtrRequired();
                return false;
            }
            else  if(form.getRemark().trim().isEmpty() || form.getRemark().trim().length()<=0 ){
                form.showRemarkRequired();
                return false;
            }
        }
        // A pay mode outside the listed labels passes once the amount, balance type and pay mode
        // checks above pass.
        return true;
    }
}
