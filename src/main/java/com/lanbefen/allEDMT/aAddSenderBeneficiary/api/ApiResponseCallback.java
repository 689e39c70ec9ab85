package com.lanbefen.allEDMT.aAddSenderBeneficiary.api;

/**
 * Replies to the add sender / add beneficiary screen's own requests, on top of the shared
 * verification replies. SenderApiClient's presenter reports here.
 */
public interface ApiResponseCallback extends SenderApiCallbacks {
    void onAddSenderResponse(String response);

    void onAddSenderFailResponse(String response);

    void onAddBeneficiaryResponse(String response);

    void onAddBeneficiaryFailResponse(String response);

    void onBanksResponse(String response);
}
