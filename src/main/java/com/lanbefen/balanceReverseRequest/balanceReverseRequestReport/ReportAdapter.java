/*
 * Binds report rows to the adapter_bal_rev_report layout. Each bind fills the texts, colours the
 * amount, currency symbol and status by status, and shows accept and reject only on pending rows
 * for users with access level 1. Listeners are created per bind with that row's item and reach the
 * activity's dialog methods through the activity field. The list is stored as given, not copied.
 */
package com.lanbefen.balanceReverseRequest.balanceReverseRequestReport;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder> {
    private List<ReportItem> items;
    Context context;
    /**
     * Used by AcceptClickListener and RejectClickListener to open the dialogs.
     */
    BalReverseRequestReportActivity activity;

    public ReportAdapter(BalReverseRequestReportActivity activity, Context context, List<ReportItem> items) {
        this.items = items;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReportAdapter.ReportViewHolder holder, int position) {
        ReportItem item = items.get(position);

        holder.dateText.setText(item.getDoc());
        holder.reverseFromText.setText(item.getRequestFrom() + "(" + item.getRequestFrom() + ")");
        holder.reverseToText.setText(item.getParentName() + "(" + item.getParentName() + ")");
        holder.balanceTypeText.setText(item.getBalanceType());
        holder.payModeText.setText(item.getPayMode());
        holder.remarkText.setText(item.getRemark());
        holder.statusText.setText(item.getStatus());
        // Buttons start hidden in the holder constructor. This is the only place that makes them
        // visible, and it hides them first on every bind.
        holder.acceptButton.setVisibility(View.GONE);
        holder.rejectButton.setVisibility(View.GONE);
        // Only access level 1 sees the buttons, and only on a status equal to Pending ignoring
        // case.
        if(UserSession.accessLevel == 1){
            if(item.getStatus().equalsIgnoreCase("Pending")){
                holder.acceptButton.setVisibility(View.VISIBLE);
                holder.rejectButton.setVisibility(View.VISIBLE);
            }
        }
        try {
            // The Double goes through String.valueOf and back, so 150.5 shows as "150.50". A null
            // amount gives "null", which fails to parse, and the amount text and colours stay as
            // the reused row had them.
            double amount = Double.parseDouble(String.valueOf(item.getAmount()));
            String myPrice = String.format("%.02f", amount);
            holder.amountText.setText(myPrice);
            // Accepted is green, Rejected red and Pending orange; any other status leaves the
            // colours of the reused view unchanged.
            if (item.getStatus().equalsIgnoreCase("Accepted")) {
                holder.amountText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.rupeeText.setTextColor(context.getResources().getColor(R.color.newgreen));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.newgreen));
            } else if (item.getStatus().equalsIgnoreCase("Rejected")) {
                holder.amountText.setTextColor(context.getResources().getColor(R.color.red));
                holder.rupeeText.setTextColor(context.getResources().getColor(R.color.red));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.red));
            } else if (item.getStatus().equalsIgnoreCase("Pending")) {
                holder.amountText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.rupeeText.setTextColor(context.getResources().getColor(R.color.orange));
                holder.statusText.setTextColor(context.getResources().getColor(R.color.orange));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New listeners on each bind make a recycled holder act on its current item, not an
        // earlier one.
        holder.acceptButton.setOnClickListener(new AcceptClickListener(this, item));
        holder.rejectButton.setOnClickListener(new RejectClickListener(this, item));

    }

    @Override
    public ReportAdapter.ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_bal_rev_report, parent, false);

        return new ReportViewHolder(itemView);
    }

    /**
     * Looks up the row views once per inflated row, so binds do not repeat findViewById.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;

        public TextView dateText;

        public TextView reverseFromText;

        public TextView reverseToText;

        public TextView balanceTypeText;

        public TextView payModeText;

        public TextView remarkText;

        public TextView rupeeText;

        public TextView amountText;

        public Button rejectButton;

        public Button acceptButton;



        public ReportViewHolder(View convertView) {
            super(convertView);

            dateText = convertView.findViewById(R.id.txtDate);
            reverseFromText = convertView.findViewById(R.id.txtReverseFrom);
            reverseToText = convertView.findViewById(R.id.txtReverseTo);
            balanceTypeText = convertView.findViewById(R.id.txtBalanceType);
            payModeText = convertView.findViewById(R.id.txtPayMode);
            remarkText = convertView.findViewById(R.id.txtRemark);
            rupeeText = convertView.findViewById(R.id.txtRupeeSymbol);
            amountText = convertView.findViewById(R.id.txtAmount);
            statusText = convertView.findViewById(R.id.txtStatus);
            rejectButton = convertView.findViewById(R.id.btnReject);
            acceptButton = convertView.findViewById(R.id.btnAccept);
            acceptButton.setVisibility(View.GONE);
            rejectButton.setVisibility(View.GONE);
        }
    }

}
