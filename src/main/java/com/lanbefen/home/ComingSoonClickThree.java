package com.lanbefen.home;

import android.view.View;

class ComingSoonClickThree implements View.OnClickListener{
    final DashboardFragment fragment;

    ComingSoonClickThree(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        c.a.a.d_2.b(this.fragment.getActivity(),"Comming soon..!", 0, true).show();
    }

}
