/*
 * Opens PrepaidFragment's recent-transactions dialog. Each click builds a new untitled dialog,
 * points fragment.historyList at its list and sets historyVisible. It then wires swipe refresh and
 * the close text to helpers that reach the fragment back through this listener's fragment field.
 * Results from lastTransactionPresenter arrive in the fragment's showTransactions, which fills the
 * list only while historyVisible is true, and CloseHistoryListener clears that flag on close.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import in.evlatra.R;

class LastTenClickListener implements View.OnClickListener {

    final PrepaidFragment fragment;

    LastTenClickListener(PrepaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        // Uses fragment.context, which onCreateView sets, so the history button only works once
        // the view has been built.
        Dialog dialog = new Dialog(fragment.context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so the user leaves through the close
        // text, whose listener resets historyVisible.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView closeButton = dialog.findViewById(R.id.txtClose);
        SwipeRefreshLayout swipeRefreshLayout = dialog.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED,
                Color.YELLOW,
                Color.GREEN, Color.BLUE);
        // The list and the flag must be set before loading starts, or showTransactions drops the results.
        fragment.historyList = dialog.findViewById(R.id.listView);
        fragment.historyVisible = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.context);
        fragment.historyList.setLayoutManager(linearLayoutManager);
        fragment.historyList.setItemAnimator(new DefaultItemAnimator());
        // Both helpers receive this listener rather than the fragment, and they reach the fragment
        // through its fragment field.
        swipeRefreshLayout.setOnRefreshListener(new HistoryRefreshListener(this, swipeRefreshLayout));
        closeButton.setOnClickListener(new CloseHistoryListener(this, dialog));
        // Loads before the dialog shows; results reach showTransactions, which fills historyList.
        fragment.lastTransactionPresenter.fetchLastTransactions();
        dialog.show();
    }
}
