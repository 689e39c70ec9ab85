package com.lanbefen.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Shows or hides one plan description on each tap.
 */
class DescriptionToggleListener implements View.OnClickListener {

    final DthPlanAdapter owner;

    final TextView descriptionView;


    DescriptionToggleListener(
            DthPlanAdapter owner,
            TextView descriptionView) {

        this.owner = owner;

        this.descriptionView = descriptionView;

    }


    @Override

    public void onClick(View view) {

        // expandState lives on the adapter, so all rows share one flag. Each tap follows this
        // row's own visibility, and expandState records the result of the last tap.
        if (descriptionView.getVisibility() != View.VISIBLE) {

            owner.expandState = 1;

            descriptionView.setVisibility(View.VISIBLE);

        } else {

            owner.expandState = 0;

            descriptionView.setVisibility(View.GONE);

        }

    }

}
