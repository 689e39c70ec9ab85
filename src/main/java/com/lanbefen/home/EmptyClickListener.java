/*
 * Click listener whose handler does nothing, so its button accepts clicks with no effect.
 */
package com.lanbefen.home;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final DashboardFragment fragment;

    EmptyClickListener(DashboardFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
    }

}
