/*
 * On click, starts MainActivity with the electricity fragment's class name under the "fragment"
 * extra, then sets the enter and exit animations for that switch.
 */
package com.lanbefen.home;

import android.content.Intent;
import android.view.View;

import com.lanbefen.MainActivity;
import com.lanbefen.recharge.electricity.ElectricityFragment;
import in.evlatra.R;

class RechargeOpenClickListener implements View.OnClickListener {
    final DashboardFragment fragment;

    RechargeOpenClickListener(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        // A class name travels in the intent, not a fragment instance; the "fragment" key is what
        // links it to MainActivity.
        Intent intent = new Intent(this.fragment.getContext(), MainActivity.class).putExtra("fragment", ElectricityFragment.class.getName());
        this.fragment.startActivity(intent);
        // overridePendingTransition must come right after startActivity to apply to this
        // transition.
        this.fragment.getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
    }

}
