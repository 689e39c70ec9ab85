/*
 * A Gson TypeToken for BillDetails, used by parseBillDetails to read the decrypted lookup
 * response.
 */
package com.lanbefen.recharge.electricity;

import com.google.gson.reflect.TypeToken;

class BillTypeToken extends TypeToken<BillDetails> {

    final BillPresenterImpl presenterOwner;

    BillTypeToken(BillPresenterImpl instance) {
        presenterOwner = instance;
    }
}
