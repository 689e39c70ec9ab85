/*
 * Sends requests to the server and routes their results by a string tag. fetchScreenData picks the
 * ApiService endpoint for the tag, keeps the Retrofit Call in pendingCall and enqueues it with an
 * ApiResponseCallback built from this router and the same tag. The package-private methods map a
 * tag back to a handler: onReplyArrived for the end of a request, showInternetError,
 * reportRequestFailure and showError for error text, and handleSuccess and handleFailure for reply
 * contents. The handler fields are the only link from a tag to a handler, so each field must be
 * set before a request with its tag is routed.
 */
package com.lanbefen.api2;

import com.lanbefen.activation.ActivationPresenter;
import com.lanbefen.addComplaint.ComplaintPresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.balanceRequest.balanceRequest.BalanceRequestActions;
import com.lanbefen.balanceRequest.balanceRequestReport.ReportPresenter;
import com.lanbefen.balanceTransfer.BalanceTransferHandler;
import com.lanbefen.changeMobileNumber.ChangeMobileNumberPresenter;
import com.lanbefen.changePassword.ChangePasswordPresenter;
import com.lanbefen.complaint.ComplaintService;
import com.lanbefen.downlinelist.DownlinePresenter;
import com.lanbefen.freeUserRegistration.RegistrationPresenter;
import com.lanbefen.login.LoginHandler;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.purchaseReport.PurchaseReportHandler;
import com.lanbefen.recharge.RechargeHandler;
import com.lanbefen.recharge.electricity.BillPresenter;
import com.lanbefen.report.balanceReport.BalanceReportPresenter;
import com.lanbefen.report.commissionStructure.CommissionPresenterContract;
import com.lanbefen.report.complaintReport.ComplaintReportPresenter;
import com.lanbefen.report.dayreport.ReportCallback;
import com.lanbefen.report.lasttransaction.LastTransactionHandler;
import com.lanbefen.report.searchMobile.SearchMobileHandler;
import com.lanbefen.userContent.ErrorMessages;
import retrofit2.Call;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Every switch here compares tags with String.equals, so tags are case-sensitive and must match
 * exactly. In the six routing methods, a string such as "login" falls to the default branch and
 * nothing happens. A null tag makes any of these switches throw NullPointerException before a
 * handler is touched.
 */
public class RequestRouter {
    // Handlers for each screen
    public LoginHandler loginHandler = null;
    /**
     * rechargeHandler and the fields below, like loginHandler above, start null and are read at
     * call time, so a handler can be replaced between requests. Routing a tag whose field is still
     * null throws NullPointerException inside the switch. Several tags share one field:
     * loginHandler serves four tags, balanceTransferHandler four, rechargeHandler three (Recharge,
     * Operator, LastTransactionInRecharge), and changePasswordHandler and balanceReportHandler
     * three each.
     */
    public RechargeHandler rechargeHandler = null;
    public RegistrationPresenter freeUserRegistrationHandler = null;
    public PurchaseReportHandler purchaseReportHandler = null;
    public ActivationPresenter userActivationHandler = null;
    public LastTransactionHandler lastTransactionHandler = null;
    public ComplaintReportPresenter viewComplaintHandler = null;
    public ChangePasswordPresenter changePasswordHandler = null;
    public SearchMobileHandler searchMobileHandler = null;
    public ReportCallback dayReportHandler = null;
    public BalanceTransferHandler balanceTransferHandler = null;
    public BalanceView balanceCheckHandler = null;
    public DownlinePresenter downlineListHandler = null;
    public BalanceReportPresenter balanceReportHandler = null;
    public BalanceRequestActions balanceRequestHandler = null;
    public BillPresenter electricityHandler = null;
    public ComplaintPresenter addComplaintHandler = null;
    public CommissionPresenterContract commissionStructureHandler = null;
    public ComplaintService notificationHandler = null;
    public ReportPresenter balanceRequestReportHandler = null;
    public ChangeMobileNumberPresenter changeMobileNumberHandler = null;

    /**
     * Built once per router from ApiService.retrofit. Retrofit's create returns a proxy whose
     * interface methods each build a new, not yet started Call, which fetchScreenData then
     * enqueues.
     */
    ApiService apiService = ApiService.retrofit.create(ApiService.class);
    /**
     * Holds only the latest Call. fetchScreenData overwrites it on every request without
     * cancelling the previous one, so an earlier request still in flight keeps running with its
     * own callback and tag. Anything that cancels through this field reaches only the last
     * request.
     */
    Call<ApiResponse> pendingCall;
    DebugLogger logger = new DebugLogger();

