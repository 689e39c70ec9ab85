/*
 * Report request callbacks: response, encrypted failure, error, and hiding the loader.
 */
package com.lanbefen.report.dayreport;

public interface ReportCallback {
    void hideLoader();
    void onError(String error);
    void onReportResponse(String reportResponse);
    void onFailureResponse(String encryptedResponse);
}
