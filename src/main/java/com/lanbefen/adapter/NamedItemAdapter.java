/*
 * Backs a filterable drop-down of StateInfo values, each row showing the state's name in the
 * autoText view. It keeps two private copies of the input: originalItems as the fixed full set and
 * items as the current view. NamedItemFilter clears and refills items, then calls
 * notifyDataSetChanged. getCount, getItem and getView all read items.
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

import com.lanbefen.model.StateInfo;

import java.util.ArrayList;
import java.util.List;

public class NamedItemAdapter extends ArrayAdapter<StateInfo> implements Filterable {
    final List<StateInfo> items;
    final List<StateInfo> originalItems;
    final List<StateInfo> filteredItems;
    private final Context context;
    private final int layoutResId;

    public NamedItemAdapter(Context context, int textViewResourceId, List<StateInfo> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.layoutResId = textViewResourceId;
        // Copied so that filtering never alters the caller's list.
        items = new ArrayList<>(objects);
        originalItems = new ArrayList<>(objects);
        filteredItems = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a fresh filter tied to this adapter's lists.
        return new NamedItemFilter(this);
    }

    @Override
    public StateInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions in the current filtered list, so the same state can get a different
        // id after filtering.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

            if (convertView == null) {
                // The context is cast to Activity. A non-Activity context throws here, and the
                // catch below prints it.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(layoutResId, parent, false);
            }

            StateInfo stateInfo = getItem(position);

            TextView tv = convertView.findViewById(R.id.autoText);

            tv.setText(stateInfo.getName());


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
