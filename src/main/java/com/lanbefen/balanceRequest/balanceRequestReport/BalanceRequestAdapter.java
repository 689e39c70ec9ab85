/*
 * Binds a list of balance-request records to RecyclerView rows, one inflated
 * adapter_balance_report layout per record. onCreateViewHolder inflates a row, and the view holder
 * looks up its eleven views once. onBindViewHolder then fills those views from the item at that
 * position and formats and colors the amount by status. It also attaches the accept and reject
 * click listeners and decides whether those two buttons show. The adapter holds the list it was
 * given rather than a copy, so changes to that list appear on the next bind.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.model.BalanceRequestItem;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.List;

public class BalanceRequestAdapter extends RecyclerView.Adapter<BalanceRequestAdapter.BalanceRequestViewHolder> {

    BalanceRequestReportActivity activity;
    /**
     * Used to resolve the status colors in onBindViewHolder.
     */
    Context context; 
    private List<BalanceRequestItem> items;

    public BalanceRequestAdapter(BalanceRequestReportActivity activity, Context context, List<BalanceRequestItem> list) {
        this.activity = activity;
        this.context = context;
        this.items = list;
    }

    @Override
    public BalanceRequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false as attachToRoot lets the RecyclerView attach the row itself, while the
        // given parent still lets the layout's size parameters apply.
        return new BalanceRequestViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_balance_report, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BalanceRequestViewHolder balanceRequestViewHolder, int i) {

        BalanceRequestItem balanceRequestItem = items.get(i);

        balanceRequestViewHolder.dateText.setText(balanceRequestItem.getDate());
        // Shows the name, then the id in parentheses, with a trailing space: name A with id 42
        // gives "A (42) ".
        balanceRequestViewHolder.fromText.setText(balanceRequestItem.getRequestFrom() + " (" + balanceRequestItem.getRequestFromId() + ") ");
        // The "to" column pairs the parent name with the item's userId, the same id that decides
        // below whether this user may act on the row.
        balanceRequestViewHolder.toText.setText(balanceRequestItem.getParentName() + " (" + balanceRequestItem.getUserId() + ") ");
        balanceRequestViewHolder.balanceTypeText.setText(balanceRequestItem.getBalanceType());
        balanceRequestViewHolder.payModeText.setText(balanceRequestItem.getPayMode());
        balanceRequestViewHolder.remarkText.setText(balanceRequestItem.getRemark());
        balanceRequestViewHolder.statusText.setText(balanceRequestItem.getStatus());

        try {
            // The amount goes through String.valueOf first so any type the getter returns can be
            // parsed. 1500 becomes "1500.00", while a null or non-numeric amount throws, which
            // leaves the amount text unset and skips the coloring below.
            double amount = Double.parseDouble(String.valueOf(balanceRequestItem.getAmount()));
            balanceRequestViewHolder.amountText.setText(String.format("%.02f", amount));

            // Status matching ignores case: Accepted is green, Rejected red and Pending orange,
            // and any other status sets no color here.
            if (balanceRequestItem.getStatus().equalsIgnoreCase("Accepted")) {
                balanceRequestViewHolder.amountText.setTextColor(context.getResources().getColor(R.color.newgreen));
                balanceRequestViewHolder.rupeeText.setTextColor(context.getResources().getColor(R.color.newgreen));
                balanceRequestViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.newgreen));
            } else if (balanceRequestItem.getStatus().equalsIgnoreCase("Rejected")) {
                balanceRequestViewHolder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                balanceRequestViewHolder.rupeeText.setTextColor(context.getResources().getColor(R.color.red));
                balanceRequestViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.red));
            } else if (balanceRequestItem.getStatus().equalsIgnoreCase("Pending")) {
                balanceRequestViewHolder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
                balanceRequestViewHolder.rupeeText.setTextColor(context.getResources().getColor(R.color.orange));
                balanceRequestViewHolder.statusText.setTextColor(context.getResources().getColor(R.color.orange));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new listener per bind carries this row's item, so a recycled holder acts on the record
        // it currently shows.
        balanceRequestViewHolder.rejectButton.setOnClickListener(new ReportItemClickListener(this,balanceRequestItem));

        balanceRequestViewHolder.acceptButton.setOnClickListener(new ReportItemEditListener(this,balanceRequestItem));


        // Accept/reject is offered only to the request's sender while it is pending
        if (!String.valueOf(UserSession.userId).toLowerCase().equalsIgnoreCase(balanceRequestItem.getUserId().toLowerCase())) {
            // Both branches set visibility explicitly because a recycled holder may still show the
            // buttons from the row it held before.
            balanceRequestViewHolder.acceptButton.setVisibility(View.INVISIBLE);
            balanceRequestViewHolder.rejectButton.setVisibility(View.INVISIBLE);
        } else {
            // For the matching user, only a Pending status (any case) shows the buttons; Accepted,
            // Rejected or any other status keeps them hidden.
            if (balanceRequestItem.getStatus().equalsIgnoreCase("Pending")) {
                balanceRequestViewHolder.acceptButton.setVisibility(View.VISIBLE);
                balanceRequestViewHolder.rejectButton.setVisibility(View.VISIBLE);
            } else {
                balanceRequestViewHolder.acceptButton.setVisibility(View.INVISIBLE);
                balanceRequestViewHolder.rejectButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's views so binding does not search the layout again; the fields are public so
     * the adapter writes to them directly.
     */
    public class BalanceRequestViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public TextView fromText;
        public TextView toText;
        public TextView balanceTypeText;
        public TextView payModeText;
        public TextView remarkText;
        public TextView rupeeText;
        public TextView amountText;
        public TextView statusText;
        public Button rejectButton;
        public Button acceptButton;

        public BalanceRequestViewHolder(View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.txtDate);
            fromText = itemView.findViewById(R.id.txtRequestFrom);
            toText = itemView.findViewById(R.id.txtRequestTo);
            balanceTypeText = itemView.findViewById(R.id.txtBalanceType);
            payModeText = itemView.findViewById(R.id.txtPayMode);
            remarkText = itemView.findViewById(R.id.txtRemark);
            rupeeText = itemView.findViewById(R.id.txtRupeeSymbol);
            amountText = itemView.findViewById(R.id.txtAmount);
            statusText = itemView.findViewById(R.id.txtStatus);
            rejectButton = itemView.findViewById(R.id.btnReject);
            acceptButton = itemView.findViewById(R.id.btnAccept);

            // Each row starts with both buttons hidden until onBindViewHolder sets their final
            // visibility.
            acceptButton.setVisibility(View.INVISIBLE);
            rejectButton.setVisibility(View.INVISIBLE);
        }
    }
}
