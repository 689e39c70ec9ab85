/*
 * Backs an autocomplete-style list of BankItem values, showing each bank's name in the layout's
 * autoText view. The constructor copies the given list twice. originalItems stays fixed as the
 * full set. items is what getCount, getItem and getView read, and it is what BeneficiaryFilter
 * clears, refills and then announces with notifyDataSetChanged.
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

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryAdapter extends ArrayAdapter<BankItem> implements Filterable {
    final List<BankItem> items;
    final List<BankItem> originalItems;
    final List<BankItem> filteredItems;
    private final Context context;
    private final int layoutResId;

    public BeneficiaryAdapter(Context context, int textViewResourceId, List<BankItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.layoutResId = textViewResourceId;
        // These are copies, so filtering never changes the caller's list. The base ArrayAdapter
        // keeps the caller's list, but the count and item overrides below read these copies
        // instead.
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
        // Each call builds a new filter bound to this adapter's shared lists.
        return new BeneficiaryFilter(this);
    }

    @Override
    public BankItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the filter changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {

            if (convertView == null) {
                // The context must be an Activity. Anything thrown in this block, including a
                // failed cast, is caught below and printed.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                convertView = inflater.inflate(layoutResId, parent, false);
            }

            BankItem bankItem = getItem(position);

            TextView tv = convertView.findViewById(R.id.autoText);

            tv.setText(bankItem.getBankName());


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
