/*
 * Builds one plan tab by reading the PlanCategories that BrowsePlansActivity parsed in onCreate,
 * picking the list that matches this fragment's "plans" argument, and handing it to a PlanAdapter.
 */
package com.lanbefen.browsPlan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanbefen.adapter.PlanAdapter;
import com.lanbefen.model.PlanCategories;
import com.lanbefen.model.PlanDetail;

import in.evlatra.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of BrowsePlansActivity: the plans of the category named by the "plans" argument that
 * PlanPagerAdapter sets. A category missing from the response shows an empty list.
 */
public class PlanFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plan, container, false);
        ListView listView = rootView.findViewById(R.id.listView);

        // Casting the host to BrowsePlansActivity means this fragment only works there;
        // planCategories is null when Gson parsed the response to nothing.
        PlanCategories categories = ((BrowsePlansActivity) getActivity()).planCategories;
        // Stays null if no case matches or the getter returns null, and the adapter then gets an
        // empty list.
        List<PlanDetail> plans = null;
        if (categories != null) {
            // The "plans" argument must be set, since switching on a null String throws
            // NullPointerException; matching is exact and case-sensitive, so "Full" would match
            // nothing.
            switch (getArguments().getString("plans")) {
                case "full":
                    plans = categories.getFullTt();
                    break;
                case "top":
                    plans = categories.getTopup();
                    break;
                case "2g":
                    plans = categories.getTwoG();
                    break;
                case "3g":
                    plans = categories.getThreeG4G();
                    break;
                case "RATECUTTER":
                    plans = categories.getRateCutter();
                    break;
                case "SMS":
                    plans = categories.getSms();
                    break;
                // Matches only the exact string "Romaing", so the argument must be spelled the
                // same way.
                case "Romaing":
                    plans = categories.getRoaming();
                    break;
                case "COMBO":
                    plans = categories.getCombo();
                    break;
                case "FRC":
                    plans = categories.getFrc();
                    break;
            }
        }
        // PlanClickListener casts the adapter's context to BrowsePlansActivity.
        listView.setAdapter(new PlanAdapter(getActivity(), plans != null ? plans : new ArrayList<PlanDetail>()));
        return rootView;
    }
}
