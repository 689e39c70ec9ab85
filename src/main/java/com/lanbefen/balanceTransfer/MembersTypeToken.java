package com.lanbefen.balanceTransfer;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.model.MemberItem;

import java.util.ArrayList;

// Gson type token for deserializing the downline member list
class MembersTypeToken extends TypeToken<ArrayList<MemberItem>>  {
    /**
     * Being a subclass keeps the ArrayList<MemberItem> type argument readable at runtime, which
     * ArrayList.class alone cannot do.
     */
    final BalanceTransferPresenter presenter;

    MembersTypeToken(BalanceTransferPresenter presenter)  {
        this.presenter = presenter;
    }
}
