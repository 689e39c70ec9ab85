/*
 * Sends money transfer, sender report and receipt requests through a service built from
 * BeneficiaryApi.retrofit, queueing each call so the method returns before the reply arrives. Each
 * callback keeps this client and reads its listener field only when the reply or failure comes in.
 */
package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.beneficiary.api.BeneficiaryApi;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.report.moneyTransferReport.MoneyTransferPresenter;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.ReceiptPresenterImpl;

import retrofit2.Call;

/**
 * Starts the three requests. Each reply is delivered to the matching listener field through its
 * own callback.
 */
public class MoneyTransferClient {

    /**
     * The callbacks read these fields at reply time, so a listener set after a request is queued
     * but before its reply arrives still receives that reply.
     */
    public TransferResponseCallback transferListener = null;
    public MoneyTransferPresenter reportPresenter = null;
    public ReceiptPresenterImpl receiptPresenter = null;

    public void fetchTxReceipt(String request, String keyData) {
        Call<ApiResponse> call = BeneficiaryApi.retrofit.create(BeneficiaryApi.class)
                .transactionReceipt(request, keyData);
        call.enqueue(new TxReceiptCallback(this));
    }

    public void fetchTxReport(String request, String keyData) {
        Call<ApiResponse> call = BeneficiaryApi.retrofit.create(BeneficiaryApi.class)
                .senderDmrReport(request, keyData);
        call.enqueue(new TxReportCallback(this));
    }

    public void transfer(String request, String keyData) {
        Call<ApiResponse> call = BeneficiaryApi.retrofit.create(BeneficiaryApi.class)
                .moneyTransfer(request, keyData);
        call.enqueue(new TransferCallback(this));
    }
}
