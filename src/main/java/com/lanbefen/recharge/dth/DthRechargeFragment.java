/*
 * Runs the DTH recharge screen: it inflates the data-bound layout, fills the operator spinner from
 * OperatorRepository and wires its buttons to a DthPresenter, which reads form values back through
 * the RechargeView getters and reports outcomes through the callbacks here. A recharge goes
 * through stages: onInputValid checks location permission and service, onLocationResult stores the
 * location JSON and opens a confirmation dialog, and only that dialog's confirm button calls
 * presenter.recharge, with showRechargeResult showing the reply. Browse plans opens
 * BrowsePlansActivity with request code 3, and onActivityResult copies the chosen amount and
 * description into the form. The balance request made at creation feeds UserSession and the host
 * MainActivity. The single progressHelper loader is shared by several flows and hidden again by
 * their result callbacks.
 */
package com.lanbefen.recharge.dth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.ConnectionChecker;
import com.lanbefen.MainActivity;
import com.lanbefen.adapter.IconTextAdapter;
import com.lanbefen.adapter.TransactionAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.browsPlan.BrowsePlansActivity;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.model.DthCustomerResponse;
import com.lanbefen.permission.SimInfo;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.recharge.DthPresenter;
import com.lanbefen.recharge.OperatorItem;
import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.recharge.RechargeView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.databinding.FragmentDthBinding;

import java.util.ArrayList;
import java.util.List;

public class DthRechargeFragment extends android.support.v4.app.Fragment implements RechargeView, BalanceCallback, LastTransactionView, LocationCallback {
    /**
     * Binding for fragment_dth; every getter and error method reads or writes its views, so it
     * must be set by onCreateView before any of them run.
     */
    FragmentDthBinding binding;
    /**
     * Gson JSON of the last LocationInfo, set in onLocationResult; it stays null until then, and
     * getLocationJson turns null into an empty string.
     */
    String locationJson;

    /**
     * Receives the TransactionAdapter that showTransactions builds.
     */
    RecyclerView recyclerView;
    ConnectionChecker connectionChecker = new ConnectionChecker();
    SimInfoProvider simInfoProvider;

    /**
     * Replaced in onCreateView by the repository's DTH operators; the spinner adapter shows this
     * list, so spinner positions index into it.
     */
    ArrayList<OperatorItem> operatorList = new ArrayList<>();

    DthPresenter presenter;
    /**
     * Declared as BalanceView but built as a BalancePresenter with this fragment as callback, so
     * its balance reply arrives in onBalanceLoaded.
     */
    BalanceView balancePresenter;
    LastTransactionPresenter lastTransactionPresenter;

    PopupDialogHelper messageHelper;
    /**
     * Shared loading dialog: shown by fetchCustomerInfo, openOffers, showLoader and the complaint
     * button, hidden by hideLoader, onMessage and the customer-info, plans and location callbacks.
     */
    LoadingDialog progressHelper;
    Context context;
    TransactionAdapter historyAdapter;
    LocationTracker locationTracker;
    View rootView;
    /**
     * Copies of the last BalanceInfo read in onBalanceLoaded; the same values are also written to
     * UserSession.
     */
    Double balance, dmrBalance;
    int count = 0;

    public void onDthSelected(String dthData) {
    }

    /**
     * Gate for showTransactions: while it is false, any transaction list that arrives is dropped.
     */
    Boolean historyVisible = false;
    /**
     * Serialised by getSimCardDetails, which keeps the JSON it produces in simCardDetailsJson.
     */
    ArrayList<SimInfo> simInfoList = new ArrayList<>();
    String simCardDetailsJson = "";

