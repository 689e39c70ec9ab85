package com.lanbefen.activation;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.StateInfo;

import java.util.ArrayList;

/**
 * Created inside onStatesReceived, where its getType() result accompanies the state list parse.
 */
class StateListType extends TypeToken<ArrayList<StateInfo>> {
    final ActivationPresenterImpl presenter;
    StateListType(ActivationPresenterImpl presenterParam){
        this.presenter = presenterParam;
    }
}
