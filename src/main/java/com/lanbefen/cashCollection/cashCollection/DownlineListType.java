/*
 * Subclasses Gson's TypeToken to capture the generic type ArrayList<MemberItem>, letting Gson
 * build a typed member list from the downline reply.
 */
package com.lanbefen.cashCollection.cashCollection;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.MemberItem;

class DownlineListType extends TypeToken<ArrayList<MemberItem>> {
    final CashCollectionPresenterImpl presenter;

    DownlineListType(CashCollectionPresenterImpl presenterImpl) {
        super();
        this.presenter = presenterImpl;
    }
}
