/*
 * Gives Gson the runtime generic type ArrayList<MemberItem>, so parseDownlines gets member objects
 * rather than raw maps.
 */
package com.lanbefen.report.commissionStructure;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

class DownlineListType extends TypeToken<ArrayList<MemberItem>> {

    final CommissionPresenter presenter;

    DownlineListType(CommissionPresenter presenter) {
        this.presenter = presenter;
    }
}
