/*
 * Shows OperatorItem values as icon-and-name rows, using one layout for both the closed view and
 * the drop-down. The constructor keeps the caller's list and the row layout id. getView takes the
 * item at the position and sets its icon resource and its name.
 */
package com.lanbefen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import in.evlatra.R;

import com.lanbefen.recharge.OperatorItem;

import java.util.ArrayList;

public class IconTextAdapter extends ArrayAdapter<OperatorItem> {
    ArrayList<OperatorItem> items;
    LayoutInflater inflater;
    int layoutResId;

    public IconTextAdapter(Activity act, int resource, int textViewResourceId, ArrayList<OperatorItem> objects) {
        super(act, textViewResourceId, objects);

        items = objects;

        inflater = (LayoutInflater) act
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // This is the row layout that both view methods below inflate. The id handed to the base
        // class is not the one used for rows.
        layoutResId = resource;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.ArrayAdapter#getDropDownView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows reuse the closed-view code, so both look the same.
        return getView(position, convertView, parent);
    }

    /*
     * (non-Javadoc)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores convertView, so nothing from an earlier
        // item carries over, at the cost of one inflation per call.
        View view = inflater.inflate(layoutResId, parent, false);

        //set image
        ImageView img = view.findViewById(R.id.img);
        img.setImageResource(items.get(position).getIconResId());

        //set text
        TextView txt = view.findViewById(R.id.txt);
        txt.setText(items.get(position).getName());

        return view;
    }

}
