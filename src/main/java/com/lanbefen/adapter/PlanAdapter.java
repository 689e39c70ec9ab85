/*
 * Lists PlanDetail entries, each row showing amount, validity and description. getView inflates a
 * new row on every call without reusing convertView. It attaches a PlanClickListener to the row's
 * card, which returns the tapped plan from BrowsePlansActivity.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

import com.lanbefen.model.PlanDetail;

import java.util.List;

public class PlanAdapter extends ArrayAdapter<PlanDetail> {
    /**
     * Read by PlanClickListener, which casts it to BrowsePlansActivity.
     */
    final Context context;
    List<PlanDetail> plans;

    /**
     * Overwritten by each getView call, so it only holds the card of the most recently built row.
     */
    LinearLayout layout;

    public PlanAdapter(Context context, List<PlanDetail> items) {
        super(context, R.layout.adapter_brows_plan, items);

        this.context = context;
        this.plans = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rowView = inflater.inflate(R.layout.adapter_brows_plan, parent, false);

        TextView validityView = rowView.findViewById(R.id.txtValidity);
        TextView desView = rowView.findViewById(R.id.txtDiscription);
        TextView amount = rowView.findViewById(R.id.textAmount);
        layout = rowView.findViewById(R.id.LayCard);

        PlanDetail plan = plans.get(position);

        layout.setOnClickListener(new PlanClickListener(this, plan));

        amount.setText(plan.getAmount());
        validityView.setText(plan.getValidity());
        desView.setText(plan.getDescription());

        return rowView;
    }

}
