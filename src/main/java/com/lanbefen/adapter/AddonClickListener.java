package com.lanbefen.adapter;

import android.content.Intent;
import android.view.View;

import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.model.AddonPlan;

/**
 * Returns the tapped add-on's price value to the calling screen as the "amount" extra under result
 * code 3, then closes that screen; the owner's context must be a BrowsePlansActivity or the cast
 * throws.
 */
class AddonClickListener implements View.OnClickListener {

    final AddonAdapter owner;

    final AddonPlan addon;


    AddonClickListener(AddonAdapter owner, AddonPlan addon) {

        this.owner = owner;

        this.addon = addon;

    }


    @Override

    public void onClick(View view) {

        Intent in = new Intent();

        ((BrowsePlansActivity) owner.context).setResult(3, in);

        in.putExtra("amount", addon.getPrice().getValue());

        ((BrowsePlansActivity) owner.context).finish();

    }

}
