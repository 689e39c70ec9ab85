package com.lanbefen.downlinelist;

import com.lanbefen.model.Downline;

import java.util.ArrayList;

/**
 * Calls the presenter makes to update the screen; showDownlines gets the complete parsed list.
 */
public interface DownlineListView {

    void showProgress();

    void showError(String error);

    void hideProgress();

    void showDownlines(ArrayList<Downline> downlines);
}
