/*
 * Contract the presenter uses to read the search inputs and to report progress, validation errors,
 * results and failures; AccountStatementActivity implements it using its own widgets.
 */
package com.lanbefen.report.accountStatement;

import java.util.ArrayList;

import com.lanbefen.report.accountStatement.model.AccountStatementEntry;

public interface StatementView {

    void startStatementFetch();

    String getReceiverId();

    String getFromDate();

    String getToDate();

    String getBalanceType();

    void showMemberError();

    void showFromDateError();

    void showToDateError();

    void showMessage(String message);

    void showStatements(ArrayList<AccountStatementEntry> entries);

    void showBalanceTypeError();

    void onReportError(String errorMessage);

}
