/*
 * Checks the DTH form before a recharge. Each tap stores the current SIM list on the fragment,
 * then checks connectivity, number, operator and amount in that order. The first failure shows a
 * toast or the fragment's matching error and stops. Only when every check passes is
 * presenter.proceedRecharge called.
 */
package com.lanbefen.recharge.dth;

import android.view.View;
import android.widget.Toast;

import com.lanbefen.userContent.ErrorMessages;

class RechargeClickListener implements View.OnClickListener {
    final DthRechargeFragment fragment;

    RechargeClickListener(DthRechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The SIM list is snapshotted on every tap, even when a check below rejects it.
        fragment.simInfoList = fragment.simInfoProvider.getSimInfoList();

        if (!fragment.connectionChecker.isConnected(fragment.getActivity())) {
            Toast.makeText(fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
            return;
        }

        // A trimmed number under three characters is rejected; for example, "12" fails and "123"
        // passes.
        if (fragment.binding.editDthNumber.getText().toString().trim().isEmpty()
                || fragment.binding.editDthNumber.getText().toString().trim().length() < 3) {
            fragment.showNumberError();
            return;
        }

        // Spinner position 0 counts as no operator chosen.
        if (fragment.binding.spinnerOperator.getSelectedItemPosition() == 0) {
            fragment.showOperatorRequired();
            return;
        }

        // After trimming, an amount of only spaces counts as empty.
        if (fragment.binding.editAmount.getText().toString().trim().isEmpty() ||
                fragment.binding.editAmount.getText().toString().trim().length() <= 0) {
            fragment.showAmountError();
            return;
        }

        fragment.presenter.proceedRecharge();
    }
}
