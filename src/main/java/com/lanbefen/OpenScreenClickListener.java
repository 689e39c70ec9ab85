/*
 * Starts a fixed screen from MainActivity when clicked; MainActivity builds one per drawer button,
 * passing the screen's activity class and no extras.
 */
package com.lanbefen;

import android.content.Intent;
import android.view.View;

/**
 * A main-screen drawer item that only starts its screen.
 */
class OpenScreenClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Class<?> screen;

    OpenScreenClickListener(MainActivity activity, Class<?> screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, screen));
    }
}
