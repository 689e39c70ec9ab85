package com.lanbefen.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.MainActivity;
import com.lanbefen.fragment.HomeFragment;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.recharge.NewRechargeActivity;
import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.recharge.dth.DthRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidFragment;
import com.lanbefen.recharge.dth.PrepaidFragment2;

import in.evlatra.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter for recent ComplaintInfo transactions. Each of its six constructors stores
 * the context, the list and one host screen, and leaves the other hosts null. onBindViewHolder
 * fills a row, colors the status badge, amount and rupee sign by status, and wires the share and
 * complaint buttons. ComplaintClickListener reads the host fields to choose which screen opens the
 * complaint dialog.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    Context context;
    private ArrayList<ComplaintInfo> transactions;
    /**
     * Set only by the MainActivity constructor; ComplaintClickListener checks it before the
     * HomeFragment and context fallbacks.
     */
    MainActivity activity;

    public TransactionAdapter(Context context, MainActivity activity, ArrayList<ComplaintInfo> items) {
        this.context = context;
        this.activity = activity;
        this.transactions = items;
    }

    /**
     * Host fields are declared next to the constructor that sets them; each stays null unless that
     * constructor is used.
     */
    HomeFragment homeFragment;
    public TransactionAdapter(Context context, HomeFragment homeFragment, ArrayList<ComplaintInfo> items) {
        this.context = context;
        this.homeFragment = homeFragment;
        this.transactions = items;
    }

    NewRechargeActivity rechargeActivity;
    public TransactionAdapter(Context context, NewRechargeActivity activity, ArrayList<ComplaintInfo> items) {
        this.context = context;
        this.rechargeActivity = activity;
        this.transactions = items;
    }

    PrepaidFragment prepaidFragment;
    public TransactionAdapter(Context context, PrepaidFragment prepaidFragment, ArrayList<ComplaintInfo> items) {
        this.context = context;
        this.prepaidFragment = prepaidFragment;
        this.transactions = items;
    }

    PrepaidFragment2 prepaidFragment2;
    public TransactionAdapter(Context context, PrepaidFragment2 prepaidFragment2, ArrayList<ComplaintInfo> items) {
        this.context = context;
        this.prepaidFragment2 = prepaidFragment2;
        this.transactions = items;
    }

    DthRechargeFragment dthRechargeFragment;
    public TransactionAdapter(Context context, DthRechargeFragment dthRechargeFragment, ArrayList<ComplaintInfo> items) {
        this.context = context;
        this.dthRechargeFragment = dthRechargeFragment;
        this.transactions = items;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder viewHolder, int position) {
        ComplaintInfo transaction = transactions.get(position);

        viewHolder.dateView.setText(transaction.getDate());
        // The mobile number and transaction id get a leading space, which separates them from
        // their labels.
        viewHolder.mobileView.setText(" " + transaction.getMobileNumber());
        // The amount is plain text here; the rupee sign is a separate view whose color follows the
        // status.
        viewHolder.amountView.setText(String.valueOf(transaction.getAmount()));
        viewHolder.txIdView.setText(" " + transaction.getTxId());
        viewHolder.statusView.setText(transaction.getStatus());
        // Share clicks go to a fresh ReportReceiptClickListener bound to this row's transaction on
        // each bind.
        viewHolder.shareImageView.setOnClickListener(new ReportReceiptClickListener(this, transaction));
        // The three amounts are formatted in order. A non-numeric value stops the block, and later
        // fields stay empty.
        viewHolder.commissionView.setText("");
        viewHolder.closingBalanceView.setText("");
        viewHolder.openingBalanceView.setText("");
        try {
            // Values go through String.valueOf then Double.parseDouble, e.g. 3.5 becomes " ₹ 3.50".
            viewHolder.commissionView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getCommission()))));
            viewHolder.closingBalanceView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getClosingBalance()))));
            viewHolder.openingBalanceView.setText(" ₹ " + String.format("%.02f", Double.parseDouble(String.valueOf(transaction.getOpeningBalance()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Hidden first, so a recycled row from a SUCCESS item does not keep the share icon. A
            // null status throws after this point and is caught, so the icon stays hidden.
            viewHolder.shareImageView.setVisibility(View.GONE);
            // SUCCESS shows the share icon and the complaint button in green and sky blue. Failed
            // and pending statuses hide the complaint button.
            if (transaction.getStatus().equalsIgnoreCase("SUCCESS")) {
                viewHolder.shareImageView.setVisibility(View.VISIBLE);
                // Colors are looked up through the context's resources, so the adapter needs a
                // non-null context.
                viewHolder.statusBackground.setColor(context.getResources().getColor(R.color.newgreen));
                viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.newgreen));
                viewHolder.rupeeView.setTextColor(context.getResources().getColor(R.color.newgreen));
                viewHolder.complaintView.setVisibility(View.VISIBLE);
                viewHolder.complaintBackground.setColor(context.getResources().getColor(R.color.skyblue));
            } else if (transaction.getStatus().equalsIgnoreCase("FAIL")
                    || transaction.getStatus().equalsIgnoreCase("WRONG NUMBER")
                    || transaction.getStatus().equalsIgnoreCase("REFUND")
                    || transaction.getStatus().equalsIgnoreCase("FAILURE")) {
                viewHolder.statusBackground.setColor(context.getResources().getColor(R.color.red));
                viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.rupeeView.setTextColor(context.getResources().getColor(R.color.red));
                viewHolder.complaintView.setVisibility(View.GONE);
            } else if (transaction.getStatus().equalsIgnoreCase("PROCESS") || transaction.getStatus().equalsIgnoreCase("WAITING")) {
                viewHolder.statusBackground.setColor(context.getResources().getColor(R.color.orange));
                viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.orange));
                viewHolder.rupeeView.setTextColor(context.getResources().getColor(R.color.orange));
                viewHolder.complaintView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new OperatorRepository is made for each bind, and it returns the icon resource for the
        // operator id.
        OperatorRepository operatorRepository = new OperatorRepository();
        viewHolder.iconView.setImageResource(operatorRepository.getOperatorIcon(transaction.getOperatorId()));
        // The listener is set even when the complaint button is hidden; it only fires for visible
        // rows.
        viewHolder.complaintView.setOnClickListener(new ComplaintClickListener(this, transaction));
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Both adapters in this package inflate adapter_lasttransaction, so the layout must hold
        // every id looked up below.
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.adapter_lasttransaction, viewGroup, false);
        return new TransactionViewHolder(itemView);
    }

    /**
     * Holds views found once per inflated row. Most are public TextViews; the two drawables are
     * the badge backgrounds recolored on bind.
     */
    public class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView statusView;
        public TextView operatorView;
        public TextView amountView;
        public TextView rupeeView;
        public TextView txIdView;
        public TextView closingBalanceView;
        public TextView mobileView;
        public TextView openingBalanceView;
        public TextView commissionView;
        public TextView complaintView;
        ImageView iconView;
        ImageView shareImageView;
        GradientDrawable statusBackground;
        GradientDrawable complaintBackground;

        public TransactionViewHolder(View v) {
            super(v);
            dateView = v.findViewById(R.id.txtDate);
            statusView = v.findViewById(R.id.txtStatus);
            operatorView = v.findViewById(R.id.txtoperator);
            amountView = v.findViewById(R.id.txtAmount);
            rupeeView = v.findViewById(R.id.txtRupeeSymbol);
            txIdView = v.findViewById(R.id.txtTxId);
            mobileView = v.findViewById(R.id.txtMobileNumber);
            iconView = v.findViewById(R.id.imageView);
            // mutate() gives each row its own status drawable, so recoloring one badge leaves
            // other rows unchanged. The background must be a GradientDrawable, or the cast throws.
            statusBackground = (GradientDrawable) statusView.getBackground().mutate();
            closingBalanceView = v.findViewById(R.id.txtClosingBalance);
            openingBalanceView = v.findViewById(R.id.txtOpeningBalance);
            commissionView = v.findViewById(R.id.txtCommission);
            shareImageView = v.findViewById(R.id.imgShareImage);
            complaintView = v.findViewById(R.id.txtComplaint);
            // The complaint background is cast without mutate(); it must also be a
            // GradientDrawable.
            complaintBackground = (GradientDrawable) complaintView.getBackground();
            // The share icon starts hidden and is shown only when a SUCCESS row is bound.
            shareImageView.setVisibility(View.GONE);

        }
    }
}
