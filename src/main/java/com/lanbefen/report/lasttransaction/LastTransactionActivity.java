/*
 * Shows a list of recent transactions, with the user's balance in the toolbar. onCreate wires the
 * views and a LastTransactionPresenter, then asks it to fetch only when NetworkChecker reports a
 * connection; otherwise an error toast appears and no request is made. The presenter answers
 * through showTransactions, which hides the loader and installs a new adapter, or through
 * onMessage, which shows a popup.
 */
package com.lanbefen.report.lasttransaction;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.ListTransactionAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;

/**
 * Screen that lists the last transactions returned by the presenter. The list is filled only
 * through showTransactions.
 */
public class LastTransactionActivity extends AppCompatActivity implements LastTransactionView {
    TextView balanceView, searchField;
    RecyclerView recyclerView;
    PopupDialogHelper messenger;
    LastTransactionHandler presenter;
    ListTransactionAdapter transactionAdapter;
    /**
     * Refers to the activity itself and is used as the Context for the adapter, the toast and the
     * network check.
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    LoadingDialog loader;

    public void hideLoader() {
        loader.hide();
    }

    @Override
    public void showTransactions(ArrayList<ComplaintInfo> planRecord) {

        hideLoader();

        // A fresh adapter is built for every result, so each call replaces the whole list with
        // planRecord instead of adding to it.
        transactionAdapter = new ListTransactionAdapter(context, planRecord);
        recyclerView.setAdapter(transactionAdapter);
    }

    @Override
    public void onMessage(String message) {
        messenger.showPopup(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_transaction);

        searchField = findViewById(R.id.editSearch);
        recyclerView = findViewById(R.id.listView);

        messenger = new PopupDialogHelper(this);
        loader = new LoadingDialog(this);

        // The presenter and the layout manager are set up before the fetch below, because onCreate
        // starts the request right away.
        presenter = new LastTransactionPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (networkChecker.isConnected(context)) {
            presenter.fetchLastTransactions();
        } else {
            es.dmoral.toasty.Toasty.error(context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        }
        // Starts the list with no adapter, so no rows appear until showTransactions sets one.
        recyclerView.setAdapter(null);

        balanceView= findViewById(R.id.txtToolbarBalance);
        // Puts a currency symbol before the session balance, formatted to two decimals: a balance
        // of 1234.5 shows as 1234.50, followed by the RCH suffix.
        balanceView.setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Last Transaction");
        SpannableString s = new SpannableString("Last Transaction");
        // The span runs from 0 to 16, the full length of the 16-character title, so the whole
        // title is white. A new title needs a matching end index.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white )), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Show the action bar title in white
        getSupportActionBar().setTitle(s);
        Drawable drawable=getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        TextView myTitle= findViewById(R.id.txtHeader);
        myTitle.setText("Last Transaction");

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled: it goes back and plays the enter and exit
        // animations. Every item still falls through to the superclass.
        if(item.getItemId()== android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter,R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

}
