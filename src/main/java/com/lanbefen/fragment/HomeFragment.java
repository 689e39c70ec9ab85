/*
 * Shows the home screen: a toolbar with back navigation and a balance, a recharge-balance label,
 * and a list of last transactions. onCreate builds the views, then asks BalancePresenter for the
 * balance and LastTransactionPresenter for recent transactions. Their results come back through
 * onBalanceLoaded and showTransactions. The refresh button works through HomeBalanceClickListener,
 * which reads binding, context, rotateAnimation and balancePresenter from this class.
 */
package com.lanbefen.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lanbefen.adapter.TransactionAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.HomeFragmentBinding;

import java.util.ArrayList;

public class HomeFragment extends AppCompatActivity implements
        BalanceCallback,LastTransactionView {

    Context context = this;
    HomeFragmentBinding binding;
    Animation rotateAnimation;
    TextView toolbarBalance;
    /**
     * Typed as the BalanceView interface but holds a BalancePresenter. The refresh runnable calls
     * requestBalance on it.
     */
    BalanceView balancePresenter;
    TransactionAdapter recyclerAdapter;
    LoadingDialog loader;
    LastTransactionPresenter lastTransactionPresenter;
    /**
     * Both start at "0.00" and keep the last values written by onBalanceLoaded.
     */
    String rchBalance = "0.00",
            secondaryBalance = "0.00";

    @Override
    public void onMessage(String message) {

    }

    // Method Gets
    // Last transaction view list
    @Override
    public void showTransactions(ArrayList<ComplaintInfo> complaintList) {

        // Define recycler adapter
        recyclerAdapter = new TransactionAdapter(context, this, complaintList);
        // A new adapter replaces the old one on every call, so each result shows its list in full.
        binding.transactionList.setAdapter(recyclerAdapter);
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balance) {

        // Hide loader
        loader.hide();

        // With several entries the last one wins, since each pass overwrites both strings and both
        // labels. An empty list leaves the labels unchanged.
        for (BalanceInfo balanceInfo : balance) {
            // A failing entry is printed and skipped, and the loop goes on to the next.
            try
            {
                // Display balance
                rchBalance = String.valueOf(balanceInfo.getRchBalance());
                secondaryBalance = String.valueOf(balanceInfo.getSecondaryBalance());

                toolbarBalance.setText("RCH : \u20B9 " + rchBalance);
                binding.rchBalanceLabel.setText("RCH : " + rchBalance + " /-");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home);
        // The binding's layout becomes the content, so the findViewById calls below search this
        // view tree.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Home");

        String HomeTitle = "Home";

        SpannableString s = new SpannableString(HomeTitle);
        // Span indexes 0 to 4 cover the four letters of "Home"; a longer title would be only
        // partly white.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable backarrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(backarrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Home");
        toolbarBalance = findViewById(R.id.txtToolbarBalance);
        // %.2f uses the default locale, for example 1234.5 becomes "1234.50" in an English locale.
        toolbarBalance.setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");
        balancePresenter =  new BalancePresenter(this);
        // Created before requestBalance, so onBalanceLoaded, which calls loader.hide, finds it
        // set.
        loader = new LoadingDialog(context);
        balancePresenter.requestBalance();

        // Get Last Recharge transaction
        lastTransactionPresenter = new LastTransactionPresenter(this);
        lastTransactionPresenter.fetchLastTransactions();

        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        binding.transactionList.setLayoutManager(linearLayout);
        binding.transactionList.setItemAnimator(new DefaultItemAnimator());
        binding.rchBalanceLabel.setText("RCH : __.__ /-");

        binding.refreshButton.setOnClickListener(new HomeBalanceClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The back arrow acts like the system back key, then plays the enter and exit
            // transition animations.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
