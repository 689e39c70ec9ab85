package com.lanbefen.home;

import android.view.View;

class ComingSoonClickThree implements View.OnClickListener{
    final DashboardFragment fragment;

    ComingSoonClickThree(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        es.dmoral.toasty.Toasty.info(this.fragment.getActivity(),"Comming soon..!", 0, true).show();
    }

}
