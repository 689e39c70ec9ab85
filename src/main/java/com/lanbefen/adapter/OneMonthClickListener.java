package com.lanbefen.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.model.DthPlan;

/**
 * Handles a tap on the one-month price block. A null one-month amount shows a long toast and
 * returns. Otherwise the amount and description go into the "amount" and "desc" extras, result
 * code 3 is set, and the BrowsePlansActivity that owns the adapter finishes.
 */
class OneMonthClickListener implements View.OnClickListener {

    final DthPlanAdapter owner;

    final DthPlan plan;


    OneMonthClickListener(DthPlanAdapter owner, DthPlan plan) {

        this.owner = owner;

        this.plan = plan;

    }


    @Override

    public void onClick(View view) {

        if (plan.getOneMonthAmount() == null) {


            Toast.makeText(owner.context, "Plan not available for 1 month", Toast.LENGTH_LONG).show();

            return;

        }

        Intent in = new Intent();

        ((BrowsePlansActivity) owner.context).setResult(3, in);

        in.putExtra("amount", plan.getOneMonthAmount());

        in.putExtra("desc", plan.getDescription());

        ((BrowsePlansActivity) owner.context).finish();

    }

}
