/*
 * RecyclerView adapter that shows one row per map in the list it was given, reading each map's DOC
 * value as the date and NotificationMessage as the text.
 */
package com.lanbefen.notificationHistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.evlatra.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    Context context;

    /**
     * Kept by reference, so changes to the caller's list change what getItemCount and binding see.
     */
    private ArrayList<HashMap> items;

    public NotificationAdapter(Context context, ArrayList<HashMap> notifiactions) {
        this.context = context;
        this.items = notifiactions;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notification_history, parent, false);
        return new NotificationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
       // A map missing DOC or NotificationMessage, or holding null there, makes toString throw
       // NullPointerException during binding.
       holder.dateText.setText(items.get(position).get("DOC").toString());
       holder.messageText.setText(items.get(position).get("NotificationMessage").toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder
    {
        public TextView dateText, messageText;
        /**
         * Finds both TextViews once per inflated row; recycled holders reuse them when rebound.
         */
        public NotificationViewHolder(View view)
        {
            super(view);
            dateText = view.findViewById(R.id.txtDate);
            messageText = view.findViewById(R.id.txtNotification);
        }
    }
}
