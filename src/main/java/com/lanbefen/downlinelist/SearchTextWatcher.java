/*
 * Filters the loaded downlines on every text change and shows the matches through a new adapter.
 */
package com.lanbefen.downlinelist;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.model.Downline;

import java.util.ArrayList;

class SearchTextWatcher implements TextWatcher {

    final DownlineListActivity activity;

    SearchTextWatcher(DownlineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        ArrayList<Downline> matches = new ArrayList<>();
        matches.clear();

        // An entry matches if its trimmed name contains the query ignoring case, or if its trimmed
        // user code or mobile number contains the query as typed. For example, "ram" matches the
        // name "Ramesh", and an empty query matches every entry.
        for (int i = 0; i < activity.allDownlines.size(); i++) {
            if (activity.allDownlines.get(i).getName().trim().toLowerCase().contains(s.toString().toLowerCase()) || activity.allDownlines.get(i).getUserCode().trim().contains(s.toString()) || activity.allDownlines.get(i).getMobileNumber().toString().trim().contains(s.toString()))
                matches.add(activity.allDownlines.get(i));
        }

        // The matches replace the shown adapter, but downlines is left alone, so a later sort
        // shows the full list again.
        activity.listAdapter = new DownlineAdapter(activity.context, activity.recyclerView, matches);
        activity.recyclerView.setAdapter(activity.listAdapter);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
