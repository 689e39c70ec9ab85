/*
 * Gson type token for a list of ComplaintItem, used when parsing the decrypted complaint list
 * reply.
 */
package com.lanbefen.report.complaintReport;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import com.lanbefen.model.ComplaintItem;

class ComplaintListType extends TypeToken<ArrayList<ComplaintItem>> {

    final ComplaintReportPresenter presenter;

    ComplaintListType(ComplaintReportPresenter presenter) {
        this.presenter = presenter;
    }
}
