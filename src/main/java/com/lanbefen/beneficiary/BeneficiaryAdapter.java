/*
 * Binds a list of beneficiary records to recycled RecyclerView rows. Each row shows the name,
 * account number, bank and IFSC, and its three buttons get listeners that receive both this
 * adapter and that row's record. onCreateViewHolder inflates a row and also rebuilds the static
 * progress dialog that other code can reach. onBindViewHolder then fills the row for a position.
 * The list is held by reference, so getItemCount and onBindViewHolder read whatever the caller's
 * list holds at the time.
 */
package com.lanbefen.beneficiary;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import in.evlatra.R;

import com.lanbefen.models.BeneficiaryDetails;

import java.util.List;

public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.BeneficiaryViewHolder> {
    /**
     * This is the same list object passed to the constructor, not a copy, so the count and the
     * rows follow later changes to it.
     */
    private List<BeneficiaryDetails> items;
    Context context ;
    SearchNumberFragment fragment;
    /**
     * Because it is static, one dialog is shared by every adapter instance. It stays null until
     * the first row view is created and is replaced each time another one is.
     */
    public static ProgressDialog progressDialog ;

    public BeneficiaryAdapter(Context context, List<BeneficiaryDetails> itemList, SearchNumberFragment fragment) {
        this.items = itemList;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BeneficiaryViewHolder holder, int position) {
        // Name, account and IFSC are trimmed before display, while the bank name is shown as
        // given.
        BeneficiaryDetails beneficiary = items.get(position);

        holder.nameText.setText(beneficiary.getFirstName().trim());
        holder.accountText.setText(beneficiary.getAccountNumber().trim());
        holder.bankText.setText(beneficiary.getBank());
        holder.ifscText.setText(beneficiary.getIfsc().trim());

        // Long values scroll as a single-line marquee
        holder.nameText.setSelected(true);
        holder.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.nameText.setSingleLine(true);

        holder.bankText.setSelected(true);
        holder.bankText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.bankText.setSingleLine(true);

        holder.accountText.setSelected(true);
        holder.accountText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.accountText.setSingleLine(true);

        holder.ifscText.setSelected(true);
        holder.ifscText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.ifscText.setSingleLine(true);

        // Both buttons are set in each branch because a recycled holder keeps the visibility left
        // by its previous row.
        if (beneficiary.getIsVerified()) {
            holder.verifyButton.setVisibility(View.GONE);
            holder.verifiedButton.setVisibility(View.VISIBLE);
        } else {
            holder.verifyButton.setVisibility(View.VISIBLE);
            holder.verifiedButton.setVisibility(View.GONE);
        }

        // The listeners are rebuilt on each bind so that a recycled row acts on the record it now
        // shows, not the one it held before.
        holder.verifyButton.setOnClickListener(new VerifyClickListener(this,beneficiary));
        holder.transferButton.setOnClickListener(new BeneficiarySelectListener(this,beneficiary));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,beneficiary));
    }

    @Override
    public BeneficiaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.beneficiary_list_adapter, parent, false);

        // The dialog uses the adapter's context rather than the parent's. It cannot be cancelled
        // by the user, so only code can dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait..");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);


        return new BeneficiaryViewHolder(itemView);
    }

    public class BeneficiaryViewHolder extends RecyclerView.ViewHolder {
        Button transferButton;
        Button deleteButton;
        public TextView nameText,accountText,ifscText,bankText;
        Button verifyButton,verifiedButton,resendButton;
        public BeneficiaryViewHolder(View view) {
            super(view);
            transferButton  = view.findViewById(R.id.btnTransfer);
            deleteButton  = view.findViewById(R.id.btnDelete);
            nameText = view.findViewById(R.id.txtBeneficiaryName);
            accountText = view.findViewById(R.id.txtAccountNumber);
            ifscText = view.findViewById(R.id.txtIFSCode);
            bankText = view.findViewById(R.id.txtBankName);
            verifyButton = view.findViewById(R.id.imageVerify);
            verifiedButton = view.findViewById(R.id.imageVerified);
            resendButton = view.findViewById(R.id.btnResendOTP);
            // Resend is hidden once per holder here, and this adapter never makes it visible
            // again.
            resendButton.setVisibility(View.GONE);

        }
    }


}
