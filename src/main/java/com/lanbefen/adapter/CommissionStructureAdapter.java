package com.lanbefen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.report.commissionStructure.CommissionRow;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.List;

/**
 * Binds CommissionRow items to rows of service name, operator name and a commission figure. Which
 * commission fills the third column depends on the static UserSession.userRole: a retailer sees
 * the retailer commission and a distributor sees the distributor commission. The holder looks up
 * its three text views once when it is created, and onBindViewHolder only sets their text.
 */
public class CommissionStructureAdapter extends RecyclerView.Adapter<CommissionStructureAdapter.CommissionViewHolder> {
    private List<CommissionRow> items;

    public CommissionStructureAdapter(List<CommissionRow> items) {
        this.items = items;
    }

    @Override
    public CommissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.commission_structure_adapter, parent, false);
        return new CommissionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommissionViewHolder holder, int position) {
        CommissionRow currentItem = items.get(position);
        holder.serviceText.setText(currentItem.getServiceName());
        holder.operatorText.setText(currentItem.getOperatorName());
        // The retailer commission is set first, so a role other than retailer or distributor still
        // sees that value.
        holder.retailerText.setText(currentItem.getRetailerCommission());
        // UserSession.userRole must be set before binding, because equals is called on it directly.
        if (UserSession.userRole.equals(UserRole.retailer)) {
            holder.retailerText.setText(currentItem.getRetailerCommission());

        }else if(UserSession.userRole.equals(UserRole.distributor)) {
            // Distributors see their figure in the same view that retailers use.
            holder.retailerText.setText(currentItem.getDistCommission());
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor; the adapter keeps that list, so changes to it
        // show only after a notify call.
        return items.size();
    }


    public class CommissionViewHolder extends RecyclerView.ViewHolder {
        public TextView serviceText, operatorText, retailerText;

        public CommissionViewHolder(View view) {
            super(view);
            serviceText = view.findViewById(R.id.txtService);
            operatorText = view.findViewById(R.id.txtOprator);
            retailerText = view.findViewById(R.id.txtRetailer);
        }
    }
}
