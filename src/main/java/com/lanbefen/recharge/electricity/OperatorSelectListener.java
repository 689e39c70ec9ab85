/*
 * Reacts to operator spinner selections. Position 1 validates the consumer and mobile numbers,
 * checks the network and starts a bill lookup through the presenter. Any other position hides the
 * details section and clears the fetched bill fields.
 */
package com.lanbefen.recharge.electricity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;
import com.lanbefen.userContent.ErrorMessages;

class OperatorSelectListener implements AdapterView.OnItemSelectedListener {

    final ElectricityFragment fragment;

    OperatorSelectListener(ElectricityFragment instance) {
        fragment = instance;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getItemAtPosition(position).toString();

        // Position 1 fetches the bill; any other selection resets the bill fields
        if (position == 1) {
            // Requires at least 8 consumer characters, more than the 6 in validateBillRequest, so
            // once this passes, that method's consumer and mobile checks also pass and it always
            // sends the request.
            if (fragment.getConsumerNo().trim().isEmpty() || fragment.getConsumerNo().trim().length() < 8) {
                fragment.showConsumerError();
            } else if (fragment.getCustomerMobile().trim().isEmpty() || fragment.getCustomerMobile().trim().length() != 10) {
                fragment.showMobileError();
            } else {
                // Checked before the loader is shown, so choosing while offline leaves no loader
                // running.
                if (!fragment.networkChecker.isConnected(fragment.getContext())) {
                    Toasty.error(fragment.getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
                    return;
                }
                fragment.clearButton.setVisibility(View.GONE);
                // The presenter shows the loader again after handing off the request;
                // showBillDetails hides it on success.
                fragment.loadingDialog.show();
                fragment.presenter.validateBillRequest();
            }
        } else {
            if (position != 1) {
                fragment.detailsLayout.setVisibility(View.GONE);
                fragment.billingUnitInput.setText("");
                fragment.processingCycleInput.setText("");
                fragment.amountInput.setText("");
                fragment.consumerNameInput.setText("");

                // Re-enables the consumer, mobile and amount inputs; the due date, mobile and
                // consumer number keep their text.
                fragment.consumerNoInput.setFocusable(true);
                fragment.consumerNoInput.setClickable(true);
                fragment.mobileInput.setFocusable(true);
                fragment.mobileInput.setClickable(true);
                fragment.amountInput.setFocusable(true);
                fragment.amountInput.setClickable(true);

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
