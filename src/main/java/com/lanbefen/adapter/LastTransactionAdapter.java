/*
 * Lists SearchResult transactions in a RecyclerView, one card per transaction. onBindViewHolder
 * fills the date, consumer number, amount, transaction id and status, and formats the commission
 * and balances. It then colours the card by status: green with share and complaint for success,
 * red for failures and refunds, orange for pending. The share icon opens a receipt through
 * ReceiptClickListener2. The complaint text calls back into SearchNumberActivity through
 * SearchResultClickListener. Both listeners read this adapter's context and activity fields.
 */
package com.lanbefen.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.report.searchMobile.SearchNumberActivity;
import com.lanbefen.report.searchMobile.SearchResult;

import in.evlatra.R;

import java.util.List;

public class LastTransactionAdapter extends RecyclerView.Adapter<LastTransactionAdapter.LastTransactionHolder> {
    private List<SearchResult> transactions;
    /**
     * Used for colour lookups and, through ReceiptClickListener2, to start the receipt screen.
     */
    Context context;
    /**
     * Read by SearchResultClickListener, which skips the complaint dialog when this is null.
     */
    SearchNumberActivity activity;

    public LastTransactionAdapter(Context context, SearchNumberActivity activity, List<SearchResult> transactions) {
        this.context = context;
        this.transactions = transactions;
        this.activity = activity;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public LastTransactionAdapter.LastTransactionHolder onCreateViewHolder(ViewGroup parent,
                                                                           int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_lasttransaction, parent, false);
        return new LastTransactionAdapter.LastTransactionHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(LastTransactionAdapter.LastTransactionHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        SearchResult transaction = transactions.get(position);
        holder.dateText.setText(transaction.getDocDate());
        holder.mobileText.setText(transaction.getConsumerNumber());
        // The amount is shown as String.valueOf gives it, without the two-decimal rupee format
        // that the balances get.
        holder.amountText.setText(String.valueOf(transaction.getAmount()));
        holder.txIdText.setText((transaction.getTransactionId()));
        holder.statusText.setText(transaction.getStatus());
        // Each bind creates a new listener that carries this row's transaction, so a recycled
        // holder never opens an earlier row's receipt.
        holder.shareImage.setOnClickListener(new ReceiptClickListener2(this, transaction));
        // These are cleared before the parse so that a recycled holder never keeps the previous
        // row's commission or balances when a value below fails.
        holder.commissionText.setText("");
        holder.closingBalanceText.setText("");
        holder.openingBalanceText.setText("");
        try {
            // Each value goes through String.valueOf and Double.parseDouble, so numbers and numeric
            // text both work: 12.5 shows as " ₹ 12.50". A value that does not parse throws, and
            // the balance fields after it in this block are left empty.
            holder.commissionText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getDiscountAmount()))));
            holder.closingBalanceText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getClosingBalance()))));
            holder.openingBalanceText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getOpeningBalance()))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Statuses are compared ignoring case. A null status throws inside this try and is
            // printed, leaving colours and visibility as they were. A status outside the three
            // groups changes nothing.
            if (transaction.getStatus().equalsIgnoreCase("SUCCESS")) {
                holder.shareImage.setVisibility(View.VISIBLE);
                // Success is the only branch that shows the share icon and the complaint text; it
                // also turns the complaint background sky blue.
                holder.statusBackground.setColor(context.getResources().getColor(R.color.newgreen));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeSymbol.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.complaintButton.setVisibility(View.VISIBLE);
                holder.complaintBackground.setColor(context.getResources().getColor(R.color.skyblue));
            } else if (transaction.getStatus().equalsIgnoreCase("FAIL") || transaction.getStatus().equalsIgnoreCase("WRONG NUMBER") || transaction.getStatus().equalsIgnoreCase("REFUND") || transaction.getStatus().equalsIgnoreCase("FAILURE")) {
                // FAIL, WRONG NUMBER, REFUND and FAILURE are treated alike: red colouring, with
                // both actions hidden.
                holder.shareImage.setVisibility(View.GONE);
                holder.statusBackground.setColor(context.getResources().getColor(R.color.red));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeSymbol.setTextColor(context.getResources().getColor(R.color.red));
                holder.complaintButton.setVisibility(View.GONE);
            } else if (transaction.getStatus().equalsIgnoreCase("PROCESS") || transaction.getStatus().equalsIgnoreCase("WAITING")) {
                // Pending states are coloured orange and hide the complaint text.
                holder.statusBackground.setColor(context.getResources().getColor(R.color.orange));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rupeeSymbol.setTextColor(context.getResources().getColor(R.color.orange));
                holder.complaintButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        OperatorRepository repository = new OperatorRepository();
        // The icon resource is chosen from the operator id by an OperatorRepository created anew
        // on each bind.
        int resId = repository.getOperatorIcon(transaction.getOperatorId());
        holder.operatorIcon.setImageResource(resId);

        // This listener is attached on every row, including rows where the complaint text is
        // hidden.
        holder.complaintButton.setOnClickListener(new SearchResultClickListener(this, transaction));

    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    // provide a reference to the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class LastTransactionHolder extends RecyclerView.ViewHolder {
        public TextView amountText, statusText, dateText, txIdText, operatorText, mobileText, complaintButton, commissionText, openingBalanceText, closingBalanceText, rupeeSymbol;
        ImageView operatorIcon, shareImage;
        /**
         * Both backgrounds are cast at holder creation. The layout must give both views a
         * GradientDrawable background, or creating the holder throws.
         */
        GradientDrawable statusBackground, complaintBackground;

        public LastTransactionHolder(View v) {
            super(v);
            dateText = v.findViewById(R.id.txtDate);
            statusText = v.findViewById(R.id.txtStatus);
            operatorText = v.findViewById(R.id.txtoperator);
            amountText = v.findViewById(R.id.txtAmount);
            rupeeSymbol = v.findViewById(R.id.txtRupeeSymbol);
            txIdText = v.findViewById(R.id.txtTxId);
            mobileText = v.findViewById(R.id.txtMobileNumber);
            operatorIcon = v.findViewById(R.id.imageView);
            // mutate() gives this status view its own drawable state, so recolouring one row's
            // badge leaves other views that use the same drawable unchanged.
            statusBackground = (GradientDrawable) statusText.getBackground().mutate();
            closingBalanceText = v.findViewById(R.id.txtClosingBalance);
            openingBalanceText = v.findViewById(R.id.txtOpeningBalance);
            commissionText = v.findViewById(R.id.txtCommission);
            shareImage = v.findViewById(R.id.imgShareImage);
            complaintButton = v.findViewById(R.id.txtComplaint);
            complaintBackground = (GradientDrawable) complaintButton.getBackground();
            // The share icon is hidden by default; only a SUCCESS bind makes it visible.
            shareImage.setVisibility(View.GONE);

        }
    }
}
