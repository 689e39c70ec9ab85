/*
 * Filters a BeneficiaryAdapter by bank name. performFiltering builds a new list of the
 * originalItems whose names contain the typed text, ignoring case. publishResults then replaces
 * the adapter's items with that list and notifies the view.
 */
package com.lanbefen.adapter;

import android.widget.Filter;

import com.lanbefen.allEDMT.aAddSenderBeneficiary.model.BankItem;

import java.util.ArrayList;
import java.util.List;

class BeneficiaryFilter extends Filter {
    final BeneficiaryAdapter adapter;

    BeneficiaryFilter(BeneficiaryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public String convertResultToString(Object resultValue) {
        // When a suggestion is picked, this bank name is the text placed in the input.
        return ((BankItem) resultValue).getBankName();
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null constraint returns empty results, which publishResults turns back into the full
        // list. An empty string matches every name, because contains("") is true.
        if (constraint != null) {
            List<BankItem> matches = new ArrayList<>();

            for (BankItem item : adapter.originalItems) {
                if (item.getBankName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                    matches.add(item);
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = matches;
            filterResults.count = matches.size();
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
            List<BankItem> filteredList = (List<BankItem>) results.values;

            for (Object item : filteredList) {
                if (item instanceof BankItem)
                    adapter.items.add((BankItem) item);
            }
        } else if (contraint == null) {
            // Only a null constraint restores everything. A non-null one with no match leaves the
            // list empty; for example, "zz" against these names yields zero rows.
            adapter.items.addAll(adapter.originalItems);
        }

        adapter.notifyDataSetChanged();
    }
}
