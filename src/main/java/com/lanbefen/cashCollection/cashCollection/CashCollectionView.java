/*
 * What the presenter needs from the screen: getters for the chosen member and typed fields, error
 * and result reporting, the member suggestion list, and the confirmation dialog.
 */
package com.lanbefen.cashCollection.cashCollection;

import java.util.ArrayList;

import com.lanbefen.model.MemberItem;

public interface CashCollectionView
{
    void showRemarkError();
    String getReceiverId();
    String getRemark();
    String getMemberName();
    void showFailure(String message);
    void showSuccess(String message);
    void showAmountError();
    void showMemberSuggestions(ArrayList<MemberItem> members);
    void showConfirmDialog();
    void showMessage(String message);
    void showMemberError();
    String getAmount();
}
