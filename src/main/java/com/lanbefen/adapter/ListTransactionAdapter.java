/*
 * RecyclerView adapter that lists ComplaintInfo transactions. Each row shows the date, status,
 * number, amount, transaction id, balance figures and operator icon. The status text picks the
 * badge color and decides whether the share icon appears. That icon's ReceiptClickListener uses
 * this adapter's context to open a receipt screen.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.recharge.OperatorRepository;

import in.evlatra.R;

import java.util.List;

public class ListTransactionAdapter extends RecyclerView.Adapter<ListTransactionAdapter.ListTransactionViewHolder> {
    /**
     * Also read by ReceiptClickListener to start the receipt activity.
     */
    Context context;
    /**
     * Kept as the list passed in; changes to that list show up here once the RecyclerView is
     * notified.
     */
    private List<ComplaintInfo> transactions;

    public ListTransactionAdapter(Context context, List<ComplaintInfo> items) {
        this.context = context;
        this.transactions = items;
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor needs a non-null list.
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(ListTransactionViewHolder viewHolder, int position) {
        ComplaintInfo transaction = transactions.get(position);

        viewHolder.dateView.setText(transaction.getDate());
        viewHolder.statusView.setText(transaction.getStatus());
        viewHolder.mobileView.setText(transaction.getMobileNumber());
        // The amount is shown as returned, with no decimal formatting, e.g. "₹ 100".
        viewHolder.amountView.setText("₹ " + transaction.getAmount());
        // A new listener replaces the previous one on each bind, so a recycled row opens the
        // receipt for its current transaction.
        viewHolder.shareImageView.setOnClickListener(new ReceiptClickListener(this, transaction));
        viewHolder.txIdView.setText(transaction.getTxId());
        // All three values are parsed before any view is set, so one non-numeric value leaves all
        // three amount labels empty.
        viewHolder.commissionView.setText("");
        viewHolder.openingBalanceView.setText("");
        viewHolder.closingBalanceView.setText("");
        try {
            double cbalance = Double.parseDouble(String.valueOf(transaction.getClosingBalance()));
            double obalance = Double.parseDouble(String.valueOf(transaction.getOpeningBalance()));
            double commission = Double.parseDouble(String.valueOf(transaction.getCommission()));
            // Two decimals, e.g. a commission of 2.5 shows "₹ 2.50".
            viewHolder.commissionView.setText("₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getCommission()))));
            viewHolder.openingBalanceView.setText("₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getOpeningBalance()))));
            viewHolder.closingBalanceView.setText("₹ " + String.format("%.02f", cbalance));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The share icon is hidden before the status check, so a recycled row that last showed a
        // SUCCESS item does not keep it.
        viewHolder.shareImageView.setVisibility(View.GONE);
        try {
            // A null status throws inside this try, so the icon stays hidden and the badge color
            // is left as it was.
            if (transaction.getStatus().equalsIgnoreCase("SUCCESS")) {
                viewHolder.shareImageView.setVisibility(View.VISIBLE);
                // Only SUCCESS rows get the green badge and the visible share icon; failed
                // statuses get red and pending ones orange.
                viewHolder.statusBackground.setColor(Color.parseColor("#FF4DB776"));
            } else if (transaction.getStatus().equalsIgnoreCase("FAIL")
                    || transaction.getStatus().equalsIgnoreCase("WRONG NUMBER")
                    || transaction.getStatus().equalsIgnoreCase("REFUND")
                    || transaction.getStatus().equalsIgnoreCase("FAILURE")) {
                viewHolder.statusBackground.setColor(Color.RED);
            } else if (transaction.getStatus().equalsIgnoreCase("PROCESS") || transaction.getStatus().equalsIgnoreCase("WAITING")) {
                viewHolder.statusBackground.setColor(Color.parseColor("#FF8C00"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A repository is created on every bind, and it maps the operator id to a drawable
        // resource.
        OperatorRepository operatorRepository = new OperatorRepository();
        viewHolder.iconView.setImageResource(operatorRepository.getOperatorIcon(transaction.getOperatorId()));

    }

    @Override
    public ListTransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.adapter_lasttransaction, viewGroup, false);
        return new ListTransactionViewHolder(itemView);
    }

    public class ListTransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView statusView;
        public TextView operatorView;
        public TextView amountView;
        public TextView txIdView;
        public TextView closingBalanceView;
        public TextView mobileView;
        ImageView iconView;
        ImageView shareImageView;
        GradientDrawable statusBackground;
        public TextView commissionView;
        public TextView openingBalanceView;

        public ListTransactionViewHolder(View v) {
            super(v);
            dateView = v.findViewById(R.id.txtDate);
            statusView = v.findViewById(R.id.txtStatus);
            operatorView = v.findViewById(R.id.txtoperator);
            amountView = v.findViewById(R.id.txtAmount);
            txIdView = v.findViewById(R.id.txtTxId);
            closingBalanceView = v.findViewById(R.id.txtClosingBalance);
            mobileView = v.findViewById(R.id.txtMobileNumber);
            iconView = v.findViewById(R.id.imageView);
            shareImageView = v.findViewById(R.id.imgShareImage);
            commissionView = v.findViewById(R.id.txtCommission);
            // mutate() gives this row its own copy of the badge drawable, so setColor on one row
            // does not recolor others. The background must be a GradientDrawable, or the cast
            // throws.
            statusBackground = (GradientDrawable) statusView.getBackground().mutate();
            openingBalanceView = v.findViewById(R.id.txtOpeningBalance);
            // Hidden from creation; onBindViewHolder shows it only for SUCCESS.
            shareImageView.setVisibility(View.GONE);
        }
    }
}
