package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.beneficiary.api.BeneficiaryApi;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.report.moneyTransferReport.MoneyTransferPresenter;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.ReceiptPresenterImpl;

import retrofit2.Call;

/**
 * Starts the three requests. Each reply is delivered to the matching view field through its own
 * callback.
 */
public class MoneyTransferClient {

    /**
     * These stay null until a caller assigns them. The matching field must be set before its
     * request completes.
     */
    public TransferResponseCallback transferView = null;
    public MoneyTransferPresenter txReportView = null;
    public ReceiptPresenterImpl txReceiptView = null;

    public void fetchTxReceipt(String transaction_id, String reqData) {
        Call<ApiResponse> call = BeneficiaryApi.retrofit.create(BeneficiaryApi.class)
                .transactionReceipt(transaction_id, reqData);
        call.enqueue(new TxReceiptCallback(this));
    }

    public void fetchTxReport(String sender_mobile, String reqData) {
        Call<ApiResponse> call = BeneficiaryApi.retrofit.create(BeneficiaryApi.class)
                .senderDmrReport(sender_mobile, reqData);
        call.enqueue(new TxReportCallback(this));
    }

    public void transfer(String amount, String reqData) {
        Call<ApiResponse> call = BeneficiaryApi.retrofit.create(BeneficiaryApi.class)
                .moneyTransfer(amount, reqData);
        call.enqueue(new TransferCallback(this));
    }
}
