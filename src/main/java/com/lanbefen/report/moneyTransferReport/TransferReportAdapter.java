/*
 * Renders each TransferRecord as one row of the report list. onBindViewHolder first resets the
 * money fields and hides the receipt button. It then fills in the text, formats the four money
 * values to two decimals, and colours the status badge, the amount and the currency symbol by the
 * status's first letter. Rows whose status starts with S show a receipt button that opens the
 * receipt screen for that record's bill number.
 */
package com.lanbefen.report.moneyTransferReport;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.evlatra.R;

import java.util.ArrayList;

public class TransferReportAdapter extends RecyclerView.Adapter<TransferReportAdapter.TransferViewHolder> {

    /**
     * The list passed in is stored by reference and read directly by getItemCount and
     * onBindViewHolder, so it must not be null.
     */
    private ArrayList<TransferRecord> items;
    Context context;
    MoneyTransferReportActivity activity;

    public TransferReportAdapter(Context context, MoneyTransferReportActivity activity, ArrayList<TransferRecord> items) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TransferViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView txIdView;
        public TextView statusView;
        public TextView senderView;
        public TextView accountView;
        public TextView beneficiaryView;
        GradientDrawable statusBackground;
        public TextView amountView;
        public TextView refundView;
        public TextView commissionView;
        public TextView rupeeView;
        public TextView closingBalanceView;
        public TextView openingBalanceView;
        ImageView receiptButton;

        public TransferViewHolder(View view) {
            super(view);

            dateView = view.findViewById(R.id.txtDate);
            txIdView = view.findViewById(R.id.txtTxId);

            statusView = view.findViewById(R.id.txtStatus);
            senderView = view.findViewById(R.id.txtSenderNo);
            accountView = view.findViewById(R.id.txtAcNo);
            beneficiaryView = view.findViewById(R.id.txtBeneficiaryName);

            // mutate() gives this row its own badge drawable, so setColor below changes only this
            // row and not other views that share the same background. The cast requires the status
            // background in the layout to be a GradientDrawable.
            statusBackground = (GradientDrawable) statusView.getBackground().mutate();
            amountView = view.findViewById(R.id.txtAmount);
            refundView = view.findViewById(R.id.txtRefund);

            commissionView = view.findViewById(R.id.txtCommission);
            rupeeView = view.findViewById(R.id.txtRupeeSymbol);
            closingBalanceView = view.findViewById(R.id.txtClosingBal);
            openingBalanceView = view.findViewById(R.id.txtOpeningBalance);

            receiptButton = view.findViewById(R.id.txtReceipt);

        }

    }

    @Override
    public TransferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_txreport, parent, false);
        return new TransferViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TransferViewHolder holder, int position) {
        TransferRecord reportItem = items.get(position);
        holder.dateView.setText(reportItem.getDate());
        holder.statusView.setText(reportItem.getStatus());

        holder.senderView.setText(reportItem.getSenderMobile());
        // String.valueOf turns a null account number into the text "null".
        holder.accountView.setText(String.valueOf(reportItem.getAccountNumber()));
        holder.beneficiaryView.setText(reportItem.getBeneficiaryName());
        holder.txIdView.setText(reportItem.getProviderRefNo());

        // Rows are recycled, so these resets come first. Without them a row would keep the
        // previous record's amounts or receipt button when the new values fail to parse or the
        // status matches no branch.
        holder.receiptButton.setVisibility(View.GONE);
        holder.amountView.setText("");
        holder.closingBalanceView.setText("");
        holder.commissionView.setText("");
        holder.openingBalanceView.setText("");

        // String.valueOf of a null Double gives "null", which parseDouble rejects, so a missing
        // value ends this block and the fields after it stay blank. An amount of 250.5 shows as
        // "250.50".
        try {
            Double doubleValue1 = Double.parseDouble(String.valueOf(reportItem.getAmount()));
            holder.amountView.setText(String.format("%.02f", doubleValue1));

            Double doubleValue2 = Double.parseDouble(String.valueOf(reportItem.getClosingBalance()));
            holder.closingBalanceView.setText(String.format("%.02f", doubleValue2));

            Double doubleValue3 = Double.parseDouble(String.valueOf(reportItem.getCharge()));
            holder.commissionView.setText(String.format("%.02f", doubleValue3));

            Double doubleValue4 = Double.parseDouble(String.valueOf(reportItem.getOpeningBalance()));
            holder.openingBalanceView.setText(String.format("%.02f", doubleValue4));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only the first letter decides. S gives green and shows the receipt; F or R gives red; P
        // or the exact "WAITING" gives orange. Any other status keeps the colours the row already
        // had. A null status throws, is printed, and leaves the receipt hidden.
        try {
            if (reportItem.getStatus().startsWith("S")) {
                holder.statusBackground.setColor(context.getResources().getColor(R.color.newgreen));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeView.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.receiptButton.setVisibility(View.VISIBLE);
            } else if (reportItem.getStatus().startsWith("F") || reportItem.getStatus().startsWith("R")) {
                holder.statusBackground.setColor(context.getResources().getColor(R.color.red));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeView.setTextColor(context.getResources().getColor(R.color.red));
                holder.receiptButton.setVisibility(View.GONE);
            } else if (reportItem.getStatus().startsWith("P") || reportItem.getStatus().equals("WAITING")) {
                holder.statusBackground.setColor(context.getResources().getColor(R.color.orange));
                holder.amountView.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rupeeView.setTextColor(context.getResources().getColor(R.color.orange));
                holder.receiptButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Every row gets this listener, but the button can be tapped only where the status branch
        // made it visible.
        holder.receiptButton.setOnClickListener(new ReceiptClickListener(this, reportItem));

    }
}
