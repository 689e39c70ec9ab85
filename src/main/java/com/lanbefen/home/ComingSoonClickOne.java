/*
 * On click, pops a short coming-soon info toast with icon in the host activity of the given
 * dashboard fragment; nothing else happens.
 */
package com.lanbefen.home;

import android.view.View;
import android.widget.Toast;

class ComingSoonClickOne implements View.OnClickListener {
    final DashboardFragment fragment;

    ComingSoonClickOne(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        es.dmoral.toasty.Toasty.info(this.fragment.getActivity(),"Comming soon..!", Toast.LENGTH_SHORT, true).show();
    }

}