    /**
     * Presenters and helpers are built before the listeners are wired, so every click handler
     * finds presenter, messageHelper and progressHelper already set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dth, container, false);
        rootView = binding.getRoot();
        presenter = new DthPresenter(this);
        lastTransactionPresenter = new LastTransactionPresenter(this);
        messageHelper = new PopupDialogHelper(getContext());
        balancePresenter = new BalancePresenter(this);
        // Balance is requested at once; the reply comes back through onBalanceLoaded, possibly
        // after this method has returned.
        balancePresenter.requestBalance();
        simInfoProvider = new SimInfoProvider(getContext());
        // The plans progress bar starts hidden; openOffers shows it, while resetFields and
        // showRechargeResult hide it again.
        binding.progressLayout.setVisibility(View.GONE);
        OperatorRepository operatorRepository = new OperatorRepository();
        operatorList = operatorRepository.getDthOperators();
        progressHelper = new LoadingDialog(getContext());
        // The context is kept so showRechargeResult can build its dialog from it.
        context = getContext();


        // The adapter draws operatorList with the dth_spinner_layout row; getOperatorName and
        // getOperatorId later cast the selected item back to OperatorItem.
        IconTextAdapter adapter = new IconTextAdapter(getActivity(), R.layout.dth_spinner_layout, R.id.txt, operatorList);
        binding.spinnerOperator.setAdapter(adapter);

        binding.btnCustomerInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.validateCustomerInfo();
            }
        });


        binding.btnBrowsePlans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.browseOffers();
            }
        });

        // Each history click builds a new OpenHistoryListener with this fragment and forwards the
        // click to it.
        binding.btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new OpenHistoryListener(DthRechargeFragment.this).onClick(view);
            }
        });


        // This button only hands the request to the presenter; the actual recharge starts from the
        // confirmation dialog's confirm button.
        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.proceedRecharge();
            }
        });

        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetFields();
            }
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Field errors are cleared on pause, so no stale message is left on the inputs.
        binding.editDthNumber.setError(null);
        binding.editAmount.setError(null);
    }

    /**
     * Returns the form to its start state: number and amount empty, first operator selected, focus
     * on the number field, plans progress hidden and plan description cleared.
     */
    public void resetFields() {
        binding.editDthNumber.setText("");
        binding.editAmount.setText("");
        binding.spinnerOperator.setSelection(0);
        binding.editDthNumber.requestFocus();
        binding.progressLayout.setVisibility(View.GONE);
        binding.txtPlanDescription.setText("");
    }

    /**
     * Confirmation step opened from onLocationResult. Confirm runs presenter.recharge, No
     * dismisses and clears the form, and the close icon only dismisses, so the entered values
     * stay.
     */
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps are ignored, so the dialog closes only through one of its three
        // buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        TextView descTv = dialog.findViewById(R.id.text_dialog);
        // getAmount reads the amount field, so this line shows the entered amount.
        descTv.setText(String.format("Number: %s\nAmount: %s", getCustomerId(), getAmount()));
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        Button btnNo = dialog.findViewById(R.id.btnNo);

        ImageView close = dialog.findViewById(R.id.btnClose);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recharge is requested before the dialog closes; its outcome arrives later
                // through the view callbacks.
                presenter.recharge();
                dialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                resetFields();

            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    @Override
    public void showOperatorRequired() {
        messageHelper.showPopup(ErrorMessages.selectOperator);
        binding.spinnerOperator.requestFocus();
    }


    @Override
    public void showNumberError() {
        binding.editDthNumber.setError("Please enter valid DTH number");
        binding.editDthNumber.requestFocus();
    }

    @Override
    public void promptSelectOperator() {
        messageHelper.showPopup(ErrorMessages.selectOperator);
        binding.spinnerOperator.requestFocus();
    }

    @Override
    public void fetchCustomerInfo() {
        // The loader stays up until hideLoader or a result callback hides it.
        progressHelper.show();
        presenter.fetchCustomerInfo();
    }

    @Override
    public void openPlans() {
    }

    @Override
    public void hideLoader() {
        progressHelper.hide();
    }

    @Override
    public void showLoader() {
        progressHelper.show();
    }

    @Override
    public void onOffersReceived(String response) {
    }

