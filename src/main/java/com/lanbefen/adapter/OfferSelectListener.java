/*
 * Click handler for a recharge offer row. It sets result code 2 on the hosting RofferActivity,
 * puts the offer's amount and description into the result intent as "amount" and "desc", then
 * finishes that activity.
 */
package com.lanbefen.adapter;

import android.content.Intent;
import android.view.View;

import com.lanbefen.model.PlanItem;
import com.lanbefen.model.rOfferViewPlan.RofferActivity;

class OfferSelectListener implements View.OnClickListener {
    final RechargeOfferAdapter adapter;
    final PlanItem offer;

    OfferSelectListener(RechargeOfferAdapter adapter, PlanItem offer) {
        this.adapter = adapter;
        this.offer = offer;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        ((RofferActivity) adapter.context).setResult(2, intent);
        intent.putExtra("amount", offer.getAmount());
        intent.putExtra("desc", offer.getDescription());
        ((RofferActivity) adapter.context).finish();
    }
}
