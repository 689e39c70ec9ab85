/*
 * Gson type token for ArrayList<ReportEntry>, which lets fromJson return a typed list despite
 * erasure.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReportEntryListType extends TypeToken<ArrayList<ReportEntry>> {

    final ReportPresenterImpl presenter;

    ReportEntryListType(ReportPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
