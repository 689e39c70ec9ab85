/*
 * Narrows a NamedItemAdapter to the states whose names contain the typed text, ignoring case.
 * performFiltering scans originalItems into a new list. publishResults swaps that list into the
 * adapter's items and notifies the view.
 */
package com.lanbefen.adapter;

import android.widget.Filter;

import com.lanbefen.model.StateInfo;

import java.util.ArrayList;
import java.util.List;

class NamedItemFilter extends Filter {
    final NamedItemAdapter adapter;

    NamedItemFilter(NamedItemAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public String convertResultToString(Object resultValue) {
        // Picking a suggestion writes the state's name into the input.
        return ((StateInfo) resultValue).getName();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        if (constraint != null) {
            List<StateInfo> matched = new ArrayList<>();

            for (StateInfo item : adapter.originalItems) {
                // Both sides are lower-cased, so "ker" matches the name "Kerala".
                if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matched.add(item);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = matched;
            filterResults.count = matched.size();
            return filterResults;
        } else {
            return new FilterResults();
        }
    }

    @Override
    protected void publishResults(CharSequence contraint, FilterResults results) {
        // items is emptied first. It is refilled from the results, or from originalItems only when
        // the constraint is null, so a text with no match shows no rows.
        adapter.items.clear();

        if (results != null && results.count > 0) {
            @SuppressWarnings("unchecked")
            List<StateInfo> filteredList = (List<StateInfo>) results.values;

            for (Object item : filteredList) {
                if (item instanceof StateInfo)
                    adapter.items.add((StateInfo) item);
            }
        } else if (contraint == null) {
            adapter.items.addAll(adapter.originalItems);
        }

        adapter.notifyDataSetChanged();
    }
}
