/*
 * Shows recharge offers that arrive through the starting intent as a JSON string. onCreate builds
 * the toolbar from the session's operator name and balance. It then parses the JSON into PlanItem
 * objects with Gson and hands them to a RechargeOfferAdapter on a vertical list. The toolbar's up
 * button returns to the previous screen with a custom transition.
 */
package com.lanbefen.model.rOfferViewPlan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.gson.Gson;

import com.lanbefen.adapter.RechargeOfferAdapter;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.PlanItem;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;

public class RofferActivity extends AppCompatActivity {
    Context context = this;
    String offersJson = "";
    TextView balanceView;
    RecyclerView plansList;
    DebugLogger logger;

    public RofferActivity() {
        logger = new DebugLogger();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roffer);
        String headerText = UserSession.operatorName;

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        String screenTitle = headerText + " Best Offers";

        this.balanceView = findViewById(R.id.txtToolbarBalance);
        // Shows the session balance with two decimals: 125.5 becomes "₹ 125.50 :  RCH".
        // String.format uses the default locale, so the decimal separator may be a comma.
        this.balanceView.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(screenTitle);

        // The title is set again as a span so that all of it, from index 0 to its length, is drawn
        // in the white colour resource.
        SpannableString spannableString = new SpannableString(screenTitle);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, screenTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        ((TextView) findViewById(R.id.txtHeader)).setText(screenTitle);
        this.plansList = findViewById(R.id.listView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.plansList.setLayoutManager(linearLayoutManager);
        this.plansList.setItemAnimator(new DefaultItemAnimator());
        // The starting intent must carry the rofferPojos extra. An empty string leaves the list
        // without an adapter, so nothing is shown.
        offersJson = getIntent().getExtras().getString("rofferPojos");
        if (!offersJson.equals("")) {
            Gson gson = new Gson();
            ArrayList<PlanItem> rofferPojos = gson.fromJson(offersJson, new  PlanListToken(this).getType());
            RechargeOfferAdapter rofferAdapter = new RechargeOfferAdapter(context,rofferPojos);
            this.plansList.setAdapter(rofferAdapter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow acts like the back key and then swaps in the enter and exit animations.
            // The event still goes on to the superclass.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
