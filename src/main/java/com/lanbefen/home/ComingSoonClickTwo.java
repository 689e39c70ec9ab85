package com.lanbefen.home;

import android.view.View;

class ComingSoonClickTwo implements View.OnClickListener {
    final DashboardFragment fragment;

    ComingSoonClickTwo(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        c.a.a.d_2.b(this.fragment.getActivity(),"Comming soon..!", 0, true).show();
    }

}
