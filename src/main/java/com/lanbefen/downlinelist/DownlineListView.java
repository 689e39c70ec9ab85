/*
 * Screen operations the downline presenter calls: progress display, error popup, and the loaded
 * list.
 */
package com.lanbefen.downlinelist;

import com.lanbefen.model.Downline;

import java.util.ArrayList;

public interface DownlineListView {

    void hideProgress();

    void showError(String error);

    void showProgress();

    void showDownlines(ArrayList<Downline> downlines);
}
