/*
 * Lists the presenter operations the screen calls; the callback uses two extra public methods on
 * the concrete class.
 */
package com.lanbefen.report.commissionStructure;

public interface CommissionPresenterContract {
    void hideProgress();

    void showMessage(String msg);

    void loadDownlines();

    void showDecryptedMessage(String msg);

    void fetchCommissions();

    void parseCommissionList(String body);

    void onMemberSelected();
}
