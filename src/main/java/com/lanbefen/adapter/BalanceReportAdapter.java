/*
 * Binds a list of BalanceEntry records to RecyclerView rows, one row per entry. onCreateViewHolder
 * inflates the row layout, and BalanceReportHolder looks up its seven text views once.
 * onBindViewHolder then fills them from the entry at the given position: the date, the sender and
 * receiver each shown as "(id)name", the balance type, and the amount plus opening and closing
 * balances with a rupee sign and two decimals. The list is held by reference, so changes the
 * caller makes appear after a notify call.
 */
package com.lanbefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.evlatra.R;

import com.lanbefen.model.BalanceEntry;

import java.util.List;

public class BalanceReportAdapter extends RecyclerView.Adapter<BalanceReportAdapter.BalanceReportHolder> {
    /**
     * The caller's own list object; size and position lookups read it directly, so it must not be
     * null.
     */
    private List<BalanceEntry> items;

    public BalanceReportAdapter(List<BalanceEntry> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BalanceReportHolder holder, int position) {
        BalanceEntry entry = items.get(position);
        holder.dateText.setText(entry.getDate());
        // There is no space between the bracketed id and the name: id 42 with name Shop shows
        // "(42)Shop".
        holder.senderName.setText("(" + entry.getSenderId() + ")" + entry.getSenderName());
        holder.receiverName.setText("(" + entry.getReceiverId() + ")" + entry.getReceiverName());
        holder.balanceType.setText(entry.getBalanceType());
        // No try here: a value that does not parse as a double throws out of the bind. 1500 shows
        // as "₹ 1500.00"; double keeps about fifteen digits, so 12345678.91 shows as 12345678.91.
        holder.amountText.setText("₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(entry.getAmount()))));
        // Balances use the same format as the amount, with "Op : " and "Cl : " prefixes. A throw
        // on an earlier line means the lines after it never run.
        holder.openingBalanceText.setText("Op : ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(entry.getOpeningBalance()))));
        holder.closingBalanceText.setText("Cl : ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(entry.getClosingBalance()))));

    }

    @Override
    public BalanceReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
// create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpater_balance_report, parent, false);
        return new BalanceReportHolder(v);
    }

    public class BalanceReportHolder extends RecyclerView.ViewHolder {
        public TextView dateText, senderName, receiverName, amountText, openingBalanceText, closingBalanceText, balanceType;

        /**
         * Views are looked up once per holder, so each bind only sets text and does not search the
         * row.
         */
        public BalanceReportHolder(View v) {
            super(v);
            dateText = v.findViewById(R.id.txtdate);
            receiverName = v.findViewById(R.id.txtReceiverName);
            senderName = v.findViewById(R.id.txtSenderName);
            balanceType = v.findViewById(R.id.txtBalanceType);
            amountText = v.findViewById(R.id.txtAmount);
            openingBalanceText = v.findViewById(R.id.txtOpenbalance);
            closingBalanceText = v.findViewById(R.id.txtClosebalance);
        }
    }
}
