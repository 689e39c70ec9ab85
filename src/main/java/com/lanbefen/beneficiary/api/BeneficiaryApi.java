package com.lanbefen.beneficiary.api;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.UrlConstants;

import e.OkHttpClient;

import g.Call;
import g.Retrofit;
import g.b.e_2;
import g.b.q;

import java.util.concurrent.TimeUnit;

/**
 * Endpoints of the money-transfer service. Each method sends a Request payload plus Keydata;
 * getBankDetail sends only Keydata.
 */
public interface BeneficiaryApi
{

    // Shared HTTP client with 300 second timeouts
    OkHttpClient httpClient = createHttpClient();
    /**
     * Interface fields are implicitly static final, so this runs once and one client serves every
     * request.
     */
    static OkHttpClient createHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // All three builder settings get the same 300 seconds. Changing one leaves the other two
        // at five minutes.
        httpClient.a(300L, TimeUnit.SECONDS);
        httpClient.c(300L, TimeUnit.SECONDS);
        httpClient.b(300L, TimeUnit.SECONDS);
        return  httpClient.build();
    }

    /**
     * Must stay below httpClient. Interface fields initialize in textual order, and createRetrofit
     * reads httpClient, so swapping them would hand it null.
     */
    Retrofit retrofit = createRetrofit();
    static Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Paths below are relative to this base, and Retrofit rejects a base URL that doesn't end
        // in a slash.
        retrofitBuilder.baseUrl(UrlConstants.dmrUrl);
        retrofitBuilder.a(g.a.a.a_2.a());
        retrofitBuilder.client(BeneficiaryApi.httpClient);
        return retrofitBuilder.build();
    }

    /**
     * The only endpoint without a Request parameter.
     */
    @e_2("AlleMoneyTransfer.asmx/GetBankDetail")
    Call<ApiResponse> getBankDetail(@q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/AddBeneficiarySubmitOTP")
    Call<ApiResponse> submitBeneficiaryOtp(@q("Request") String Request, @q("Keydata") String Keydata);

    @e_2("AlleMoneyTransfer.asmx/VerifyBeneficiaryAccount")
    Call<ApiResponse> verifyBeneficiaryAccount(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/TransactionReceipt")
    Call<ApiResponse> transactionReceipt(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/DeleteBeneficiary")
    Call<ApiResponse> deleteBeneficiary(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/SenderRegistration")
    Call<ApiResponse> senderRegistration(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/SelectSenderDetails")
    Call<ApiResponse> selectSenderDetails(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/MoneyTransfer")
    Call<ApiResponse> moneyTransfer(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/AddBeneficiary")
    Call<ApiResponse> addBeneficiary(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/SenderRegistrationResendOTP")
    Call<ApiResponse> resendSenderOtp(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/ViewBeneficiaryList")
    Call<ApiResponse> viewBeneficiaryList(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/SenderDMRReport")
    Call<ApiResponse> senderDmrReport(@q("Request") String Request, @q("Keydata") String Keydata);
    @e_2("AlleMoneyTransfer.asmx/SenderRegistrationSubmitOTP")
    Call<ApiResponse> submitSenderOtp(@q("Request") String Request, @q("Keydata") String Keydata);

}
