package com.lanbefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.model.ComplaintItem;

import in.evlatra.R;

import java.util.List;

/**
 * Shows each ComplaintItem as a row of date, mobile number, recharge id, status and rupee amount.
 * The constructor's Context is not kept, and inflation uses the parent's context instead. The
 * holder caches the five text views, and binding fills them from the item at the given position.
 */
public class ComplaintReportAdapter extends RecyclerView.Adapter<ComplaintReportAdapter.ComplaintViewHolder> {
    private List<ComplaintItem> items;

    public ComplaintReportAdapter(Context context, List<ComplaintItem> items) {
        this.items = items;
    }

    @Override
    public ComplaintViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_complaint_report, parent, false);
        return new ComplaintViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ComplaintViewHolder holder, int position) {
        ComplaintItem currentItem = items.get(position);
        holder.dateText.setText(currentItem.getDate());

        holder.mobileText.setText(currentItem.getMobileNo());
        // The recharge id is unboxed with intValue, so a null id throws and stops binding this
        // row; an id of 1024 shows as "1024".
        holder.rechargeIdText.setText(Integer.toString(currentItem.getRechargeId().intValue()));
        holder.statusText.setText(currentItem.getStatus());

        // An amount that is null or has empty text shows as "₹ 0"; any other amount is shown by
        // its text form, so an amount whose text is 50.5 shows as "₹ 50.5".
        if (currentItem.getAmount() != null && !currentItem.getAmount().toString().isEmpty()) {
            holder.amountText.setText("₹ " + currentItem.getAmount());
        } else {
            holder.amountText.setText("₹ " + 0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ComplaintViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText, statusText, amountText, rechargeIdText, mobileText;

        public ComplaintViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            mobileText = view.findViewById(R.id.txtMobileNo);
            rechargeIdText = view.findViewById(R.id.txtRechargeID);
            statusText = view.findViewById(R.id.txtStatus);
            amountText = view.findViewById(R.id.txtAmount);
        }
    }
}
