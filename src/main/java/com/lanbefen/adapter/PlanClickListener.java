/*
 * Handles a tap on a plan card. It puts the plan's amount under "amount" and its description under
 * "desc" into the intent given to setResult with code 2. It then finishes the adapter's context,
 * which must be a BrowsePlansActivity.
 */
package com.lanbefen.adapter;

import android.content.Intent;
import android.view.View;

import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.model.PlanDetail;

 class PlanClickListener implements View.OnClickListener {
    final PlanAdapter adapter;
    final PlanDetail plan;

    PlanClickListener(PlanAdapter adapter, PlanDetail plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        ((BrowsePlansActivity) adapter.context).setResult(2, intent);
        intent.putExtra("amount", plan.getAmount());
        intent.putExtra("desc", plan.getDescription());
        ((BrowsePlansActivity) adapter.context).finish();
    }
}
