package com.lanbefen.home;

import android.view.View;

class ComingSoonClickFour implements View.OnClickListener {
    final DashboardFragment fragment;

    ComingSoonClickFour(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        es.dmoral.toasty.Toasty.info(this.fragment.getActivity(),"Comming soon..!", 0, true).show();
    }

}
