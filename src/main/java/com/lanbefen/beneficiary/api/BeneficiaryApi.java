/*
 * Declares the money-transfer web service as a Retrofit interface and holds one shared OkHttp
 * client and one Retrofit instance built from it. Each endpoint is a form-encoded POST under the
 * dmrUrl base, and Gson parses its reply into ApiResponse. Callers get a proxy from
 * retrofit.create and then enqueue or execute the returned Call. Interface fields are implicitly
 * static and final, so both objects are built once, in declaration order, when the interface is
 * first used.
 */
package com.lanbefen.beneficiary.api;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import java.util.concurrent.TimeUnit;

public interface BeneficiaryApi
{

    // Shared HTTP client with 300 second timeouts
    OkHttpClient httpClient = createHttpClient();
    /**
     * Connect, read and write limits are each 300 seconds, so a stalled request can wait up to
     * five minutes in a phase before it fails.
     */
    static OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(300L, TimeUnit.SECONDS);
        httpClient.readTimeout(300L, TimeUnit.SECONDS);
        httpClient.writeTimeout(300L, TimeUnit.SECONDS);
        return  httpClient.build();
    }

    /**
     * This field must stay declared after httpClient. Interface fields initialize top to bottom,
     * and createRetrofit reads httpClient, which would still be null if this field came first.
     */
    Retrofit retrofit = createRetrofit();
    static Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(UrlConstants.dmrUrl);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        retrofitBuilder.client(BeneficiaryApi.httpClient);
        return retrofitBuilder.build();
    }

    /**
     * This endpoint takes only Keydata. Every other endpoint sends both a Request field and a
     * Keydata field as form values.
     */
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/GetBankDetail")
    Call<ApiResponse> getBankDetail(@Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/AddBeneficiarySubmitOTP")
    Call<ApiResponse> submitBeneficiaryOtp(@Field("Request") String Request, @Field("Keydata") String Keydata);

    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/VerifyBeneficiaryAccount")
    Call<ApiResponse> verifyBeneficiaryAccount(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/TransactionReceipt")
    Call<ApiResponse> transactionReceipt(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/DeleteBeneficiary")
    Call<ApiResponse> deleteBeneficiary(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderRegistration")
    Call<ApiResponse> senderRegistration(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SelectSenderDetails")
    Call<ApiResponse> selectSenderDetails(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/MoneyTransfer")
    Call<ApiResponse> moneyTransfer(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/AddBeneficiary")
    Call<ApiResponse> addBeneficiary(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderRegistrationResendOTP")
    Call<ApiResponse> resendSenderOtp(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/ViewBeneficiaryList")
    Call<ApiResponse> viewBeneficiaryList(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderDMRReport")
    Call<ApiResponse> senderDmrReport(@Field("Request") String Request, @Field("Keydata") String Keydata);
    @FormUrlEncoded @POST("AlleMoneyTransfer.asmx/SenderRegistrationSubmitOTP")
    Call<ApiResponse> submitSenderOtp(@Field("Request") String Request, @Field("Keydata") String Keydata);

}
