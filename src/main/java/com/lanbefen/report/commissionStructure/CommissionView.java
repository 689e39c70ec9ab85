/*
 * Lists what the presenter may ask of the screen: progress, messages and errors, both lists, and
 * the chosen member ID.
 */
package com.lanbefen.report.commissionStructure;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

public interface CommissionView {
    void hideProgress();

    void showMessage(String msg);

    void showMemberIdRequired();

    void showDownlines(ArrayList<MemberItem> downlines);

    void fetchCommissions();

    void showCommissions(ArrayList<CommissionRow> commissionList);

    String getMemberId();

    void showError(String msg);
}
