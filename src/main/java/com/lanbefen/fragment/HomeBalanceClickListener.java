/*
 * On a click, shows placeholder balance text and spins the refresh button with the rotate
 * animation. After a 2000 ms delay on a Handler for the clicking thread, it runs
 * BalanceRefreshRunnable to request the balance.
 */
package com.lanbefen.fragment;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import in.evlatra.R;

class HomeBalanceClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeBalanceClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.binding.rchBalanceLabel.setText("RCH : __.__ /-");
        fragment.rotateAnimation = AnimationUtils.loadAnimation(fragment.context, R.anim.rotate);
        fragment.binding.refreshButton.startAnimation(fragment.rotateAnimation);
        final Handler handler = new Handler();
        handler.postDelayed(new BalanceRefreshRunnable(this), 2000);
    }
}
