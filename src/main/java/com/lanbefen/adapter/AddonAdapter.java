/*
 * Fills a list row for each AddonPlan, showing its price value as an amount and its price key as
 * the validity. Each row's card gets an AddonClickListener that holds this adapter and that plan,
 * and a tap hands the price back through the hosting screen's result. The context passed in is the
 * one the listener later casts to BrowsePlansActivity.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.model.AddonPlan;

import in.evlatra.R;

import java.util.List;

public class AddonAdapter extends ArrayAdapter<AddonPlan> {

    final Context context;
    /**
     * Rewritten on every getView call, so after binding it points to the card of the row bound
     * last.
     */
    LinearLayout layCard;

    List<AddonPlan> plans;

    public AddonAdapter(Context context, List<AddonPlan> plans) {

        super(context,
                R.layout.adapter_addon,
                plans);

        this.context = context;
        this.plans = plans;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)
                context
                        .getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE);

        // A fresh row is inflated for every position and convertView is not reused; attachToRoot
        // is false because the list attaches the row itself.
        View itemView =
                inflater.inflate(
                        R.layout.adapter_addon,
                        parent,
                        false);

        TextView validityTextView =
                itemView.findViewById(R.id.txtValidity);

        TextView descriptionTextView =
                itemView.findViewById(R.id.txtDiscription);

        TextView amountTextView =
                itemView.findViewById(R.id.textAmount);

        TextView planNameTextView =
                itemView.findViewById(R.id.txtPlanName);
        layCard =
                itemView.findViewById(R.id.LayCard);
        AddonPlan plan = plans.get(position);

        layCard.setOnClickListener(
                new AddonClickListener(
                        this,
                        plan));

        amountTextView.setText("Rs " + plan.getPrice().getValue());
        validityTextView.setText(plan.getPrice().getKey());
        return itemView;
    }
}
