/*
 * Subclasses TypeToken so that getType returns ArrayList<SearchResult> with its element type,
 * which Gson needs to build SearchResult objects instead of maps.
 */
package com.lanbefen.report.searchMobile;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ResultListType extends TypeToken<ArrayList<SearchResult>> {
    final SearchNumberPresenter presenter;
    ResultListType(SearchNumberPresenter presenter){
        this.presenter=presenter;
    }
}
