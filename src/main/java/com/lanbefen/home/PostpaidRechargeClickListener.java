/*
 * Opens NewRechargeActivity from DashboardFragment with "btnPress" set to "Postpaid", followed by
 * the enter and exit animations. overridePendingTransition must follow startActivity, and
 * getActivity() is null if the fragment is detached.
 */
package com.lanbefen.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbefen.recharge.NewRechargeActivity;

import in.evlatra.R;

class PostpaidRechargeClickListener implements View.OnClickListener {

    final DashboardFragment fragment;

    PostpaidRechargeClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), NewRechargeActivity.class);
        Bundle b = new Bundle();
        b.putString("btnPress", "Postpaid");
        intent.putExtras(b);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
