/*
 * Reorders the loaded downlines when the user picks a sort option from the spinner. The option
 * text is read from R.array.spSortByType at the chosen position and compared, ignoring case, with
 * the placeholder and three labels. A matching label sorts activity.downlines in place with the
 * matching Downline comparator, then binds a new adapter.
 */
package com.lanbefen.downlinelist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.model.Downline;

import in.evlatra.R;

import java.util.Collections;

class SortItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final DownlineListActivity activity;

    SortItemSelectedListener(DownlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // The position i indexes the same array that fills the spinner, so the text equals the
        // option the user sees.
        String sortByType = activity.getResources().getStringArray(R.array.spSortByType)[i];

        if (activity.downlines == null)
            Toast.makeText(activity.context, "It seems that you don't have downline", Toast.LENGTH_LONG).show();
        else {
            // A later user choice of the placeholder shows a toast instead of re-sorting.
            if (sortByType.toLowerCase().equals("-- Sort By --".toLowerCase())) {
                // The first selection of the placeholder is the spinner's initial callback and is ignored
                if (activity.sortSelectionCount > 0)
                    Toast.makeText(activity.context, "Please select correct sort by option", Toast.LENGTH_LONG).show();
                else
                    activity.sortSelectionCount = 1;
            } else {
                // The old adapter is detached before the list it shows is reordered.
                activity.recyclerView.setAdapter(null);

                // The three labels are tested independently, so a label matching none of them
                // leaves the order unchanged but still rebuilds the adapter.
                if (sortByType.toLowerCase().equals("O/S Amount".toLowerCase()))
                    Collections.sort(activity.downlines, Downline.osAmountComparator);

                if (sortByType.toLowerCase().equals("DMT Balance".toLowerCase()))
                    Collections.sort(activity.downlines, Downline.dmtBalanceComparator);

                if (sortByType.toLowerCase().equals("RCH Balance".toLowerCase()))
                    Collections.sort(activity.downlines, Downline.rchBalanceComparator);

                // Because allDownlines is the same list, the new order also appears in later
                // search results, and any search filter on screen is replaced by the full list.
                activity.listAdapter = new DownlineAdapter(activity.context, activity.recyclerView, activity.downlines);
                activity.recyclerView.setAdapter(activity.listAdapter);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
