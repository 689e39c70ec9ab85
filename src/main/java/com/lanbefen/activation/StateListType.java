package com.lanbefen.activation;

import b.c.b.c.a_2;
import com.lanbefen.model.StateInfo;

import java.util.ArrayList;

/**
 * Created inside onStatesReceived, where its b() result accompanies the state list parse.
 */
class StateListType extends a_2<ArrayList<StateInfo>> {
    final ActivationPresenterImpl presenter;
    StateListType(ActivationPresenterImpl presenterParam){
        this.presenter = presenterParam;
    }
}
