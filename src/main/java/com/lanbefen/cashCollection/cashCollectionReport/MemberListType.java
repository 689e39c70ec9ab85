/*
 * Gson type token for ArrayList<MemberItem>; the subclass keeps the generic type that erasure
 * would otherwise lose.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

class MemberListType extends TypeToken<ArrayList<MemberItem>> {

    final ReportPresenterImpl presenter;

    MemberListType(ReportPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
