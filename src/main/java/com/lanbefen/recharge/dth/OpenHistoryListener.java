/*
 * Click handler that builds and shows the last-transactions dialog. It points the fragment's
 * recyclerView at the dialog's list and sets historyVisible before starting the fetch.
 * CloseHistoryListener2 handles closing and HistoryRefreshListener2 handles swipe-refresh; both
 * reach the fragment back through this listener's field. The fetch is started just before show, so
 * the list fills whenever the presenter answers.
 */
package com.lanbefen.recharge.dth;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import in.evlatra.R;

class OpenHistoryListener implements View.OnClickListener {
    final DthRechargeFragment fragment;

    OpenHistoryListener(DthRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(fragment.context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps can't close it, so closing always goes through txtClose and resets
        // historyVisible.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        // The window background is made transparent after setContentView, so the layout's own
        // background is what shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = dialog.findViewById(R.id.txtClose);
        SwipeRefreshLayout refreshLayout = dialog.findViewById(R.id.swipeRefresh);
        refreshLayout.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        fragment.recyclerView = dialog.findViewById(R.id.listView);
        fragment.historyVisible = true;

        // A RecyclerView lays out nothing without a layout manager, so the manager is set before
        // any adapter arrives from the fetch.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
        fragment.recyclerView.setLayoutManager(layoutManager);
        fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The refresh listener gets the layout itself, so it can turn the spinner on and off.
        refreshLayout.setOnRefreshListener(new HistoryRefreshListener2(this, refreshLayout));

        textView.setOnClickListener(new CloseHistoryListener2(this, dialog));

        fragment.lastTransactionPresenter.fetchLastTransactions();
        dialog.show();
    }
}
