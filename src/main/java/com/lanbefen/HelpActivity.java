package com.lanbefen;

import android.support.v7.app.AppCompatActivity;

/**
 * The help screen that DistributorHelpListener opens.
 */
public class HelpActivity extends AppCompatActivity {
}
