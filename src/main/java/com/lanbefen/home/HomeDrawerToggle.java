/*
 * A drawer toggle that hides the soft keyboard whenever the navigation drawer finishes opening.
 * The HomeActivity argument supplies the focused view and the input service, while the separate
 * Activity argument goes to the base ActionBarDrawerToggle; HomeActivity passes itself for both.
 * Closing runs only the base behaviour.
 */
package com.lanbefen.home;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HomeDrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {

    final HomeActivity activity;

    HomeDrawerToggle(HomeActivity activity, Activity activity2, DrawerLayout drawer, Toolbar toolbar, int openDrawer, int closeDrawer) {
        super(activity2, drawer, toolbar, openDrawer, closeDrawer);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }
}