    /**
     * Tells the screen that owns the tag that its reply, or the failure, has arrived. The method
     * called differs per handler, so a tag's hook is whatever its case names.
     */
    final void onReplyArrived(String tag) {
        // Each case returns at once, so a tag reaches one handler only, and a grouped tag such as
        // ForgotPasswordSubmitOTP gets exactly the call Login gets. Trace: tag "StateList" falls
        // through to the UserActivation label and calls userActivationHandler.hideProgress().
        switch (tag) {
            case "Login":
            case "LoginWithOTP":
            case "ForgotPassword":
            case "ForgotPasswordSubmitOTP":
                this.loginHandler.onReplyArrived();
                return;
            case "Recharge":
            case "Operator":
                this.rechargeHandler.onReplyArrived();
                return;
            case "LastTransaction":
                // LastTransaction, CheckAvailableBalance and AddComplaint end with
                // onRequestFinished, while most other handlers use a hideProgress or hideLoader
                // hook. A new tag must call whichever name its handler's type defines.
                this.lastTransactionHandler.onRequestFinished();
                return;
            case "FreeUserRegistration":
                // FreeUserRegistration ends with hideLoading, a name used by no other tag here.
                this.freeUserRegistrationHandler.hideLoading();
                return;
            case "UserActivation":
            case "StateList":
                this.userActivationHandler.hideProgress();
                return;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportHandler.hideProgress();
                return;
            case "ChangePassword":
            case "ChangeInitialPassword":
            case "ChangePin":
                this.changePasswordHandler.hideProgress();
                return;
            case "DayReport":
                this.dayReportHandler.hideLoader();
                return;
            case "BalanceTransfer":
            // The drop-down member list and ViewUser end on the same
            // balanceTransferHandler.onReplyArrived as a transfer. The call passes no tag, so the
            // hook is not told which of the four requests finished.
            case "DownLineForDropDown":
            case "BalanceReverse":
            case "ViewUser":
                this.balanceTransferHandler.onReplyArrived();
                return;
            case "DownLineList":
                this.downlineListHandler.hideProgress();
                return;
            case "CheckAvailableBalance":
                this.balanceCheckHandler.onRequestFinished();
                return;
            case "BalanceReceiveReport":
            case "BalanceTransReport":
            case "WalletTranReport":
                this.balanceReportHandler.hideProgress();
                return;
            case "BalanceRequestReport":
                // BalanceRequestReport and BalanceRequest go to separate fields and separate hook
                // names (dismissProgress and hideProgress), even though their tags differ only by
                // the Report suffix.
                this.balanceRequestReportHandler.dismissProgress();
                return;
            case "BalanceRequest":
                this.balanceRequestHandler.hideProgress();
                return;
            case "SearchNumber":
                this.searchMobileHandler.hideLoader();
                return;
            case "Electricity":
            case "ElectricityBillPay":
                this.electricityHandler.hideLoader();
                return;
            case "CommmissionStructure":
                this.commissionStructureHandler.hideProgress();
                return;
            case "AddComplaint":
                this.addComplaintHandler.onRequestFinished();
                return;
            case "ViewComplaint":
                this.viewComplaintHandler.hideProgress();
                return;
            case "ChangeMobileNo":
                this.changeMobileNumberHandler.hideProgress();
                return;
            // Tags with no reply hook, such as GetNotification and LastTransactionInRecharge, end
            // here and nothing is called.
            default:
                return;
        }
    }

