/*
 * On click, blanks both balance labels and spins the refresh button with the rotate animation. Two
 * seconds later, ReloadRunnable asks the activity's presenter for the balance.
 */
package com.lanbefen;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import in.evlatra.R;

class RefreshClickListener implements View.OnClickListener {
    final MainActivity activity;

    RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.accountBalanceText.setText("");
        activity.dmrBalanceText.setText("");
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate);
        activity.refreshButton.startAnimation(animation);
        // Handler() binds to the looper of the calling thread; a click arrives on the main thread,
        // so the reload also runs there.
        new Handler().postDelayed(new ReloadRunnable(this), 2000);
    }
}
