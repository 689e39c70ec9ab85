/*
 * Gives Gson the full generic type ArrayList<CommissionRow>, which erasure would otherwise hide,
 * when commission replies are parsed.
 */
package com.lanbefen.report.commissionStructure;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CommissionListType extends TypeToken<ArrayList<CommissionRow>> {

    final CommissionPresenter presenter;

    CommissionListType(CommissionPresenter presenter) {
        this.presenter = presenter;
    }
}
