package com.lanbefen.browsPlan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.adapter.AddonAdapter;
import com.lanbefen.adapter.DthPlanAdapter;
import com.lanbefen.adapter.PlanPagerAdapter;
import com.lanbefen.model.AddonPlan;
import com.lanbefen.model.DthPlan;
import com.lanbefen.model.PlanCategories;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the plans that arrive as decrypted JSON in the "plansResponse" extra. "btnClick" picks the
 * kind: "Mobile" is a PlanCategories object, shown one category per PlanPagerAdapter tab; "DTH" is
 * an object whose "Plan" array holds DthPlan entries and whose "Add-On Pack" array holds AddonPlan
 * entries. A tapped plan goes back to the caller as "amount" and "desc" (result code 2 for mobile,
 * 3 for DTH).
 */
public class BrowsePlansActivity extends AppCompatActivity {

    // Tab titles, in PlanPagerAdapter's page order.
    static final String[] planTabs = {"Full TT", "Topup", "2G", "3G/4G", "Rate Cutter", "SMS", "Roaming", "Combo", "FRC"};

    /**
     * The parsed "Mobile" plans; each PlanFragment shows one of its lists.
     */
    PlanCategories planCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brows_plan);
        String screenTitle = UserSession.operatorName + " Plans";

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.txtToolbarBalance)).setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        SpannableString spannableString = new SpannableString(screenTitle);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, screenTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        ((TextView) findViewById(R.id.txtHeader)).setText(screenTitle);

        TabLayout tabLayout = findViewById(R.id.tabsPlans);
        ViewPager viewPager = findViewById(R.id.viewpagerPlans);
        ListView dthPlanList = findViewById(R.id.listDthPlans);
        ListView addonList = findViewById(R.id.listAddons);

        Bundle extras = getIntent().getExtras();
        String plansResponse = extras.getString("plansResponse");
        Gson gson = new Gson();

        if ("DTH".equals(extras.getString("btnClick"))) {
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            JsonObject records = gson.fromJson(plansResponse, JsonObject.class);
            List<DthPlan> plans = null;
            List<AddonPlan> addons = null;
            if (records != null) {
                plans = gson.fromJson(records.get("Plan"), new TypeToken<List<DthPlan>>() {
                }.getType());
                addons = gson.fromJson(records.get("Add-On Pack"), new TypeToken<List<AddonPlan>>() {
                }.getType());
            }
            // A missing array shows as an empty list.
            dthPlanList.setAdapter(new DthPlanAdapter(this, plans != null ? plans : new ArrayList<DthPlan>()));
            addonList.setAdapter(new AddonAdapter(this, addons != null ? addons : new ArrayList<AddonPlan>()));
        } else {
            dthPlanList.setVisibility(View.GONE);
            addonList.setVisibility(View.GONE);
            planCategories = gson.fromJson(plansResponse, PlanCategories.class);
            viewPager.setAdapter(new PlanPagerAdapter(getSupportFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);
            // setupWithViewPager creates the tabs without titles, since the adapter has none.
            for (int i = 0; i < planTabs.length; i++) {
                tabLayout.getTabAt(i).setText(planTabs[i]);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
