/*
 * Opens the recent-transactions dialog for PrepaidFragment2, mirroring LastTenClickListener. Each
 * click inflates a fresh untitled dialog, stores its list in fragment.recyclerView and sets
 * historyOpened. It then attaches PostpaidRefreshListener and PostpaidCloseHistoryListener, which
 * both reach the fragment through this listener's field, before fetching transactions and showing
 * the dialog.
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

class PostpaidHistoryListener implements View.OnClickListener {

    final PrepaidFragment2 fragment;

    PostpaidHistoryListener(PrepaidFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View view) {
        Dialog dialog = new Dialog(fragment.getContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close it, so the user leaves through the close
        // text, whose listener clears historyOpened.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView closeButton = dialog.findViewById(R.id.txtClose);
        SwipeRefreshLayout swipeRefreshLayout = dialog.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setColorSchemeColors(Color.RED,
                Color.YELLOW,
                Color.GREEN, Color.BLUE);
        // The list and the flag are set before the fetch at the end, the same order
        // LastTenClickListener keeps.
        fragment.recyclerView = dialog.findViewById(R.id.listView);
        fragment.historyOpened = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.recyclerView.setLayoutManager(linearLayoutManager);
        fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        swipeRefreshLayout.setOnRefreshListener(new PostpaidRefreshListener(this, swipeRefreshLayout));
        closeButton.setOnClickListener(new PostpaidCloseHistoryListener(this, dialog));
        fragment.lastTransactionPresenter.fetchLastTransactions();
        dialog.show();
    }
}
