package com.lanbefen.adapter;

import android.view.View;

import com.lanbefen.model.Downline;

/**
 * On a row tap, asks the owning adapter for this downline's sales summary, sending its id as text
 * and the owner's fromDate and toDate from the latest bind.
 */
class DownlineClickListener implements View.OnClickListener {

    final DownlineAdapter owner;

    final Downline downline;


    DownlineClickListener(
            DownlineAdapter owner,
            Downline downline) {

        this.owner = owner;

        this.downline = downline;

    }


    @Override

    public void onClick(View v) {

        owner.requestSalesSummary(
                String.valueOf(downline.getId()),
                owner.fromDate,
                owner.toDate);

    }

}