    /**
     * Shows the fixed internet error text on the tag's screen. It routes case for case like
     * showError; only the message differs.
     */
    final void showInternetError(String tag) {
        // ErrorMessages.internetError is read at each call, so every handler gets the field's
        // current value. Trace: tag "PurchaseReportCredit" falls through to the PurchaseReport
        // label and calls purchaseReportHandler.showMessage with that text.
        switch (tag) {
            case "Login":
            case "LoginWithOTP":
            case "ForgotPassword":
            case "ForgotPasswordSubmitOTP":
                this.loginHandler.onRequestError(ErrorMessages.internetError);
                return;
            case "Recharge":
            case "Operator":
                this.rechargeHandler.onRequestError(ErrorMessages.internetError);
                return;
            case "LastTransaction":
                this.lastTransactionHandler.onMessage(ErrorMessages.internetError);
                return;
            case "FreeUserRegistration":
                // FreeUserRegistration errors go to showError here, while both its success payload
                // and its failure content reach onResponse in handleSuccess and handleFailure.
                this.freeUserRegistrationHandler.showError(ErrorMessages.internetError);
                return;
            case "UserActivation":
            case "StateList":
                this.userActivationHandler.showError(ErrorMessages.internetError);
                return;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportHandler.showMessage(ErrorMessages.internetError);
                return;
            case "ChangePassword":
            case "ChangeInitialPassword":
            case "ChangePin":
                this.changePasswordHandler.showMessage(ErrorMessages.internetError);
                return;
            case "DayReport":
                this.dayReportHandler.onError(ErrorMessages.internetError);
                return;
            case "BalanceTransfer":
            case "DownLineForDropDown":
            case "BalanceReverse":
            case "ViewUser":
                this.balanceTransferHandler.onRequestFailed(ErrorMessages.internetError);
                return;
            case "DownLineList":
                this.downlineListHandler.showError(ErrorMessages.internetError);
                return;
            case "CheckAvailableBalance":
                this.balanceCheckHandler.onMessage(ErrorMessages.internetError);
                return;
            case "BalanceReceiveReport":
            case "BalanceTransReport":
            case "WalletTranReport":
                this.balanceReportHandler.showError(ErrorMessages.internetError);
                return;
            case "BalanceRequest":
                this.balanceRequestHandler.showMessage(ErrorMessages.internetError);
                return;
            case "BalanceRequestReport":
                this.balanceRequestReportHandler.showMessage(ErrorMessages.internetError);
                return;
            case "SearchNumber":
                this.searchMobileHandler.onError(ErrorMessages.internetError);
                return;
            case "Electricity":
            case "ElectricityBillPay":
                // Both electricity tags send error text to showResponse. handleSuccess and
                // handleFailure, in contrast, split the two tags across four different
                // electricityHandler methods.
                this.electricityHandler.showResponse(ErrorMessages.internetError);
                return;
            case "CommmissionStructure":
                this.commissionStructureHandler.showMessage(ErrorMessages.internetError);
                return;
            case "AddComplaint":
                this.addComplaintHandler.onRequestError(ErrorMessages.internetError);
                return;
            case "ViewComplaint":
                this.viewComplaintHandler.showMessage(ErrorMessages.internetError);
                return;
            case "ChangeMobileNo":
                this.changeMobileNumberHandler.showError(ErrorMessages.internetError);
                return;
            // LastTransactionInRecharge and GetNotification have no case here, so an internet
            // error on either shows nothing through this router. The same two tags are missing
            // from showError and reportRequestFailure.
            default:
                return;
        }
    }

    /**
     * Same routing as showInternetError, but the caller supplies the text. The message is passed
     * through unchanged, so a null message reaches the handler as null.
     */
    final void showError(String tag, String message) {
        // Case for case this reaches the same handler method as showInternetError. A tag added to
        // only one of the three error switches would show errors on that path alone. Trace:
        // showError("ChangePin", text) falls through to the ChangePassword label and calls
        // changePasswordHandler.showMessage(text).
        switch (tag) {
            case "Login":
            case "LoginWithOTP":
            case "ForgotPassword":
            case "ForgotPasswordSubmitOTP":
                this.loginHandler.onRequestError(message);
                return;
            case "Recharge":
            case "Operator":
                this.rechargeHandler.onRequestError(message);
                return;
            case "LastTransaction":
                this.lastTransactionHandler.onMessage(message);
                return;
            case "FreeUserRegistration":
                this.freeUserRegistrationHandler.showError(message);
                return;
            case "UserActivation":
            case "StateList":
                this.userActivationHandler.showError(message);
                return;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportHandler.showMessage(message);
                return;
            case "ChangePassword":
            case "ChangeInitialPassword":
            case "ChangePin":
                this.changePasswordHandler.showMessage(message);
                return;
            case "DayReport":
                this.dayReportHandler.onError(message);
                return;
            case "BalanceTransfer":
            case "DownLineForDropDown":
            case "BalanceReverse":
            case "ViewUser":
                this.balanceTransferHandler.onRequestFailed(message);
                return;
            case "DownLineList":
                this.downlineListHandler.showError(message);
                return;
            case "CheckAvailableBalance":
                // CheckAvailableBalance errors use onMessage here, while its replies go to
                // onResponse and onFailure in the two content switches.
                this.balanceCheckHandler.onMessage(message);
                return;
            case "BalanceReceiveReport":
            case "BalanceTransReport":
            case "WalletTranReport":
                this.balanceReportHandler.showError(message);
                return;
            case "BalanceRequest":
                this.balanceRequestHandler.showMessage(message);
                return;
            case "BalanceRequestReport":
                this.balanceRequestReportHandler.showMessage(message);
                return;
            case "SearchNumber":
                this.searchMobileHandler.onError(message);
                return;
            case "Electricity":
            case "ElectricityBillPay":
                this.electricityHandler.showResponse(message);
                return;
            case "CommmissionStructure":
                this.commissionStructureHandler.showMessage(message);
                return;
            case "AddComplaint":
                this.addComplaintHandler.onRequestError(message);
                return;
            case "ViewComplaint":
                this.viewComplaintHandler.showMessage(message);
                return;
            case "ChangeMobileNo":
                this.changeMobileNumberHandler.showError(message);
                return;
            // Tags must be written exactly as in fetchScreenData, CommmissionStructure included.
            // Any other string lands here, and the message is dropped without a trace.
            default:
                return;
        }
    }

