/*
 * TypeToken subclass that captures ArrayList<PlanItem> so Gson can build a typed list; it only
 * stores the activity reference it is given.
 */
package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.model.PlanItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PlanListToken extends TypeToken<ArrayList<PlanItem>> {
    final  RofferActivity activity;

    PlanListToken(RofferActivity activity){
        this.activity=activity;
    }
}
