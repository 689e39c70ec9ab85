/*
 * ActionBarDrawerToggle built from the host activity, the drawer, the toolbar and two string
 * resource ids for the open and close descriptions. Its opened and closed callbacks pass straight
 * to the base class, which keeps the toolbar's drawer indicator in step with the drawer.
 */
package com.lanbefen;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggleListener extends ActionBarDrawerToggle {
    final MainActivity activity;
    DrawerToggleListener(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(hostActivity, drawerLayout, toolbar, openDescription, closeDescription);
        this.activity = activity;
    }

    @Override

    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
    }

    @Override

    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }
}
