/*
 * Declares the backend's Retrofit endpoints together with the shared HTTP setup. Interface fields
 * are constants initialized once, in textual order, when the interface is first used: httpClient
 * with 50-second connect, read and write timeouts, then two Retrofit instances over that same
 * client, one on UrlConstants.baseUrl and one on UrlConstants.billingUrl, both parsing JSON with
 * Gson. Nearly every endpoint is a form-encoded POST carrying two string fields, Request and
 * Keydata, and returns a Call whose reply Gson maps to ApiResponse. The paths are relative and
 * resolve against whichever Retrofit instance creates the service.
 */
package com.lanbefen.api2;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.concurrent.TimeUnit;

public interface ApiService {
    /**
     * Must stay declared before retrofit and retrofitSecondary: their factory methods read it
     * during interface initialization, and a later declaration would leave it null at that point.
     */
    OkHttpClient httpClient = createHttpClient();

    static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each of the three timeouts is 50 seconds, so a stalled call can wait that long per phase
        // before the callback's onFailure runs.
        builder.connectTimeout(50L, TimeUnit.SECONDS);
        builder.readTimeout(50L, TimeUnit.SECONDS);
        builder.writeTimeout(50L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Built after httpClient; services created from it resolve their paths against baseUrl.
     */
    Retrofit retrofit = createRetrofit();

    static Retrofit createRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Endpoint paths such as LastTenRechargeDetails.asmx/LastTenRechargeReport are appended to
        // this base, and Retrofit requires the base URL to end with a slash.
        builder.baseUrl(UrlConstants.baseUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(httpClient);
        return builder.build();
    }

    /**
     * Services created from this instance send the same relative paths to billingUrl instead.
     */
    Retrofit retrofitSecondary = createSecondaryRetrofit();

    /**
     * Differs from createRetrofit only in its base URL; sharing httpClient gives both instances
     * the same timeouts and connection pool.
     */
    static Retrofit createSecondaryRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(UrlConstants.billingUrl);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        builder.client(httpClient);
        return builder.build();
    }
    @FormUrlEncoded @POST("LastTenRechargeDetails.asmx/LastTenRechargeReport")
    retrofit2.Call<ApiResponse> getLastTenRecharges(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("CommisionStructure.asmx/SelectCommissionReport")
    retrofit2.Call<ApiResponse> getCommissionReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("update.asmx/UpdatePin")
    retrofit2.Call<ApiResponse> updatePin(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same path and signature as getDownlineMemberReport, so the two methods send identical
     * requests.
     */
    @FormUrlEncoded @POST("DownlineReport.asmx/DownlineMember")
    retrofit2.Call<ApiResponse> getDownlineMembers(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Distinct from getSalesSummary, which posts to GetSalesSummery.asmx/SalesSummaryReport.
     */
    @FormUrlEncoded @POST("SalesSummaryReport.asmx/salesSummaryReport")
    retrofit2.Call<ApiResponse> getSalesSummaryReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("FreeUserRegistration.asmx/UserRegistration")
    retrofit2.Call<ApiResponse> registerFreeUser(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("UserActivation.asmx/UserRegistration")
    retrofit2.Call<ApiResponse> activateUser(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same path as sendBalanceRequest.
     */
    @FormUrlEncoded @POST("BalanceRequest.asmx/BalRequest")
    retrofit2.Call<ApiResponse> requestBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * changeInitialPassword and updatePassword share ChangePassword.asmx; resetPassword and
     * resetPasswordWithOtp share ForgotPassword.asmx.
     */
    @FormUrlEncoded @POST("ChangePassword.asmx/ChangeInitialPassword")
    retrofit2.Call<ApiResponse> changeInitialPassword(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ForgotPassword.asmx/ResetPassword")
    retrofit2.Call<ApiResponse> resetPassword(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * reverseBalance and getReverseRequestReport share BalanceReverse.asmx.
     */
    @FormUrlEncoded @POST("BalanceReverse.asmx/BalReverse")
    retrofit2.Call<ApiResponse> reverseBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("Complaint.asmx/ComplaintReport")
    retrofit2.Call<ApiResponse> getComplaintReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ForgotPassword.asmx/ResetPasswordPassOTP")
    retrofit2.Call<ApiResponse> resetPasswordWithOtp(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Duplicates the path and signature of getDownlineMembers.
     */
    @FormUrlEncoded @POST("DownlineReport.asmx/DownlineMember")
    retrofit2.Call<ApiResponse> getDownlineMemberReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ChangeMobileNo.asmx/UpdateMobileNo")
    retrofit2.Call<ApiResponse> updateMobileNumber(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Shares its path with getBalanceTransferHistory.
     */
    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceTransfer")
    retrofit2.Call<ApiResponse> getBalanceTransferReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("selectNotification.asmx/selectNotification")
    retrofit2.Call<ApiResponse> getNotifications(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * The only method whose reply is parsed into ResponseEnvelope rather than ApiResponse.
     */
    @FormUrlEncoded @POST("GetSalesSummery.asmx/SalesSummaryReport")
    retrofit2.Call<ResponseEnvelope> getSalesSummary(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("AndroidRecharge.ASMX/Recharge")
    retrofit2.Call<ApiResponse> rechargeMobile(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("LoginUser.asmx/SelectUser")
    retrofit2.Call<ApiResponse> getUserDetails(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("UserActivation.asmx/SelectStates")
    retrofit2.Call<ApiResponse> getStates(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("QuickSearch.asmx/SelectRechargeReport")
    retrofit2.Call<ApiResponse> searchRechargeReport(@Field("Request") String request, @Field("Keydata") String keydata);


    /**
     * Not form-encoded: UserID goes in the query string, and the image RequestBody is sent as the
     * raw request body with the content type that RequestBody carries.
     */
    @POST("ProfileImageUpload.asmx/Uploadprofileimage")
    retrofit2.Call<ApiResponse> uploadProfileImage(@Query("UserID") String userId, @retrofit2.http.Body RequestBody image);

    @FormUrlEncoded @POST("BalanceTransfer.asmx/BalTransfer")
    retrofit2.Call<ApiResponse> transferBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ElectricityViewPay.asmx/ViewBill")
    retrofit2.Call<ApiResponse> getElectricityBill(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same endpoint as getBalanceTransferReport.
     */
    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceTransfer")
    retrofit2.Call<ApiResponse> getBalanceTransferHistory(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("SimplePlans.asmx/Select")
    retrofit2.Call<ApiResponse> getSimplePlans(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("Complaint.asmx/ComplaintInsert")
    retrofit2.Call<ApiResponse> insertComplaint(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ROffers.asmx/Select")
    retrofit2.Call<ApiResponse> getRechargeOffers(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Same endpoint as getBalanceReceivedReport.
     */
    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceReceive")
    retrofit2.Call<ApiResponse> getBalanceReceived(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceRequest.asmx/BalRequest")
    retrofit2.Call<ApiResponse> sendBalanceRequest(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Posts to Balancetransferreport.asmx, not BalanceTransfer.asmx as receiveWalletTransfer does;
     * each path is sent with the letter case written here.
     */
    @FormUrlEncoded @POST("Balancetransferreport.asmx/WalletReceiver")
    retrofit2.Call<ApiResponse> getWalletReceiverReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("DateWiseReport.asmx/RechargeReport")
    retrofit2.Call<ApiResponse> getDateWiseRechargeReport(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * The accept, reject and report calls for balance requests share BalanceRequest.asmx with
     * sendBalanceRequest and requestBalance.
     */
    @FormUrlEncoded @POST("BalanceRequest.asmx/RequestAccept")
    retrofit2.Call<ApiResponse> acceptBalanceRequest(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceStatementReport.asmx/SelectAccountStatement")
    retrofit2.Call<ApiResponse> getAccountStatement(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("ChangePassword.asmx/UpdatePassword")
    retrofit2.Call<ApiResponse> updatePassword(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceRequest.asmx/RequestReject")
    retrofit2.Call<ApiResponse> rejectBalanceRequest(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceRequest.asmx/RequestReport")
    retrofit2.Call<ApiResponse> getBalanceRequestReport(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Pairs with getElectricityBill, which posts to ViewBill on the same service.
     */
    @FormUrlEncoded @POST("ElectricityViewPay.asmx/PayBill")
    retrofit2.Call<ApiResponse> payElectricityBill(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * getDthPlans and getDthUser use SimplePlans.asmx like getSimplePlans, each with a different
     * method.
     */
    @FormUrlEncoded @POST("SimplePlans.asmx/SelectDTHPlans")
    retrofit2.Call<ApiResponse> getDthPlans(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("LoginUser.asmx/SelectBalance")
    retrofit2.Call<ApiResponse> getBalance(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Lower-case path, unlike the AndroidRecharge.ASMX path of rechargeMobile; each path string
     * reaches the server exactly as written.
     */
    @FormUrlEncoded @POST("androidrecharge.asmx/AllOperator")
    retrofit2.Call<ApiResponse> getAllOperators(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceReverse.asmx/ReverseRequestReport")
    retrofit2.Call<ApiResponse> getReverseRequestReport(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Posts to BalanceTransfer.asmx/WalletReceiver, the same method name that
     * getWalletReceiverReport calls on another service.
     */
    @FormUrlEncoded @POST("BalanceTransfer.asmx/WalletReceiver")
    retrofit2.Call<ApiResponse> receiveWalletTransfer(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("BalanceTransferReport.asmx/BalanceReceive")
    retrofit2.Call<ApiResponse> getBalanceReceivedReport(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("SimplePlans.asmx/SelectDTHUser")
    retrofit2.Call<ApiResponse> getDthUser(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * Shares LoginUser.asmx with getUserDetails and getBalance.
     */
    @FormUrlEncoded @POST("LoginUser.asmx/SelectUserWithOTP")
    retrofit2.Call<ApiResponse> loginUserWithOtp(@Field("Request") String request, @Field("Keydata") String keydata);

    /**
     * insertCashCollection and getCashCollectionReport both use CashCollection.asmx.
     */
    @FormUrlEncoded @POST("CashCollection.asmx/Insert")
    retrofit2.Call<ApiResponse> insertCashCollection(@Field("Request") String request, @Field("Keydata") String keydata);

    @FormUrlEncoded @POST("CashCollection.asmx/selectCashCollectionReport")
    retrofit2.Call<ApiResponse> getCashCollectionReport(@Field("Request") String request, @Field("Keydata") String keydata);
}
