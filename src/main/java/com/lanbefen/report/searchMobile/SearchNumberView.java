/*
 * Lists what the presenter may ask of the screen. SearchNumberActivity implements it, and its
 * showError and showResults also hide the loader.
 */
package com.lanbefen.report.searchMobile;

import java.util.ArrayList;

public interface SearchNumberView {
    String getNumber();
    void showInvalidNumber();
    void showLoader();
    void hideLoader();
    void showError(String errorMessage);
    void showResults(ArrayList<SearchResult> results);


}