    /**
     * Reports a failed request with the internet error text. The cases are grouped in a different
     * order, but every tag reaches the same handler method as in showInternetError. A change to
     * one of these two switches usually belongs in the other.
     */
    final void reportRequestFailure(String tag) {
        // Trace: tag "BalanceReverse" is listed second in its group here, yet it still falls
        // through to balanceTransferHandler.onRequestFailed(ErrorMessages.internetError), the same
        // call showInternetError makes. Order inside a group of labels never changes the result.
        switch (tag) {
            case "Login":
            case "LoginWithOTP":
            case "ForgotPassword":
            case "ForgotPasswordSubmitOTP":
                this.loginHandler.onRequestError(ErrorMessages.internetError);
                return;
            case "Operator":
            case "Recharge":
                this.rechargeHandler.onRequestError(ErrorMessages.internetError);
                return;
            case "FreeUserRegistration":
                this.freeUserRegistrationHandler.showError(ErrorMessages.internetError);
                return;
            case "UserActivation":
            case "StateList":
                this.userActivationHandler.showError(ErrorMessages.internetError);
                return;
            case "LastTransaction":
                this.lastTransactionHandler.onMessage(ErrorMessages.internetError);
                return;
            case "DayReport":
                this.dayReportHandler.onError(ErrorMessages.internetError);
                return;
            case "ChangePassword":
            case "ChangeInitialPassword":
            case "ChangePin":
                this.changePasswordHandler.showMessage(ErrorMessages.internetError);
                return;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportHandler.showMessage(ErrorMessages.internetError);
                return;
            case "BalanceTransfer":
            case "BalanceReverse":
            case "DownLineForDropDown":
            case "ViewUser":
                this.balanceTransferHandler.onRequestFailed(ErrorMessages.internetError);
                return;
            case "CheckAvailableBalance":
                this.balanceCheckHandler.onMessage(ErrorMessages.internetError);
                return;
            case "DownLineList":
                this.downlineListHandler.showError(ErrorMessages.internetError);
                return;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportHandler.showError(ErrorMessages.internetError);
                return;
            case "BalanceRequest":
                this.balanceRequestHandler.showMessage(ErrorMessages.internetError);
                return;
            case "BalanceRequestReport":
                this.balanceRequestReportHandler.showMessage(ErrorMessages.internetError);
                return;
            case "SearchNumber":
                this.searchMobileHandler.onError(ErrorMessages.internetError);
                return;
            case "Electricity":
            case "ElectricityBillPay":
                this.electricityHandler.showResponse(ErrorMessages.internetError);
                return;
            case "CommmissionStructure":
                this.commissionStructureHandler.showMessage(ErrorMessages.internetError);
                return;
            case "AddComplaint":
                this.addComplaintHandler.onRequestError(ErrorMessages.internetError);
                return;
            case "ViewComplaint":
                this.viewComplaintHandler.showMessage(ErrorMessages.internetError);
                return;
            case "ChangeMobileNo":
                this.changeMobileNumberHandler.showError(ErrorMessages.internetError);
                return;
            // As in the other error switches, no case handles LastTransactionInRecharge or
            // GetNotification, so a failed request with either tag reports nothing.
            default:
                return;
        }
    }