    /**
     * Parses the response as a JSON array of DthCustomerResponse and reads only the first
     * element's records; an empty array makes get(0) throw before any check runs.
     */
    @Override
    public void onCustomerInfoReceived(String response) {
        // Hides the loader shown by fetchCustomerInfo before the response is parsed.
        if (progressHelper != null)
            progressHelper.hide();


        Gson gson = new Gson();
        Log.i("record", "indialog");
        Log.i("response", response);
        // The TypeToken passes the generic List type to Gson, so the elements are built as
        // DthCustomerResponse objects and not as maps.
        List<DthCustomerResponse> customerResponses = gson.fromJson(response, new TypeToken<List<DthCustomerResponse>>() {
        }.getType());

        List<DthCustomerResponse.DthCustomerInfo> customerInfoList = customerResponses.get(0).getRecords();

        // && binds tighter than ||. The popup shows when there are no records, when there is no
        // message and status code 0, or when the customer name is null or empty and the status is null.
        if (customerInfoList == null || customerInfoList.isEmpty() || customerResponses.get(0).getMessage() == null && customerResponses.get(0).getStatusCode().intValue() == 0 || (customerInfoList.get(0).getCustomerName() == null || customerInfoList.get(0).getCustomerName().equals("")) && customerInfoList.get(0).getStatus() == null) {
            messageHelper.showPopup("Please check DTH number");
        } else {
            Log.i("record", "" + customerInfoList.toString());
            // The dialog cannot be cancelled by back or an outside tap; only btnOK closes it.
            final Dialog dialog = new Dialog(getContext(), R.style.transparentBackgroundDialog);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custominfo_dialog);

            TextView customerName = dialog.findViewById(R.id.txtCustomerName);
            TextView status = dialog.findViewById(R.id.txtStatus);
            TextView planname = dialog.findViewById(R.id.txtPlanName);
            // This local TextView named balance hides the Double field of the same name inside
            // this block.
            TextView balance = dialog.findViewById(R.id.txtBalance);
            final TextView monthlyPack = dialog.findViewById(R.id.txtMonthlyRechargePack);
            TextView nextRechargeDate = dialog.findViewById(R.id.txtNextRechargeDate);

            TextView detail = dialog.findViewById(R.id.txtIconClickMe);
            detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the click-me text switches the plan name view between visible and
                    // gone.
                    planname.setVisibility(planname.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });

