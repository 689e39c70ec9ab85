/*
 * The three actions the cash collection screen asks its presenter to perform.
 */
package com.lanbefen.cashCollection.cashCollection;

public interface CashCollectionPresenter
{
    void validateAndConfirm();
    void loadMembers();
    void submitCollection();
}
