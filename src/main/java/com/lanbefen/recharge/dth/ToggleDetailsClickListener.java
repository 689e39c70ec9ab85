package com.lanbefen.recharge.dth;

import android.view.View;
import android.widget.TextView;

class ToggleDetailsClickListener implements View.OnClickListener {
    final TextView detailsView;
    final DthRechargeFragment parent;

    ToggleDetailsClickListener(DthRechargeFragment parent, TextView detailsView) {
        this.parent = parent;
        this.detailsView = detailsView;
    }

    @Override
    public void onClick(View view) {
        // count works as a toggle: 0 means details hidden, 1 means shown, and each tap flips it.
        if (parent.count == 0) {
            parent.count = 1;
            detailsView.setVisibility(View.VISIBLE);
        } else {
            parent.count = 0;
            detailsView.setVisibility(View.GONE);
        }
    }
}
