package com.lanbefen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.model.DthPlan;

import in.evlatra.R;

import java.util.List;

/**
 * Shows each DthPlan as a row with its name, a description and four prices for one month, three
 * months, six months and one year. Each price block gets its own listener that holds this adapter
 * and the plan. A tap returns that price and the description to BrowsePlansActivity, or shows a
 * toast when the price is null. A separate toggle view shows or hides the row's description
 * through DescriptionToggleListener, which writes the shared expandState field.
 */
public class DthPlanAdapter extends ArrayAdapter<DthPlan> {

    final Context context;

    List<DthPlan> plans;

    /**
     * Written by DescriptionToggleListener: 1 after a tap that showed a description, 0 after one
     * that hid it; starts at 0.
     */
    int expandState = 0;

    /**
     * Overwritten in each getView, so after binding these point to the blocks of the row bound
     * last; listeners are set on them right after lookup.
     */
    LinearLayout layOneMonth, layThreeMonth, laySixMonth, layOneYear;

    public DthPlanAdapter(Context context,
                          List<DthPlan> plans) {

        super(context, R.layout.adapter_dth_plans, plans);

        this.context = context;

        this.plans = plans;

    }


    @Override

    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {

        LayoutInflater inflater =

                (LayoutInflater) context

                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on every call and convertView is never reused, so every row starts
        // from the layout's default state, including the description's visibility.
        View itemView = inflater.inflate(

                R.layout.adapter_dth_plans,

                parent,

                false);

        TextView planNameTextView =

                itemView.findViewById(R.id.txtPlanName);

        TextView descriptionTextView =

                itemView.findViewById(R.id.txtDiscription);

        TextView descriptionToggleTextView =

                itemView.findViewById(R.id.txtIconClickMe);

        TextView oneMonthAmountTextView =

                itemView.findViewById(R.id.text1MAmount);

        TextView threeMonthAmountTextView =

                itemView.findViewById(R.id.text3MAmount);

        TextView sixMonthAmountTextView =

                itemView.findViewById(R.id.text6MAmount);

        TextView oneYearAmountTextView =

                itemView.findViewById(R.id.text1YAmount);

        layOneMonth =

                itemView.findViewById(R.id.Lay1M);

        layThreeMonth =

                itemView.findViewById(R.id.Lay3M);

        laySixMonth =

                itemView.findViewById(R.id.Lay6M);

        layOneYear =

                itemView.findViewById(R.id.Lay1Y);

        DthPlan plan = plans.get(position);

        // A null price shows as "Rs N/A" and its listener later refuses the tap; any other value
        // is shown by its text form, so 299 becomes "Rs 299".
        if (plan.getOneMonthAmount() != null) {

            oneMonthAmountTextView
                    .setText("Rs " + plan.getOneMonthAmount());

        } else {

            oneMonthAmountTextView.setText("Rs N/A");

        }

        if (plan.getThreeMonthAmount() != null) {

            threeMonthAmountTextView
                    .setText("Rs " + plan.getThreeMonthAmount());

        } else {

            threeMonthAmountTextView.setText("Rs N/A");

        }

        if (plan.getSixMonthAmount() != null) {

            sixMonthAmountTextView
                    .setText("Rs " + plan.getSixMonthAmount());

        } else {

            sixMonthAmountTextView.setText("Rs N/A");

        }

        if (plan.getOneYearAmount() != null) {

            oneYearAmountTextView
                    .setText("Rs " + plan.getOneYearAmount());

        } else {

            oneYearAmountTextView.setText("Rs N/A");

        }

        // All four listeners get the same plan object, and each reads its own price when tapped
        // rather than a value copied now.
        layOneMonth.setOnClickListener(
                new OneMonthClickListener(
                        this,
                        plan));

        layThreeMonth.setOnClickListener(
                new ThreeMonthClickListener(
                        this,
                        plan));

        laySixMonth.setOnClickListener(
                new SixMonthClickListener(
                        this,
                        plan));

        layOneYear.setOnClickListener(
                new OneYearClickListener(
                        this,
                        plan));

        planNameTextView.setText(plan.getPlanName());

        descriptionTextView.setText(plan.getDescription());

        // The toggle follows this row's own visibility; expandState only records the last tap.
        descriptionToggleTextView.setOnClickListener(
                new DescriptionToggleListener(
                        this,
                        descriptionTextView));

        return itemView;

    }

}
