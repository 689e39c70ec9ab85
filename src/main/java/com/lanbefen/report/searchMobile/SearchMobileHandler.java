package com.lanbefen.report.searchMobile;

/**
 * What RequestRouter calls on SearchNumberPresenter for the SearchNumber request. Bodies arrive
 * encrypted: the result list on SUCCESS, a message on FAILURE.
 */
public interface SearchMobileHandler {
    void hideLoader();

    void onError(String message);

    void handleList(String message);

    void handleFailure(String message);
}
