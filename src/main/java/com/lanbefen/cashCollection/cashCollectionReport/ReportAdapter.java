/*
 * Binds each ReportEntry to a row of the cash-collection list: date, who it was collected from,
 * amount, remark, credit/debit status, and opening and closing balances. The adapter never changes
 * its list, and the activity builds a new adapter for each report. RecyclerView reuses row views,
 * which is why every bind resets the balance text and sets a colour in both branches.
 */
package com.lanbefen.cashCollection.cashCollectionReport;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.evlatra.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {

    private List<ReportEntry> items;
    CashCollectionReportActivity activity;
    Context context;

    public ReportAdapter(CashCollectionReportActivity activity, Context context, List<ReportEntry> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder holder, int position) {
        ReportEntry entry = items.get(position);
        holder.dateText.setText(entry.getDoc());
        holder.collectedFromText.setText(entry.getUserName());
        // The amount is shown without formatting: 1500.5 stays "1500.5", and a null amount shows
        // "null".
        holder.amountText.setText(String.valueOf(entry.getAmount()));
        holder.remarkText.setText(entry.getDescription());
        holder.statusText.setText(entry.getCreditDebit());

        // Balances get two decimals, e.g. 1500.5 becomes " ₹ 1500.50". A null closing balance
        // becomes "null", parseDouble throws, and the catch leaves both balance lines blank.
        holder.closingBalanceText.setText("");
        // The lines are cleared first, so a reused row never keeps the previous entry's balances
        // when parsing fails. A null opening balance next to a valid closing balance leaves only
        // the opening line blank.
        holder.openingBalanceText.setText("");
        try {
            holder.closingBalanceText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(entry.getClosingBalance()))));
            holder.openingBalanceText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(entry.getOpeningBalance()))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // CREDIT rows, in any letter case, are coloured red and all others green, including
        // rows with a null creditDebit.
        try {
            // equalsIgnoreCase is called on the constant, so a null creditDebit takes the else
            // branch instead of throwing.
            if ("CREDIT".equalsIgnoreCase(entry.getCreditDebit())) {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.red));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeSymbolText.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.statusText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeSymbolText.setTextColor(context.getResources().getColor(R.color.newgreen));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and inflating against
        // the parent still gives the row the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cash_collection_report, parent, false);

        return new ReportViewHolder(itemView);
    }

    /**
     * Finds the row's eight text views once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText, statusText, collectedFromText, amountText, rupeeSymbolText, remarkText, closingBalanceText, openingBalanceText;

        public ReportViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            statusText = view.findViewById(R.id.txtStatus);
            collectedFromText = view.findViewById(R.id.txtCollectedFrom);
            amountText = view.findViewById(R.id.txtAmount);
            rupeeSymbolText = view.findViewById(R.id.txtRupeeSymbol);
            remarkText = view.findViewById(R.id.txtRemark);
            closingBalanceText = view.findViewById(R.id.txtClosingBalance);
            openingBalanceText = view.findViewById(R.id.txtOpeningBalance);
        }
    }

}