            Button success = dialog.findViewById(R.id.btnOK);
            success.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The dialog is shown before its fields are filled; if setting any text throws, the
            // exception is printed, the later fields stay empty and the dialog stays open.
            dialog.show();
            try {
                customerName.setText(customerInfoList.get(0).getCustomerName());
                balance.setText(customerInfoList.get(0).getBalance());
                nextRechargeDate.setText(customerInfoList.get(0).getNextRechargeDate());
                planname.setText(customerInfoList.get(0).getPlanName());
                status.setText(customerInfoList.get(0).getPlanName());
                monthlyPack.setText(customerInfoList.get(0).getMonthlyRecharge());
                status.setText(customerInfoList.get(0).getStatus());
                Log.i("status",customerInfoList.get(0).getStatus());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openOffers() {
        // Shows both progress indicators, then starts the DTH plans request.
        binding.progressLayout.setVisibility(View.VISIBLE);
        progressHelper.show();
        presenter.fetchDthPlans();
    }

    @Override
    public void onOperatorsReceived(ArrayList<Object> operators) {
        // The list goes into the static OperatorRepository.dthOperators, which every user of that
        // repository shares.
        OperatorRepository.dthOperators = operators;
        onDthSelected("Dth");
    }

    @Override
    public void onMessage(String message) {
        // General error path: it logs the message, hides the shared loader and shows the message
        // as a popup.
        Log.i("Error", message);
        hideLoader();
        messageHelper.showPopup(message);
    }


    @Override
    public void showRechargeResult(String message) {
        // The analytics event is logged before resetFields runs, because resetFields clears the
        // amount field that getAmount reads.
        logRechargeEvent(getAmount(),binding.spinnerOperator.getSelectedItem().toString());
        binding.progressLayout.setVisibility(View.GONE);
        resetFields();
        final Dialog dialogView = new Dialog(context);
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogView.setCancelable(false);
        dialogView.setContentView(R.layout.custome_pops);
        TextView descTv = dialogView.findViewById(R.id.text_dialog);
        descTv.setText(message);
        ImageView closeView = dialogView.findViewById(R.id.btnClose);
        // Both the close icon and the button dismiss the dialog and start MainActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing MainActivity in the
        // task.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
                Intent i = new Intent(getActivity(), MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        Button dialogButton = dialogView.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogView.dismiss();
                Intent i = new Intent(getActivity(), MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        dialogView.show();
    }

    /**
     * Sends a custom analytics event named DTH recharge, with the amount text and the spinner
     * item's toString as its attributes.
     */
    private void logRechargeEvent( String amount,String operator) {

        Answers.getInstance().logCustom(new CustomEvent("DTH recharge").putCustomAttribute("Amount", amount).putCustomAttribute("Operator", operator));
    }


    @Override
    public Integer getLookupOperatorPosition() {
        // Returns the spinner position, the same value as getSelectedOperatorPosition.
        return binding.spinnerOperator.getSelectedItemPosition();
    }

    @Override
    public Integer getSelectedOperatorPosition() {
        return binding.spinnerOperator.getSelectedItemPosition();
    }

    /**
     * Location is a precondition. Without permission this only asks for it, and with location
     * turned off it only shows a toast. Only when both hold does requestLocation run, with this
     * fragment as the callback that then opens the confirm dialog.
     */
    @Override
    public void onInputValid() {
        // A new tracker is made on each call.
        locationTracker = new LocationTracker(getContext(), this);
        if (!locationTracker.hasLocationPermission()) {
            locationTracker.requestPermissions();
        } else if (!locationTracker.isLocationEnabled()) {
            Toast.makeText(getContext(), ErrorMessages.enableLocation, Toast.LENGTH_LONG).show();
        } else {
            locationTracker.requestLocation();
        }
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError(ErrorMessages.invalidAmount);
        binding.editAmount.requestFocus();
    }

    @Override
    public String getLocationJson() {
        // Returns an empty string until onLocationResult has stored a value.
        if (locationJson != null)
            return locationJson;
        else
            return "";
    }

    @Override
    public String getCustomerId() {
        // Number and amount are trimmed, so " 123 " becomes "123" for the confirm text and for
        // what the presenter reads.
        return binding.editDthNumber.getText().toString().trim();
    }

    @Override
    public String getServiceId() {
        // A fixed service id, returned as a constant string.
        return "2";
    }

    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public String getOperatorName() {
        OperatorItem selectedOperator = (OperatorItem) binding.spinnerOperator.getSelectedItem();
        // The "Videocon D2H" entry is sent as "Videocon"; any other name passes through unchanged.
        String operatorName = selectedOperator.getName().equals("Videocon D2H") ? "Videocon" : selectedOperator.getName();
        // Side effect: each call also writes the name into the static UserSession.operatorName.
        UserSession.operatorName = operatorName;
        return operatorName;
    }

    @Override
    public String getOperatorId() {
        // The operator id is the code of the OperatorItem selected in the spinner.
        return ((OperatorItem) binding.spinnerOperator.getSelectedItem()).getCode();
    }

    @Override
    public void showTransactions(ArrayList<ComplaintInfo> list) {
        // The adapter is set only while historyVisible is true.
        if (!historyVisible) {
            return;
        }
        // Each call builds a new adapter, which replaces any earlier one on the list.
        historyAdapter = new TransactionAdapter(getContext(), this, list);
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches startActivityForResult in onPlansReceived. RESULT_CANCELED leaves
        // the fields unchanged.
        switch (requestCode) {
            case 3:
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (!data.equals(null)) {
                        // Reads the amount and desc extras returned by BrowsePlansActivity. The
                        // amount goes straight into the amount field and the description is shown
                        // with a "Plan: " prefix.
                        String rechargeAmount = data.getStringExtra("amount");
                        String rechargeDesc = data.getStringExtra("desc");
                        binding.editAmount.setText(rechargeAmount);
                        binding.txtPlanDescription.setText("Plan: " + rechargeDesc);
                    }
                }
        }
    }

    @Override
    public String getSimCardDetails() {
        // Serialises simInfoList with Gson. An empty list gives "[]".
        simCardDetailsJson = new Gson().toJson(simInfoList);
        return simCardDetailsJson;
    }

    /**
     * Hides the loader, then passes the raw plans response and the marker "DTH" as extras. The
     * chosen plan comes back through onActivityResult with request code 3.
     */
    @Override
    public void onPlansReceived(String response) {
        if (progressHelper != null)
            progressHelper.hide();

        Log.i("response", response);
        Intent i = new Intent(getContext(), BrowsePlansActivity.class);
        Bundle b = new Bundle();
        b.putString("plansResponse", response);
        b.putString("btnClick", "DTH");
        i.putExtras(b);
        startActivityForResult(i, 3);
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balanceInfoArrayList) {
        // Each entry overwrites the previous one, so with several entries the last one wins. An
        // exception in one entry is printed and the loop moves on, and any values assigned before
        // the throw stay set.
        for (BalanceInfo balanceInfo : balanceInfoArrayList) {
            try {
                balance = balanceInfo.getMainBalance();
                dmrBalance = balanceInfo.getSecondaryBalance();
                UserSession.balance = balanceInfo.getMainBalance();
                UserSession.dmrBalance = balanceInfo.getSecondaryBalance();
                ((MainActivity) getActivity()).updateBalances();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the loader, if one exists, before the confirmation dialog opens.
     */
    @Override
    public void onLocationResult(LocationInfo loc) {
        if (progressHelper != null)
            progressHelper.hide();
        Gson gson = new Gson();
        // Stored before the dialog opens so getLocationJson returns it when the recharge is
        // confirmed.
        locationJson = gson.toJson(loc);
        showConfirmDialog();
    }

    /**
     * Shows a complaint form filled from the ComplaintInfo. Cancel only closes it; raise shows the
     * loader, closes the dialog and passes the trimmed remark to presenter.raiseComplaint.
     */
    public void showComplaintDialog(ComplaintInfo complaint) {
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView complaintName = dialog.findViewById(R.id.txtSubject);
        TextView complaintOperator = dialog.findViewById(R.id.txtOperator);
        TextView complaintCustomerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView complaintTransactionID = dialog.findViewById(R.id.txtTransactionID);
        final EditText complaintRemark = dialog.findViewById(R.id.editRemark);
        complaintName.setText(complaint.getSubject());
        complaintOperator.setText(complaint.getOperator());
        complaintCustomerNumber.setText(complaint.getCustomerNumber());
        // String.valueOf gives setText text to show, because an int passed straight in would be
        // read as a resource id.
        complaintTransactionID.setText(String.valueOf(complaint.getTransactionId()));
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRaiseComplaint = dialog.findViewById(R.id.btnRaiseComplaint);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnRaiseComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loader is shown before the request and stays visible until a callback such
                // as onMessage or hideLoader hides it.
                progressHelper.show();
                dialog.dismiss();
                presenter.raiseComplaint(complaint, complaintRemark.getText().toString().trim());
            }
        });
        if (dialog.getWindow() != null) {
            // Width is six sevenths of the screen using integer division, for example 6 * 1080 / 7
            // = 925 px, and the height wraps its content.
            dialog.getWindow().setLayout(6 * width / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
