package com.lanbefen.recharge.dth;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.DthCustomerResponse;

import java.util.ArrayList;

// Gson type token for a list of DTH customer responses
class OperatorListTypeToken extends TypeToken<ArrayList<DthCustomerResponse>> {
    final DthRechargeFragment fragment;

    /**
     * Subclassing keeps the generic list type at runtime so Gson can build the typed list.
     */
    OperatorListTypeToken(DthRechargeFragment fragment) {

        this.fragment = fragment;
    }
}
