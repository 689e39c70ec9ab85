package com.lanbefen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.model.PlanItem;

import java.util.ArrayList;

/**
 * Shows recharge offers as cards; tapping a card hands that offer to OfferSelectListener.
 */
public class RechargeOfferAdapter extends RecyclerView.Adapter<RechargeOfferAdapter.RechargeOfferHolder> {

    // provide a reference to the views for each data item
    // complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class RechargeOfferHolder extends RecyclerView.ViewHolder{
        public TextView amountText,descText;
        LinearLayout cardLayout;
        /**
         * adapter_roffer must contain txtAmount, txtDesc and LayCard, or these lookups return null
         * and binding fails.
         */
        public RechargeOfferHolder(View v) {
            super(v);
            amountText=v.findViewById(R.id.txtAmount);
            descText=v.findViewById(R.id.txtDesc);
            cardLayout=v.findViewById(R.id.LayCard);
        }
    }

    private ArrayList<PlanItem> offers;
    Context context;
    DebugLogger logger=new DebugLogger();

    // Provide a suitable constructor (depends on the kind of dataset)
    public RechargeOfferAdapter(Context context, ArrayList<PlanItem> offers) {
        // The list is kept by reference, not copied, so later changes by the caller show only
        // after a notify call.
        this.offers = offers;
        this.context = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RechargeOfferAdapter.RechargeOfferHolder onCreateViewHolder(ViewGroup parent,
                                                                       int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_roffer, parent, false);
        return new RechargeOfferAdapter.RechargeOfferHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RechargeOfferAdapter.RechargeOfferHolder holder, int position) {
       final PlanItem item=offers.get(position);
       holder.amountText.setText(item.getAmount());
       holder.descText.setText(item.getDescription());
       // A new listener on every bind ties the click to the item now in this holder, since holders
       // are reused.
       holder.cardLayout.setOnClickListener(new OfferSelectListener(this,item));

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return offers.size();
    }


}
