/*
 * Feeds MemberItem suggestions to an autocomplete field, showing each as the name, a hyphen and
 * the mobile number. originalItems is the fixed full copy, and items is the live list that
 * NumberHistoryFilter rewrites. Every count, item and view lookup goes through items, so the
 * visible rows follow the last published filter.
 */
package com.lanbefen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import in.evlatra.R;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;
import java.util.List;

public class NumberHistoryAdapter extends ArrayAdapter<MemberItem> implements Filterable {
    final List<MemberItem> items;
    final List<MemberItem> originalItems;
    final List<MemberItem> filteredItems;
    private final Context context;
    private final int layoutResId;

    public NumberHistoryAdapter(Context context, int layoutResId, List<MemberItem> data) {
        super(context, layoutResId, data);
        this.context = context;
        this.layoutResId = layoutResId;
        // A copy, so filter changes stay inside the adapter.
        items = new ArrayList<>(data);
        originalItems = new ArrayList<>(data);
        filteredItems = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new NumberHistoryFilter(this);
    }

    @Override
    public MemberItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

            if (convertView == null) {
                // A view is inflated only when no recycled one is passed. A non-Activity context
                // fails the cast, and the catch below prints the error.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(layoutResId, parent, false);
            }

            MemberItem memberItem = getItem(position);

            TextView tv = convertView.findViewById(R.id.autoText);

            // The row text is name-mobile; for example, name Shop with mobile 12345 gives
            // "Shop-12345". When a suggestion is picked, the filter puts only the name into the
            // input.
            tv.setText(memberItem.getName() + "-" + memberItem.getMobile());


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
