/*
 * Actions the report screen asks of its presenter: validation, the report request and downline
 * loading.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

public interface ReportPresenter {
    void requestReport();

    void validateInputs();

    void loadDownline();
}