    /**
     * Passes the payload unchanged to the tag's handler method and calls none of the
     * onReplyArrived hooks. For Recharge, Operator, UserActivation and FreeUserRegistration it
     * calls the same method handleFailure calls, so those methods receive both kinds of input. It
     * declares no checked exceptions, so by Java's rules no handler method reached from here can
     * declare the encoding or javax.crypto exceptions that handleFailure lets through.
     */
    final void handleSuccess(String payload, String requestType) {
        // Trace: handleSuccess(body, "Operator") calls rechargeHandler.onOperators(body). With
        // "Recharge" the same handler gets processRecharge instead, and with
        // "LastTransactionInRecharge" it gets onLastTransactions, so one rechargeHandler object
        // receives three kinds of reply.
        switch (requestType) {
            case "LoginWithOTP":
            case "Login":
                this.loginHandler.onLoginSuccess(payload);
                return;
            // This tag appears only here, in handleFailure and in fetchScreenData. It uses the
            // same endpoint as LastTransaction but delivers to rechargeHandler instead of
            // lastTransactionHandler.
            case "LastTransactionInRecharge":
                this.rechargeHandler.onLastTransactions(payload);
                return;
            case "StateList":
                this.userActivationHandler.onStatesReceived(payload);
                return;
            case "LastTransaction":
                this.lastTransactionHandler.parseResponse(payload);
                return;
            case "Recharge":
                this.rechargeHandler.processRecharge(payload);
                return;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                // PurchaseReport and PurchaseReportCredit come from two endpoints
                // (getBalanceTransferReport and getBalanceReceivedReport in fetchScreenData) but
                // share handleReportBody, which is not told which endpoint answered.
                this.purchaseReportHandler.handleReportBody(payload);
                return;
            case "Operator":
                this.rechargeHandler.onOperators(payload);
                return;
            case "UserActivation":
                this.userActivationHandler.onActivationResponse(payload);
                return;
            case "ChangePassword":
            case "ChangeInitialPassword":
            case "ChangePin":
                // The three password tags use three endpoints but share handleChangeResponse,
                // which receives only the payload and so cannot learn the tag from this call.
                this.changePasswordHandler.handleChangeResponse(payload);
                return;
            case "FreeUserRegistration":
                this.freeUserRegistrationHandler.onResponse(payload);
                return;
            case "DayReport":
                this.dayReportHandler.onReportResponse(payload);
                return;
            // BalanceTransfer and BalanceReverse call different endpoints but reach the same
            // method here and in handleFailure. A change to how one reply is handled affects
            // the other.
            case "BalanceTransfer":
                this.balanceTransferHandler.onTransferSuccess(payload);
                return;
            case "BalanceReverse":
                this.balanceTransferHandler.onTransferSuccess(payload);
                return;
            // The dropdown member list and ViewUser share onMembersLoaded here, although
            // handleFailure sends them to different methods.
            case "DownLineForDropDown":
            case "ViewUser":
                this.balanceTransferHandler.onMembersLoaded(payload);
                return;
            case "CheckAvailableBalance":
                this.balanceCheckHandler.onResponse(payload);
                return;
            case "DownLineList":
                this.downlineListHandler.handleSuccessResponse(payload);
                return;
            case "BalanceReceiveReport":
            case "BalanceTransReport":
            case "WalletTranReport":
                // The three balance report tags share onBodyResponse here, while handleFailure
                // sends them to onResponse on the same balanceReportHandler.
                this.balanceReportHandler.onBodyResponse(payload);
                return;
            case "BalanceRequest":
                this.balanceRequestHandler.onSuccessResponse(payload);
                return;
            case "BalanceRequestReport":
                this.balanceRequestReportHandler.onReportResponse(payload);
                return;
            case "SearchNumber":
                this.searchMobileHandler.handleList(payload);
                return;
            case "Electricity":
                // Electricity splits by tag: the bill reply goes to parseBillDetails and the pay
                // reply to handlePaymentResponse, although both tags share one hook and one error
                // method in the switches above.
                this.electricityHandler.parseBillDetails(payload);
                return;
            case "ElectricityBillPay":
                this.electricityHandler.handlePaymentResponse(payload);
                return;
            case "CommmissionStructure":
                this.commissionStructureHandler.parseCommissionList(payload);
                return;
            case "AddComplaint":
                this.addComplaintHandler.onResponseSuccess(payload);
                return;
            case "ViewComplaint":
                this.viewComplaintHandler.showComplaintList(payload);
                return;
            case "ChangeMobileNo":
                this.changeMobileNumberHandler.handleSuccessResponse(payload);
                return;
            // The two password-reset steps reach separate loginHandler methods, while Login and
            // LoginWithOTP share onLoginSuccess.
            case "ForgotPassword":
                this.loginHandler.onForgotOtpSent(payload);
                return;
            case "ForgotPasswordSubmitOTP":
                this.loginHandler.onForgotOtpAccepted(payload);
                return;
            // Only GetNotification uses notificationHandler, and only this switch and
            // handleFailure have a case for it. Its reply and error events match no case in the
            // switches above.
            case "GetNotification":
                this.notificationHandler.parseNotifications(payload);
                return;
            default:
                // Any other tag returns here and the payload is discarded. Each of the 36 tags
                // fetchScreenData accepts has a case above.
                return;
        }
    }

