package com.lanbefen.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.model.RechargeTransaction;
import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.report.dayreport.DayReportActivity;

import in.evlatra.R;

import java.util.List;

/**
 * Binds RechargeTransaction rows for the day report: date, consumer number, amount, transaction
 * id, status, three balances and an operator icon. The status picks the colours and which actions
 * show. The share icon opens a receipt through TransactionReceiptClickListener, and the complaint
 * button calls DayReportActivity.showAutoComplaintDialog through
 * TransactionComplaintClickListener. The holder mutates the status background once so its colour
 * can change per row, and each bind sets that colour.
 */
public class LastTransactionAdapter2 extends RecyclerView.Adapter<LastTransactionAdapter2.TransactionViewHolder> {

    private List<RechargeTransaction> items;
    /**
     * Held for TransactionComplaintClickListener, which skips the dialog when this is null.
     */
    DayReportActivity activity;
    /**
     * Used for colour lookups during binding and as the context that starts the receipt activity.
     */
    Context context;

    public LastTransactionAdapter2(Context context, DayReportActivity activity, List<RechargeTransaction> items) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_lasttransaction, parent, false);
        return new TransactionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        RechargeTransaction currentItem = items.get(position);
        holder.dateText.setText(currentItem.getDate());
        holder.mobileText.setText(currentItem.getConsumerNo());
        // String.valueOf turns a null amount into "null" instead of throwing.
        holder.amountText.setText(String.valueOf(currentItem.getAmount()));
        holder.txIdText.setText(currentItem.getTxId());
        holder.statusText.setText(currentItem.getStatus());
        // The listener holds this transaction, so the receipt shows the row the user tapped even
        // after the list scrolls.
        holder.shareImage.setOnClickListener(new TransactionReceiptClickListener(
                this,
                currentItem));

        // Each amount goes through its text form and is shown with two decimals in the default
        // locale, so 12.5 becomes " ₹ 12.50". A value that does not parse stops the block, and the
        // later fields stay empty.
        holder.commissionText.setText("");
        holder.closingBalanceText.setText("");
        holder.openingBalanceText.setText("");
        try {
            holder.commissionText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(currentItem.getCommission()))));
            holder.closingBalanceText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(currentItem.getClosingBalance()))));
            holder.openingBalanceText.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(currentItem.getOpeningBalance()))));
        } catch (Exception x) {
            x.printStackTrace();
        }

        try {
            // Status is compared without regard to case, so "Success" and "SUCCESS" both match.
            // Success shows the share icon and the complaint button, colours the status, amount
            // and rupee sign green, and tints the complaint button sky blue. A null status throws
            // here, and the catch leaves the row's views as they were.
            if (currentItem.getStatus().equalsIgnoreCase("SUCCESS")) {
                holder.shareImage.setVisibility(View.VISIBLE);
                holder.statusBackground.setColor(context.getResources().getColor(R.color.newgreen));
                holder.amountText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.complaintButton.setVisibility(View.VISIBLE);
                holder.complaintBackground.setColor(context.getResources().getColor(R.color.skyblue));

            }else{
                // FAIL, WRONG NUMBER, REFUND and FAILURE colour the row red and hide both the
                // share icon and the complaint button.
                if (currentItem.getStatus().equalsIgnoreCase("FAIL") || currentItem.getStatus().equalsIgnoreCase("WRONG NUMBER") || currentItem.getStatus().equalsIgnoreCase("REFUND") || currentItem.getStatus().equalsIgnoreCase("FAILURE")) {
                    holder.statusBackground.setColor(context.getResources().getColor(R.color.red));
                    holder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                    holder.rupeeText.setTextColor(context.getResources().getColor(R.color.red));
                    holder.shareImage.setVisibility(View.GONE);
                    holder.complaintButton.setVisibility(View.GONE);

                } else {
                    // PROCESS and WAITING colour the row orange and hide the complaint button but
                    // do not touch the share icon; any other status sets none of these views, so
                    // they keep whatever state the holder already had.
                    if (currentItem.getStatus().equalsIgnoreCase("PROCESS") || currentItem.getStatus().equalsIgnoreCase("WAITING")) {
                        holder.statusBackground.setColor(context.getResources().getColor(R.color.orange));
                        holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
                        holder.rupeeText.setTextColor(context.getResources().getColor(R.color.orange));
                        holder.complaintButton.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception x) {
            x.printStackTrace();
        }

        // A new OperatorRepository on each bind maps the unboxed operator id to a drawable; a null
        // id throws here and ends this bind before the complaint listener is set.
        OperatorRepository operatorRepository = new OperatorRepository();
        holder.iconView.setImageResource(operatorRepository.getOperatorIcon(currentItem.getOperatorId().intValue()));
        holder.complaintButton.setOnClickListener(new TransactionComplaintClickListener(
                this,
                currentItem));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText, closingBalanceText, openingBalanceText, commissionText, operatorText, statusText, amountText, txIdText;
        public TextView rupeeText, mobileText;
        ImageView iconView, shareImage;
        GradientDrawable statusBackground, complaintBackground;
        public TextView complaintButton;

        public TransactionViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            statusText = view.findViewById(R.id.txtStatus);
            operatorText = view.findViewById(R.id.txtoperator);
            amountText = view.findViewById(R.id.txtAmount);
            rupeeText = view.findViewById(R.id.txtRupeeSymbol);
            txIdText = view.findViewById(R.id.txtTxId);
            mobileText = view.findViewById(R.id.txtMobileNumber);
            iconView = view.findViewById(R.id.imageView);
            // mutate gives this background its own state, so setColor on one row does not change
            // rows inflated from the same drawable.
            statusBackground = (GradientDrawable) statusText.getBackground().mutate();

            closingBalanceText = view.findViewById(R.id.txtClosingBalance);
            openingBalanceText = view.findViewById(R.id.txtOpeningBalance);
            commissionText = view.findViewById(R.id.txtCommission);

            shareImage = view.findViewById(R.id.imgShareImage);
            complaintButton = view.findViewById(R.id.txtComplaint);
            complaintBackground = (GradientDrawable) complaintButton.getBackground();
            // The share icon starts hidden, and only a SUCCESS status shows it.
            shareImage.setVisibility(View.GONE);

        }
    }
}
