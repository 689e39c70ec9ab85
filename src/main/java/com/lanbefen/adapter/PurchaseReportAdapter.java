/*
 * RecyclerView adapter that shows one BalanceTransfer per row. The row holds the date, sender and
 * receiver names and ids, amount, transfer id, and opening and closing balances. Each value goes
 * into its TextView as text, with no number formatting.
 */
package com.lanbefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.model.BalanceTransfer;

import in.evlatra.R;

import java.util.List;

public class PurchaseReportAdapter extends RecyclerView.Adapter<PurchaseReportAdapter.PurchaseReportViewHolder> {


    /**
     * The list must not be null, since getItemCount calls size() on it directly.
     */
    private List<BalanceTransfer> purchases;

    public PurchaseReportAdapter(List<BalanceTransfer> items) {
        this.purchases = items;
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    @Override
    public void onBindViewHolder(PurchaseReportViewHolder viewHolder, int position) {
        BalanceTransfer purchase = purchases.get(position);


        // getDoc() is shown as returned, so the date keeps whatever format the model holds.
        viewHolder.dateView.setText(purchase.getDoc());
        viewHolder.senderNameView.setText(purchase.getSenderName());

        viewHolder.receiverNameView.setText(purchase.getReceiverName());
        // String.valueOf turns each value into text. A null object shows as "null", and 250.5
        // shows as "250.5", not "250.50".
        viewHolder.receiverIdView.setText(String.valueOf(purchase.getReceiverId()));
        viewHolder.senderIdView.setText(String.valueOf(purchase.getSenderId()));
        viewHolder.amountView.setText(String.valueOf(purchase.getAmount()));
        viewHolder.transactionIdView.setText(String.valueOf(purchase.getBalanceTransferId()));
        viewHolder.openingBalanceView.setText(String.valueOf(purchase.getOpeningBalance()));
        viewHolder.closingBalanceView.setText(String.valueOf(purchase.getClosingBalance()));

    }

    @Override
    public PurchaseReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The view is inflated from purchase_list_report without attaching it to the parent;
        // RecyclerView adds it when laying out.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.purchase_list_report, viewGroup, false);
        return new PurchaseReportViewHolder(itemView);
    }

    /**
     * Caches the nine TextViews found once per inflated row, so each bind only sets text.
     */
    public class PurchaseReportViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView receiverNameView;
        public TextView receiverIdView;
        public TextView senderNameView;
        public TextView senderIdView;
        public TextView amountView;
        public TextView openingBalanceView;
        public TextView closingBalanceView;
        public TextView transactionIdView;

        /**
         * Every id lookup must match a view in purchase_list_report, or the later setText call on
         * that field throws.
         */
        public PurchaseReportViewHolder(View v) {
            super(v);

            dateView = v.findViewById(R.id.txtdate);
            receiverNameView = v.findViewById(R.id.txtReceiverName);
            receiverIdView = v.findViewById(R.id.txtReceiverID);
            senderNameView = v.findViewById(R.id.txtsenderName);
            senderIdView = v.findViewById(R.id.txtSenderId);
            amountView = v.findViewById(R.id.txtAmount);
            openingBalanceView = v.findViewById(R.id.txtOpeningBalance);
            closingBalanceView = v.findViewById(R.id.txtClosingBalance);
            transactionIdView = v.findViewById(R.id.txtTransactionId);


        }
    }
}