    /**
     * Second per-tag entry point, fed with encryptedContent, and mostly routed to different
     * handler methods than handleSuccess. It declares the encoding and javax.crypto checked
     * exceptions. None is caught here, so the caller has to handle them.
     */
    final void handleFailure(String encryptedContent, String requestType) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Trace: handleFailure(content, "CommmissionStructure") passes the cases before it and
        // calls commissionStructureHandler.showDecryptedMessage(content). Every case returns, so
        // the order of cases changes nothing.
        switch (requestType) {
            // Login and LoginWithOTP reach the same onLoginFailure even though they are listed
            // apart.
            case "LoginWithOTP":
                this.loginHandler.onLoginFailure(encryptedContent);
                return;
            case "LastTransactionInRecharge":
                this.rechargeHandler.onLastTransactionsFailure(encryptedContent);
                return;
            case "Login":
                this.loginHandler.onLoginFailure(encryptedContent);
                return;
            case "StateList":
                this.userActivationHandler.onStateListFailure(encryptedContent);
                return;
            case "Recharge":
                // Recharge and, just below, Operator reuse processRecharge and onOperators from
                // handleSuccess, so those two rechargeHandler methods take both the success
                // payload and encryptedContent. LastTransactionInRecharge has a failure method of
                // its own.
                this.rechargeHandler.processRecharge(encryptedContent);
                return;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportHandler.handleReportFailure(encryptedContent);
                return;
            case "LastTransaction":
                this.lastTransactionHandler.decryptResponse(encryptedContent);
                return;
            case "Operator":
                this.rechargeHandler.onOperators(encryptedContent);
                return;
            case "UserActivation":
                // UserActivation and FreeUserRegistration also reuse their handleSuccess methods.
                // StateList is the only activation tag with a separate failure method.
                this.userActivationHandler.onActivationResponse(encryptedContent);
                return;
            // The password tags reach handleChangeFailure here, not the handleChangeResponse used
            // in handleSuccess.
            case "ChangePassword":
            case "ChangeInitialPassword":
            case "ChangePin":
                this.changePasswordHandler.handleChangeFailure(encryptedContent);
                return;
            case "FreeUserRegistration":
                this.freeUserRegistrationHandler.onResponse(encryptedContent);
                return;
            case "DayReport":
                this.dayReportHandler.onFailureResponse(encryptedContent);
                return;
            // BalanceTransfer, BalanceReverse and ViewUser all reach onFailureReply here.
            // DownLineForDropDown alone uses onMembersLoadFailed.
            case "BalanceTransfer":
                this.balanceTransferHandler.onFailureReply(encryptedContent);
                return;
            case "BalanceReverse":
                this.balanceTransferHandler.onFailureReply(encryptedContent);
                return;
            case "DownLineForDropDown":
                this.balanceTransferHandler.onMembersLoadFailed(encryptedContent);
                return;
            case "CheckAvailableBalance":
                // CheckAvailableBalance uses onFailure here and onResponse in handleSuccess.
                this.balanceCheckHandler.onFailure(encryptedContent);
                return;
            case "DownLineList":
                this.downlineListHandler.handleErrorResponse(encryptedContent);
                return;
            case "BalanceReceiveReport":
            case "BalanceTransReport":
            case "WalletTranReport":
                // Here the three report tags go to onResponse, not the onBodyResponse used in
                // handleSuccess, on the same balanceReportHandler.
                this.balanceReportHandler.onResponse(encryptedContent);
                return;
            case "BalanceRequest":
                this.balanceRequestHandler.onFailureResponse(encryptedContent);
                return;
            // ViewUser uses onFailureReply here, like BalanceTransfer, but onMembersLoaded in
            // handleSuccess.
            case "ViewUser":
                this.balanceTransferHandler.onFailureReply(encryptedContent);
                return;
            case "SearchNumber":
                this.searchMobileHandler.handleFailure(encryptedContent);
                return;
            case "Electricity":
                this.electricityHandler.handleBillLookupFailure(encryptedContent);
                return;
            case "ElectricityBillPay":
                this.electricityHandler.handlePaymentFailure(encryptedContent);
                return;
            case "CommmissionStructure":
                this.commissionStructureHandler.showDecryptedMessage(encryptedContent);
                return;
            case "AddComplaint":
                this.addComplaintHandler.onResponseFailure(encryptedContent);
                return;
            case "ViewComplaint":
                this.viewComplaintHandler.showResponseMessage(encryptedContent);
                return;
            case "ChangeMobileNo":
                this.changeMobileNumberHandler.handleFailureResponse(encryptedContent);
                return;
            case "ForgotPassword":
                this.loginHandler.onForgotPasswordFailure(encryptedContent);
                return;
            case "ForgotPasswordSubmitOTP":
                this.loginHandler.onForgotOtpRejected(encryptedContent);
                return;
            case "BalanceRequestReport":
                // BalanceRequestReport sits near the end here but mid-switch in handleSuccess. Its
                // placement has no effect because every case returns.
                this.balanceRequestReportHandler.onRejectResponse(encryptedContent);
                return;
            case "GetNotification":
                this.notificationHandler.logNotificationBody(encryptedContent);
                return;
            default:
                // Unknown tags return here without throwing, so none of the declared checked
                // exceptions come from the switch itself. They can only come from the handler
                // methods called above.
                return;
        }
    }

    /**
     * Chooses the endpoint for requestType, stores the new Call in pendingCall and starts it with
     * Retrofit's enqueue, which returns at once. The result arrives later through the callback.
     * Worked example: ("x", "k", "Operator") calls getAllOperators("x", "k"), while ("x", "k",
     * "DownLineList") calls getDownlineMembers("", "k") and drops "x".
     */
    public void fetchScreenData(String encryptedRequest, String keyData, String requestType) {
        switch (requestType) {
            case "LoginWithOTP":
                // Login, LoginWithOTP, FreeUserRegistration, ForgotPassword and
                // ForgotPasswordSubmitOTP send an empty string as the second argument. For these
                // tags keyData is ignored, and encryptedRequest carries the whole request.
                this.pendingCall = this.apiService.loginUserWithOtp(encryptedRequest, "");
                break;
            case "LastTransactionInRecharge":
            case "LastTransaction":
                // LastTransaction and LastTransactionInRecharge hit getLastTenRecharges with the
                // same arguments. Only the tag passed to the callback differs, and handleSuccess
                // and handleFailure route the two tags to different handlers.
                this.pendingCall = this.apiService.getLastTenRecharges(encryptedRequest, keyData);
                break;
            case "Login":
                this.pendingCall = this.apiService.getUserDetails(encryptedRequest, "");
                break;
            case "StateList":
                this.pendingCall = this.apiService.getStates(encryptedRequest, keyData);
                break;
            case "Recharge":
                this.pendingCall = this.apiService.rechargeMobile(encryptedRequest, keyData);
                break;
            case "PurchaseReport":
                // PurchaseReport and PurchaseReportCredit call different endpoints here but share
                // purchaseReportHandler in every routing switch.
                this.pendingCall = this.apiService.getBalanceTransferReport(encryptedRequest, keyData);
                break;
            case "PurchaseReportCredit":
                this.pendingCall = this.apiService.getBalanceReceivedReport(encryptedRequest, keyData);
                break;
            case "Operator":
                this.pendingCall = this.apiService.getAllOperators(encryptedRequest, keyData);
                break;
            case "UserActivation":
                this.pendingCall = this.apiService.activateUser(encryptedRequest, keyData);
                break;
            case "ChangeInitialPassword":
                // Each password tag has its own endpoint (changeInitialPassword, updatePassword,
                // and updatePin further down), while every routing switch treats the three as one
                // group on changePasswordHandler.
                this.pendingCall = this.apiService.changeInitialPassword(encryptedRequest, keyData);
                break;
            case "ChangePassword":
                this.pendingCall = this.apiService.updatePassword(encryptedRequest, keyData);
                break;
            case "FreeUserRegistration":
                this.pendingCall = this.apiService.registerFreeUser(encryptedRequest, "");
                break;
            case "DayReport":
                this.pendingCall = this.apiService.getDateWiseRechargeReport(encryptedRequest, keyData);
                break;
            case "BalanceTransfer":
                this.pendingCall = this.apiService.transferBalance(encryptedRequest, keyData);
                break;
            case "DownLineForDropDown":
                // DownLineForDropDown and DownLineList call different endpoints and are routed to
                // different handlers: balanceTransferHandler and downlineListHandler.
                this.pendingCall = this.apiService.getDownlineMemberReport(encryptedRequest, keyData);
                break;
            case "CheckAvailableBalance":
                this.pendingCall = this.apiService.getBalance(encryptedRequest, keyData);
                break;
            case "DownLineList":
                // DownLineList and GetNotification are the only requests that send an empty first
                // argument. For them encryptedRequest is ignored and only keyData is sent.
                this.pendingCall = this.apiService.getDownlineMembers("", keyData);
                break;
            case "BalanceTransReport":
                this.pendingCall = this.apiService.getBalanceTransferHistory(encryptedRequest, keyData);
                break;
            case "BalanceReceiveReport":
                this.pendingCall = this.apiService.getBalanceReceived(encryptedRequest, keyData);
                break;
            case "WalletTranReport":
                this.pendingCall = this.apiService.getWalletReceiverReport(encryptedRequest, keyData);
                break;
            case "BalanceRequest":
                this.pendingCall = this.apiService.sendBalanceRequest(encryptedRequest, keyData);
                break;
            case "BalanceRequestReport":
                this.pendingCall = this.apiService.getBalanceRequestReport(encryptedRequest, keyData);
                break;
            case "ViewUser":
                // ViewUser is routed to balanceTransferHandler, the same handler as the transfer
                // tags, in every routing switch.
                this.pendingCall = this.apiService.getDthUser(encryptedRequest, keyData);
                break;
            case "ChangePin":
                this.pendingCall = this.apiService.updatePin(encryptedRequest, keyData);
                break;
            case "ForgotPassword":
                this.pendingCall = this.apiService.resetPassword(encryptedRequest, "");
                break;
            case "ForgotPasswordSubmitOTP":
                this.pendingCall = this.apiService.resetPasswordWithOtp(encryptedRequest, "");
                break;
            case "BalanceReverse":
                // BalanceTransfer and BalanceReverse differ only in endpoint here, and both reach
                // the same balanceTransferHandler methods in handleSuccess and handleFailure.
                this.pendingCall = this.apiService.reverseBalance(encryptedRequest, keyData);
                break;
            case "SearchNumber":
                this.pendingCall = this.apiService.searchRechargeReport(encryptedRequest, keyData);
                break;
            case "GetNotification":
                this.pendingCall = this.apiService.getNotifications("", keyData);
                break;
            case "Electricity":
                this.pendingCall = this.apiService.getElectricityBill(encryptedRequest, keyData);
                break;
            case "ElectricityBillPay":
                // Electricity and ElectricityBillPay call separate endpoints, and their replies
                // reach separate electricityHandler methods.
                this.pendingCall = this.apiService.payElectricityBill(encryptedRequest, keyData);
                break;
            case "CommmissionStructure":
                this.pendingCall = this.apiService.getCommissionReport(encryptedRequest, keyData);
                break;
            case "AddComplaint":
                this.pendingCall = this.apiService.insertComplaint(encryptedRequest, keyData);
                break;
            case "ViewComplaint":
                this.pendingCall = this.apiService.getComplaintReport(encryptedRequest, keyData);
                break;
            case "ChangeMobileNo":
                this.pendingCall = this.apiService.updateMobileNumber(encryptedRequest, keyData);
                break;
        }
        // The switch has no default, so requestType must be one of the tags listed, and
        // pendingCall is replaced only when a case matches. Each request gets a fresh
        // ApiResponseCallback holding this router and requestType, so overlapping requests keep
        // their own tags even though pendingCall keeps only the last Call.
        this.pendingCall.enqueue(new ApiResponseCallback(this, requestType));
    }
}
