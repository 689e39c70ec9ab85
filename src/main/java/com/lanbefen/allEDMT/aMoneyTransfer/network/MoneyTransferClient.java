package com.lanbefen.allEDMT.aMoneyTransfer.network;

import com.lanbefen.beneficiary.api.BeneficiaryApi;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.report.moneyTransferReport.MoneyTransferPresenter;
import com.lanbefen.report.moneyTransferReport.moneyTransferReceipt.ReceiptPresenterImpl;

import g.b_2;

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
        b_2<ApiResponse> call = BeneficiaryApi.retrofit.a(BeneficiaryApi.class)
                .transactionReceipt(transaction_id, reqData);
        call.a(new TxReceiptCallback(this));
    }

    public void fetchTxReport(String sender_mobile, String reqData) {
        b_2<ApiResponse> call = BeneficiaryApi.retrofit.a(BeneficiaryApi.class)
                .senderDmrReport(sender_mobile, reqData);
        call.a(new TxReportCallback(this));
    }

    public void transfer(String amount, String reqData) {
        b_2<ApiResponse> call = BeneficiaryApi.retrofit.a(BeneficiaryApi.class)
                .moneyTransfer(amount, reqData);
        call.a(new TransferCallback(this));
    }
}
