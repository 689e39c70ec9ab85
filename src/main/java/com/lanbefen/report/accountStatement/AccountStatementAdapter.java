/*
 * Shows statement entries in a RecyclerView. Each row has a short line with date, consumer number,
 * amount, credit or debit mark and closing balance, plus a detail panel with the full figures.
 * onCreateViewHolder inflates the row and the view holder caches its views. onBindViewHolder fills
 * them from the entry at that position and attaches a DetailsToggleListener that shows or hides
 * the detail panel. The list passed to the constructor is kept as it is and read on every bind.
 */
package com.lanbefen.report.accountStatement;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.report.accountStatement.model.AccountStatementEntry;

import in.evlatra.R;

import java.util.ArrayList;

public class AccountStatementAdapter extends RecyclerView.Adapter<AccountStatementAdapter.StatementViewHolder> {

    private Context context;
    private AccountStatementActivity activity;
    private ArrayList<AccountStatementEntry> items;

    /**
     * Holds every text view of the short line and the detail panel, looked up once per inflated
     * row so binding does not search the layout again.
     */
    public class StatementViewHolder extends RecyclerView.ViewHolder {
        TextView statementDate, statementConsumerNo, statementAmount, statementClosingBalance, statementAmountType;
        ImageView arrowImage;
        TextView detailDate, detailUser, detailType, detailConsumerNo, detailOpeningBalance, detailAmount,
                detailCommission, detailGst, detailTds, detailClosingBalance, detailAmountType, detailCommissionType,
                detailDescription;

        LinearLayout shortDataLayout, detailsLayout;

        public StatementViewHolder(View itemView) {
            super(itemView);

            statementDate = itemView.findViewById(R.id.txtSDate);
            statementConsumerNo = itemView.findViewById(R.id.txtSConsumerNo);
            statementAmount = itemView.findViewById(R.id.txtSAmt);
            statementClosingBalance = itemView.findViewById(R.id.txtSClosingBal);
            statementAmountType = itemView.findViewById(R.id.txtSAmtCrDr);
            arrowImage = itemView.findViewById(R.id.imgArrow);

            detailDate = itemView.findViewById(R.id.txtDDate);
            detailUser = itemView.findViewById(R.id.txtDUser);
            detailType = itemView.findViewById(R.id.txtDType);
            detailConsumerNo = itemView.findViewById(R.id.txtDConsumerNo);
            detailOpeningBalance = itemView.findViewById(R.id.txtDOpeningBal);
            detailAmount = itemView.findViewById(R.id.txtDAmount);
            detailCommission = itemView.findViewById(R.id.txtDCommission);
            detailGst = itemView.findViewById(R.id.txtDGst);
            detailTds = itemView.findViewById(R.id.txtDTds);
            detailClosingBalance = itemView.findViewById(R.id.txtDClBal);
            detailAmountType = itemView.findViewById(R.id.txtDAmtCrDr);
            detailCommissionType = itemView.findViewById(R.id.txtDCommiCrDr);
            detailDescription = itemView.findViewById(R.id.txtDDescription);

            shortDataLayout = itemView.findViewById(R.id.layoutShortData);
            detailsLayout = itemView.findViewById(R.id.layoutDetails);

        }
    }

    /**
     * Keeps the given list itself, so getItemCount follows its current size.
     */
    public AccountStatementAdapter(Context context, AccountStatementActivity activity, ArrayList<AccountStatementEntry> items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Runs each time a row is shown, possibly on a reused holder, so every field is written again
     * for the new entry.
     */
    @Override
    public void onBindViewHolder(StatementViewHolder holder, int position) {
        AccountStatementEntry entry = items.get(position);

        // Each bind creates a new toggle listener tied to this holder, replacing the one set for
        // the holder's earlier entry.
        holder.shortDataLayout.setOnClickListener(new DetailsToggleListener(this, holder));

        holder.statementDate.setText(entry.getDoc());
        holder.detailDate.setText(entry.getDoc());
        holder.statementConsumerNo.setText(entry.getConsumerNumber());
        holder.detailConsumerNo.setText(entry.getConsumerNumber());
        holder.statementAmountType.setText(entry.getAmountCreditDebit()); //DEBIT, CREDIT
        holder.detailAmountType.setText(entry.getAmountCreditDebit()); //DEBIT, CREDIT

        holder.detailUser.setText(entry.getModifiedId());
        holder.detailType.setText(entry.getDocType());
        holder.detailCommissionType.setText(entry.getCommissionCreditDebit());
        holder.detailDescription.setText(entry.getTransactionDescription());

        // Number formatting and the credit or debit styling share one try block; if any step
        // throws, the error is printed and the remaining fields of this row are not written.
        try {
            holder.statementAmount.setText(String.valueOf(entry.getTransactionAmount()));
            holder.detailAmount.setText(String.valueOf(entry.getTransactionAmount()));
            holder.statementClosingBalance.setText(String.valueOf(entry.getClosingBalance()));
            holder.detailClosingBalance.setText(String.valueOf(entry.getClosingBalance()));
            holder.detailOpeningBalance.setText(String.valueOf(entry.getOpeningBalance()));
            holder.detailCommission.setText(String.valueOf(entry.getDiscountAmount()));
            holder.detailGst.setText(String.valueOf(entry.getGst()));
            holder.detailTds.setText(String.valueOf(entry.getTds()));

            // Ignoring case, DEBIT becomes DR in red and CREDIT becomes CR in green; the detail
            // panel keeps the full word and only takes the colour. Any other value keeps the text
            // set above and the colour the view already had.
            if (entry.getAmountCreditDebit().equalsIgnoreCase("DEBIT")) {
                holder.statementAmountType.setText("DR");
                holder.statementAmountType.setTextColor(context.getResources().getColor(R.color.red));
                holder.detailAmountType.setTextColor(context.getResources().getColor(R.color.red));
            } else if (entry.getAmountCreditDebit().equalsIgnoreCase("CREDIT")) {
                holder.statementAmountType.setText("CR");
                holder.statementAmountType.setTextColor(context.getResources().getColor(R.color.green));
                holder.detailAmountType.setTextColor(context.getResources().getColor(R.color.green));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving the RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_account_statement, parent, false);
        StatementViewHolder viewHolder = new StatementViewHolder(view);

        return viewHolder;
    }
}
