/*
 * Captures ArrayList<MemberItem> as a generic type through subclassing so Gson can decode the
 * downline JSON into typed member items.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequest;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

class MemberListTypeToken extends TypeToken<ArrayList<MemberItem>> {
    final BalReverseRequestPresenter presenter;
    MemberListTypeToken(BalReverseRequestPresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
