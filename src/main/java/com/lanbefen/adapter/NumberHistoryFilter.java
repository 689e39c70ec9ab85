/*
 * Filters a NumberHistoryAdapter's members by the typed text, matching the name, the mobile number
 * or the numeric id. performFiltering tests each of the originalItems and collects matches into a
 * new list. publishResults replaces the adapter's items with them and notifies the view. A null
 * constraint yields empty results, which restores the full list.
 */
package com.lanbefen.adapter;

import android.widget.Filter;

import com.lanbefen.model.MemberItem;

import java.util.ArrayList;
import java.util.List;

class NumberHistoryFilter extends Filter {
    final NumberHistoryAdapter adapter;

    NumberHistoryFilter(NumberHistoryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public String convertResultToString(Object resultValue) {
        // Only the name goes into the input when a suggestion is chosen, not the name-mobile text
        // that the row shows.
        return ((MemberItem) resultValue).getName();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        if (constraint != null) {
            List<MemberItem> filteredItems = new ArrayList<>();

            for (MemberItem item : adapter.originalItems) {
                String memberName = item.getName();
                String memberMobileNumber = item.getMobile();
                // The id is turned into text so that typed digits can match part of it; for
                // example, id 1205 matches "20".
                String memberId = String.valueOf(item.getId());

                // The name match ignores case, while the mobile and id match the raw text. The
                // else-if chain adds an item at most once even when several fields match, for
                // example "12" found in both the mobile and the id.
                if (memberName.toLowerCase().contains(constraint.toString().toLowerCase())) {
                    filteredItems.add(item);
                } else if (memberMobileNumber.contains(constraint.toString())) {
                    filteredItems.add(item);
                } else if (memberId.contains(constraint.toString())) {
                    filteredItems.add(item);
                }

            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredItems;
            filterResults.count = filteredItems.size();
            return filterResults;
        } else {
            return new FilterResults();
        }
    }

    @Override
    protected void publishResults(CharSequence contraint, FilterResults results) {
        adapter.items.clear();

        if (results != null && results.count > 0) {
            @SuppressWarnings("unchecked")
            List<MemberItem> filteredList = (List<MemberItem>) results.values;

            for (Object item : filteredList) {
                if (item instanceof MemberItem)
                    adapter.items.add((MemberItem) item);
            }
        } else if (contraint == null) {
            adapter.items.addAll(adapter.originalItems);
        }

        adapter.notifyDataSetChanged();
    }
}
