/*
 * Copies the id of the state picked from the autocomplete suggestions into the fragment's stateId.
 * Text typed without picking a suggestion leaves stateId unchanged.
 */
package com.lanbefen.activation;

import android.view.View;
import android.widget.AdapterView;

import com.lanbefen.model.StateInfo;

class StateSelectListener implements AdapterView.OnItemClickListener {
    final ActivationFragment fragment;
    StateSelectListener(ActivationFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StateInfo item = (StateInfo) parent.getItemAtPosition(position);
        fragment.stateId = item.getStateId();
    }
}
