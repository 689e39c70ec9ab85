package com.lanbefen.downlinelist;

import com.lanbefen.model.Downline;

import java.util.ArrayList;

// Carries the generic type used to parse the downline list JSON
class DownlineListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<Downline>> {

    final DownlinePresenterImpl presenter;

    /**
     * Subclassing fixes ArrayList<Downline> in the superclass signature, so the element type stays
     * readable at runtime despite erasure.
     */
    DownlineListTypeToken(DownlinePresenterImpl presenter) {
        this.presenter = presenter;
    }
}
