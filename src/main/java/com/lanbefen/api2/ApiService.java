package com.lanbefen.api2;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import e.F;
import e.N;

import g.L;
import g.b.h;
import g.b.l;
import g.b.q;

import java.util.concurrent.TimeUnit;

/**
 * Endpoint declarations. Every call except uploadProfileImage takes the same pair of strings under
 * the names Request and Keydata.
 */
public interface ApiService {
    /**
     * Interface fields initialise in textual order. httpClient must stay above retrofit and
     * retrofitSecondary, which read it while building and would otherwise receive null.
     */
    F httpClient = createHttpClient();

    static F createHttpClient() {
        F.a_2 builder = new F.a_2();
        // All three settings are 50 seconds, and this one client is shared by both roots below.
        builder.a(50L, TimeUnit.SECONDS);
        builder.c(50L, TimeUnit.SECONDS);
        builder.b(50L, TimeUnit.SECONDS);
        return builder.a();
    }

    /**
     * Rooted at UrlConstants.baseUrl.
     */
    L retrofit = createRetrofit();

    static L createRetrofit() {
        L.a_2 builder = new L.a_2();
        builder.a(UrlConstants.baseUrl);
        builder.a(g.a.a.a_2.a());
        builder.a(httpClient);
        return builder.a();
    }

    /**
     * Same converter and same client as retrofit. Only the root differs: UrlConstants.billingUrl.
     */
    L retrofitSecondary = createSecondaryRetrofit();

