/*
 * Handles the proceed tap by checking, in order: connectivity, the number length for the current
 * mode, that an operator is shown, and that an amount is entered. Only when all checks pass does
 * it call the presenter's proceedRecharge. The first failing check shows its error through the
 * activity and returns, so at most one message appears per tap.
 */
package com.lanbefen.recharge;

import android.view.View;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.lanbefen.userContent.ErrorMessages;

class RechargeButtonListener implements View.OnClickListener {
    final NewRechargeActivity activity;

    RechargeButtonListener(NewRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.networkChecker.isConnected(activity.context)) {
            Toasty.error(activity.context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
            return;
        }

        // Prepaid and postpaid need exactly ten characters after trimming, so "98765" fails. DTH
        // needs at least ten, and its input filter caps it at 14. Any other mode skips the number
        // check.
        if (activity.rechargeType.equalsIgnoreCase("Prepaid")) {
            if (activity.binding.editNumber.getText().toString().trim().isEmpty() || activity.binding.editNumber.getText().toString().trim().length() != 10) {
                // numberType is set before showNumberError because showNumberError picks its
                // message from it.
                NewRechargeActivity.numberType = 1;
                activity.showNumberError();
                return;
            }

        } else if (activity.rechargeType.toLowerCase().equalsIgnoreCase("DTH".toLowerCase())) {

            if (activity.binding.editNumber.getText().toString().trim().isEmpty() || activity.binding.editNumber.getText().toString().trim().length() < 10) {
                NewRechargeActivity.numberType = 3;
                activity.showNumberError();
                return;
            }

        } else if (activity.rechargeType.equalsIgnoreCase("Postpaid")) {

            if (activity.binding.editNumber.getText().toString().trim().isEmpty() || activity.binding.editNumber.getText().toString().trim().length() != 10) {
                NewRechargeActivity.numberType = 2;
                activity.showNumberError();
                return;
            }
        }

        // The operator check reads the shown text, not selectedOperatorId.
        if (activity.binding.operatorView.getText().toString().trim().isEmpty() || activity.binding.operatorView.getText().toString().trim().length() <= 0) {
            activity.promptSelectOperator();
            return;
        }

        // Only emptiness is checked here; the amount's value is not examined.
        if (activity.binding.editAmount.getText().toString().trim().isEmpty() || activity.binding.editAmount.getText().toString().trim().length() <= 0) {
            activity.showAmountError();
            return;
        }


        activity.rechargePresenter.proceedRecharge();
    }
}
