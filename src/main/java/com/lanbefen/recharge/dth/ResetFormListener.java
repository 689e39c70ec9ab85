/*
 * Click handler that hands off to the fragment's resetFields to clear the recharge form.
 */
package com.lanbefen.recharge.dth;

import android.view.View;

class ResetFormListener implements View.OnClickListener {
    final DthRechargeFragment fragment;

    ResetFormListener(DthRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFields();
    }
}