    static L createSecondaryRetrofit() {
        L.a_2 builder = new L.a_2();
        builder.a(UrlConstants.billingUrl);
        builder.a(g.a.a.a_2.a());
        builder.a(httpClient);
        return builder.a();
    }
    @g.b.e_2("LastTenRechargeDetails.asmx/LastTenRechargeReport")
    g.b_2<ApiResponse> getLastTenRecharges(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("CommisionStructure.asmx/SelectCommissionReport")
    g.b_2<ApiResponse> getCommissionReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("update.asmx/UpdatePin")
    g.b_2<ApiResponse> updatePin(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("DownlineReport.asmx/DownlineMember")
    g.b_2<ApiResponse> getDownlineMembers(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Path differs from getSalesSummary's GetSalesSummery.asmx/SalesSummaryReport, so the two
     * reach different endpoints.
     */
    @g.b.e_2("SalesSummaryReport.asmx/salesSummaryReport")
    g.b_2<ApiResponse> getSalesSummaryReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("FreeUserRegistration.asmx/UserRegistration")
    g.b_2<ApiResponse> registerFreeUser(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Ends in UserRegistration like registerFreeUser, but under UserActivation.asmx.
     */
    @g.b.e_2("UserActivation.asmx/UserRegistration")
    g.b_2<ApiResponse> activateUser(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceRequest.asmx/BalRequest")
    g.b_2<ApiResponse> requestBalance(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ChangePassword.asmx/ChangeInitialPassword")
    g.b_2<ApiResponse> changeInitialPassword(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ForgotPassword.asmx/ResetPassword")
    g.b_2<ApiResponse> resetPassword(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceReverse.asmx/BalReverse")
    g.b_2<ApiResponse> reverseBalance(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("Complaint.asmx/ComplaintReport")
    g.b_2<ApiResponse> getComplaintReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ForgotPassword.asmx/ResetPasswordPassOTP")
    g.b_2<ApiResponse> resetPasswordWithOtp(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Same path as getDownlineMembers, so both methods reach one endpoint.
     */
    @g.b.e_2("DownlineReport.asmx/DownlineMember")
    g.b_2<ApiResponse> getDownlineMemberReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ChangeMobileNo.asmx/UpdateMobileNo")
    g.b_2<ApiResponse> updateMobileNumber(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceTransferReport.asmx/BalanceTransfer")
    g.b_2<ApiResponse> getBalanceTransferReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("selectNotification.asmx/selectNotification")
    g.b_2<ApiResponse> getNotifications(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * The only method whose reply is parsed into SalesSummaryResponse rather than ApiResponse.
     */
    @g.b.e_2("GetSalesSummery.asmx/SalesSummaryReport")
    g.b_2<SalesSummaryResponse> getSalesSummary(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("AndroidRecharge.ASMX/Recharge")
    g.b_2<ApiResponse> rechargeMobile(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("LoginUser.asmx/SelectUser")
    g.b_2<ApiResponse> getUserDetails(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("UserActivation.asmx/SelectStates")
    g.b_2<ApiResponse> getStates(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("QuickSearch.asmx/SelectRechargeReport")
    g.b_2<ApiResponse> searchRechargeReport(@q("Request") String request, @q("Keydata") String keydata);


    /**
     * Takes userId and image instead of the Request/Keydata pair, and uses different annotations
     * from every other method here.
     */
    @l("ProfileImageUpload.asmx/Uploadprofileimage")
    g.b_2<ApiResponse> uploadProfileImage(@h("UserID") String userId, @g.b.a_2 N image);

    @g.b.e_2("BalanceTransfer.asmx/BalTransfer")
    g.b_2<ApiResponse> transferBalance(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ElectricityViewPay.asmx/ViewBill")
    g.b_2<ApiResponse> getElectricityBill(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Same path as getBalanceTransferReport.
     */
    @g.b.e_2("BalanceTransferReport.asmx/BalanceTransfer")
    g.b_2<ApiResponse> getBalanceTransferHistory(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("SimplePlans.asmx/Select")
    g.b_2<ApiResponse> getSimplePlans(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("Complaint.asmx/ComplaintInsert")
    g.b_2<ApiResponse> insertComplaint(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ROffers.asmx/Select")
    g.b_2<ApiResponse> getRechargeOffers(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceTransferReport.asmx/BalanceReceive")
    g.b_2<ApiResponse> getBalanceReceived(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Same path as requestBalance.
     */
    @g.b.e_2("BalanceRequest.asmx/BalRequest")
    g.b_2<ApiResponse> sendBalanceRequest(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Service name casing differs from BalanceTransferReport.asmx above. It is sent as written.
     * BalanceTransfer.asmx/WalletReceiver further down is a different service.
     */
    @g.b.e_2("Balancetransferreport.asmx/WalletReceiver")
    g.b_2<ApiResponse> getWalletReceiverReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("DateWiseReport.asmx/RechargeReport")
    g.b_2<ApiResponse> getDateWiseRechargeReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceRequest.asmx/RequestAccept")
    g.b_2<ApiResponse> acceptBalanceRequest(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceStatementReport.asmx/SelectAccountStatement")
    g.b_2<ApiResponse> getAccountStatement(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ChangePassword.asmx/UpdatePassword")
    g.b_2<ApiResponse> updatePassword(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceRequest.asmx/RequestReject")
    g.b_2<ApiResponse> rejectBalanceRequest(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceRequest.asmx/RequestReport")
    g.b_2<ApiResponse> getBalanceRequestReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("ElectricityViewPay.asmx/PayBill")
    g.b_2<ApiResponse> payElectricityBill(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("SimplePlans.asmx/SelectDTHPlans")
    g.b_2<ApiResponse> getDthPlans(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("LoginUser.asmx/SelectBalance")
    g.b_2<ApiResponse> getBalance(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Lower-case service name, unlike AndroidRecharge.ASMX in rechargeMobile. Kept as written.
     */
    @g.b.e_2("androidrecharge.asmx/AllOperator")
    g.b_2<ApiResponse> getAllOperators(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceReverse.asmx/ReverseRequestReport")
    g.b_2<ApiResponse> getReverseRequestReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("BalanceTransfer.asmx/WalletReceiver")
    g.b_2<ApiResponse> receiveWalletTransfer(@q("Request") String request, @q("Keydata") String keydata);

    /**
     * Same path as getBalanceReceived.
     */
    @g.b.e_2("BalanceTransferReport.asmx/BalanceReceive")
    g.b_2<ApiResponse> getBalanceReceivedReport(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("SimplePlans.asmx/SelectDTHUser")
    g.b_2<ApiResponse> getDthUser(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("LoginUser.asmx/SelectUserWithOTP")
    g.b_2<ApiResponse> loginUserWithOtp(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("CashCollection.asmx/Insert")
    g.b_2<ApiResponse> insertCashCollection(@q("Request") String request, @q("Keydata") String keydata);

    @g.b.e_2("CashCollection.asmx/selectCashCollectionReport")
    g.b_2<ApiResponse> getCashCollectionReport(@q("Request") String request, @q("Keydata") String keydata);
}
