/*
 * Screen side of the report presenter: getters for the chosen member, receiver and dates, plus
 * calls that show members, report rows, field errors and messages.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

public interface ReportView {
    String getReceiverId();

    void requestReport();

    String getMemberId();

    void onReportError(String message);

    String getFromDate();

    void showDownlineMembers(ArrayList<MemberItem> items);

    void showMessage(String message);

    void showToDateError();

    void showFromDateError();

    String getToDate();

    void showMemberError();

    void showReport(ArrayList<ReportEntry> items);
}
