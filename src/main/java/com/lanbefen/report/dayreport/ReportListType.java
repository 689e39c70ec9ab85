/*
 * Gson type token subclass that captures ArrayList<RechargeTransaction>, so fromJson builds
 * RechargeTransaction elements rather than plain maps.
 */
package com.lanbefen.report.dayreport;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.RechargeTransaction;

class ReportListType extends TypeToken<ArrayList<RechargeTransaction>> {
    final ReportPresenter presenter;

    ReportListType(ReportPresenter presenter) {
        this.presenter = presenter;
    }
}
