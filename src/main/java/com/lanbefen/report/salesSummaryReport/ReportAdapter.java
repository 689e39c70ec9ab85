/*
 * Binds a list of SalesSummaryRow records into RecyclerView rows inflated from
 * adapter_sales_summary_report. onCreateViewHolder inflates a row and caches its fifteen TextViews
 * in ReportViewHolder. onBindViewHolder fills them from the row at the given position. It wraps
 * mobile numbers and user ids in parentheses and shows each of the nine money figures as a rupee
 * sign plus two decimals. The list reference is stored as given, so later changes to it show up
 * only when the adapter is notified or replaced.
 */
package com.lanbefen.report.salesSummaryReport;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.report.salesSummaryReport.model.SalesSummaryRow;

import in.evlatra.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportViewHolder>{
    /**
     * getItemCount returns this list's size, so the list must not be null once the adapter is
     * attached.
     */
    private List<SalesSummaryRow> items;
    SalesSummaryReportActivity activity;

    public ReportAdapter(SalesSummaryReportActivity context, List<SalesSummaryRow> items) {
        this.items = items;
        activity = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ReportViewHolder viewHolder, int i) {
        // The name, role, id and upline fields are set outside the try block, so they are filled
        // even when an amount below fails to parse.
        SalesSummaryRow item = items.get(i);
        viewHolder.userName.setText(item.getName());
        viewHolder.userMobile.setText("("+item.getMobileNo()+")");
        viewHolder.role.setText(item.getRole());
        viewHolder.userId.setText("("+item.getUserId()+")");

        viewHolder.parentName.setText(item.getUplineName());
        viewHolder.parentMobile.setText("("+item.getUplineNo()+")");

        try {
            // String.valueOf turns whatever the getter returns into text before parsing. A null
            // value becomes "null", which parseDouble rejects with NumberFormatException.
            double commission = Double.parseDouble(String.valueOf(item.getCommissionAmount()));
            double openingBalance = Double.parseDouble(String.valueOf(item.getOpeningBalance()));
            double closingBalance = Double.parseDouble(String.valueOf(item.getClosingBalance()));
            double receiveAmount = Double.parseDouble(String.valueOf(item.getReceiveAmount()));
            double refundAmount = Double.parseDouble(String.valueOf(item.getRefundAmount()));
            double reverseAmount = Double.parseDouble(String.valueOf(item.getReverseAmount()));
            double transferAmount = Double.parseDouble(String.valueOf(item.getTransferAmount()));
            double salesAmount = Double.parseDouble(String.valueOf(item.getSalesAmount()));
            double difference = Double.parseDouble(String.valueOf(item.getDifference()));

            // All nine values are parsed before any view is set, so one bad amount leaves every
            // amount view unchanged. "%.02f" rounds to two decimals in the default locale: 1234.5
            // becomes "₹ 1234.50".
            viewHolder.commission.setText("\u20B9 "+ String.format("%.02f",commission));
            viewHolder.openingBalance.setText("\u20B9 "+ String.format("%.02f",openingBalance));
            viewHolder.closingBalance.setText("\u20B9 "+ String.format("%.02f",closingBalance));
            viewHolder.receiveAmount.setText("\u20B9 "+ String.format("%.02f",receiveAmount));
            viewHolder.refundAmount.setText("\u20B9 "+ String.format("%.02f",refundAmount));
            viewHolder.reverseAmount.setText("\u20B9 "+ String.format("%.02f",reverseAmount));
            viewHolder.transferAmount.setText("\u20B9 "+ String.format("%.02f",transferAmount));
            viewHolder.salesAmount.setText("\u20B9 "+ String.format("%.02f",salesAmount));
            viewHolder.difference.setText("\u20B9 "+ String.format("%.02f",difference));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_sales_summary_report, viewGroup, false);
        return new ReportViewHolder(view);
    }

    /**
     * Caches the row's views so that binding skips repeated findViewById lookups. Each id must
     * exist in adapter_sales_summary_report, or the field stays null and setText on it throws.
     */
    public class ReportViewHolder extends RecyclerView.ViewHolder {
        public TextView userName,userMobile,role,userId,parentName,parentMobile,commission,openingBalance,closingBalance,receiveAmount,refundAmount
                ,reverseAmount,transferAmount,salesAmount,difference;
        public ReportViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            userName = itemLayoutView.findViewById(R.id.txtUserName);
            userMobile = itemLayoutView.findViewById(R.id.txtUserMobile);
            role = itemLayoutView.findViewById(R.id.txtRole);
            userId = itemLayoutView.findViewById(R.id.txtUserID);
            parentName = itemLayoutView.findViewById(R.id.txtParentName);
            parentMobile = itemLayoutView.findViewById(R.id.txtParentMobile);
            commission = itemLayoutView.findViewById(R.id.txtCommission);
            openingBalance = itemLayoutView.findViewById(R.id.txtOpeningBalance);
            closingBalance = itemLayoutView.findViewById(R.id.txtClosingBalance);
            receiveAmount = itemLayoutView.findViewById(R.id.txtReceiveAmount);
            refundAmount = itemLayoutView.findViewById(R.id.txtRefundAmount);
            reverseAmount = itemLayoutView.findViewById(R.id.txtReverseAmount);
            transferAmount = itemLayoutView.findViewById(R.id.txtTransferAmount);
            salesAmount = itemLayoutView.findViewById(R.id.txtSalesAmount);
            difference = itemLayoutView.findViewById(R.id.txtDifference);
        }
    }
}
