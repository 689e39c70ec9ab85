/*
 * Runs the balance transfer screen: it builds the form, starts a balance request and, when online,
 * loads the downline members, then hands form input to BalanceTransferPresenter through the
 * BalanceTransferView methods. The helper listeners in this package reach back through its
 * package-private fields (binding, presenter, simInfoProvider, connectivityChecker) instead of
 * being inner classes. The chosen receiver and sender ids live in static UserSession fields, which
 * MemberItemClickListener sets and resetForm clears. A transfer moves from a Transfer tap through
 * presenter validation, then a location fix, then a confirm dialog, and ends with a result dialog.
 */
package com.lanbefen.balanceTransfer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.adapter.NumberHistoryAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.location.LocationCallback;
import com.lanbefen.location.LocationInfo;
import com.lanbefen.location.LocationTracker;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.Downline;
import com.lanbefen.model.MemberItem;
import com.lanbefen.permission.SimInfo;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityBalanceTransferBinding;

import java.util.ArrayList;

public class BalanceTransferFragment extends Fragment implements BalanceTransferView, BalanceCallback, LocationCallback {
    /**
     * Package-private so the text watchers and listeners can write to the form views directly.
     */
    ActivityBalanceTransferBinding binding;
    DownlineAdapter memberAdapter;
    EditText searchEdit;
    BalanceTransferHandler presenter;
    BalanceView balancePresenter;

    ArrayAdapter<String> typeAdapter;
    LoadingDialog loader;
    PopupDialogHelper messenger;

    View rootView;
    NetworkChecker connectivityChecker = new NetworkChecker();

    TextView toolbarBalance;
    /**
     * Holds the full downline list; filterMembers reads from it and shows only the matches, so the
     * list is never narrowed in place.
     */
    ArrayList<Downline> members = new ArrayList<Downline>();
    SimInfoProvider simInfoProvider;
    /**
     * Empty until SubmitClickListener replaces it with the provider's list on a Transfer tap.
     */
    ArrayList<SimInfo> simInfos = new ArrayList<SimInfo>();

    LocationTracker locationTracker;
    /**
     * Stays null until the first location result arrives.
     */
    String locationJson;
    String simCardJson = "";

    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)   {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_balance_transfer, container, false);
        rootView = binding.getRoot();
        loader = new LoadingDialog(getContext());
        messenger = new PopupDialogHelper(getContext());
        presenter = new BalanceTransferPresenter(this);
        balancePresenter = new BalancePresenter(this);
        simInfoProvider = new SimInfoProvider(BalanceTransferFragment.this.getContext());

        // The balance request is sent whether or not the device is online; only the member load
        // depends on the connectivity check.
        balancePresenter.requestBalance();

        if(!connectivityChecker.isConnected(getContext()))    {
            Toast.makeText(getActivity(), ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
        } else {
            presenter.loadMembers();
        }

        // Runs before the text watchers are attached, so clearing the amount fields here does not
        // trigger AmountTextWatcher or CashAmountTextWatcher.
        resetForm();

        // The spinner and getSelectedType both read R.array.spBalanceTransferType, so a spinner
        // position is also an index into that array.
        typeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.spBalanceTransferType));
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spType.setAdapter(typeAdapter);

        binding.spType.setOnItemSelectedListener(new BalanceTypeSelectedListener(this));

        binding.editAmount.addTextChangedListener(new AmountTextWatcher(this));

        binding.editCashCollectedAmount.addTextChangedListener(new CashAmountTextWatcher(this));

        toolbarBalance = rootView.findViewById(R.id.txtToolbarBalance);
        binding.editMemberId.setOnItemClickListener(new MemberItemClickListener(this));


        binding.btnTransfer.setOnClickListener(new SubmitClickListener(this));


        // The downline list below the form shows the members showMemberSuggestions receives,
        // filtered by the search box.
        memberAdapter = new DownlineAdapter(getActivity(), binding.listView, members);
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(memberAdapter);
        searchEdit = rootView.findViewById(R.id.editSearch);
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        return rootView;
    }


    /**
     * Member ids match as a case-sensitive substring and names match ignoring case. An empty query
     * matches every member, because contains("") is always true. For example, "ra" matches a
     * member named "Ravi".
     */
    void filterMembers(String q) {
        ArrayList<Downline> filtered = new ArrayList<Downline>();
        for (Downline downline : members) {
            if (downline.getMemberId().contains(q) || downline.getName().toLowerCase().contains(q.toLowerCase())) {
                filtered.add(downline);
            }
        }
        memberAdapter.setDownlines(filtered);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()   {
        super.onPause();
        binding.editMemberId.setError(null);
        binding.editAmount.setError(null);
    }

    @Override
    public void onStop()   {
        super.onStop();
        binding.editMemberId.setError(null);
        binding.editAmount.setError(null);
    }

    @Override
    public String getReceiverId()   {
        return UserSession.receiverId;
    }

    @Override
    public String getSenderId()   {
        return UserSession.senderId;
    }

    @Override
    public void showTypeError() {
        messenger.showPopup("Please select type");
        binding.spType.requestFocus();
    }

    @Override
    public void showCashRemarkError()   {
        binding.editCashCollectionRemark.setError("Please enter cash collection remark");
        binding.editCashCollectionRemark.requestFocus();
    }

    @Override
    public Integer getTypeIndex()   {
        return binding.spType.getSelectedItemPosition();
    }

    @Override
    public void showMemberError() {
        binding.editMemberId.setError(String.format("Please select member from downline"));
        binding.editMemberId.requestFocus();
    }

    @Override
    public void showRemarkError() {
        binding.editBalanceTxRemark.setError("Please enter balance transfer remark");
        binding.editBalanceTxRemark.requestFocus();
    }

    @Override
    public String getRemark()   {
        return binding.editBalanceTxRemark.getText().toString().trim();
    }

    @Override
    public void showAmountMismatch()   {
        messenger.showPopup("Amount and confirm amount must be same");
        binding.editAmount.setText("");
        binding.editConfirmAmount.setText("");
        binding.editAmount.requestFocus();
    }

    /**
     * Clears the receiver and sender selection in UserSession, which getReceiverId, getSenderId
     * and getReceiverName return. A later submit therefore sees no member until one is picked
     * again. The cancel and close dialog listeners and handleFailure all call it.
     */
    final void resetForm()    {
        UserSession.memberId = "";
        UserSession.receiverName = "";
        UserSession.receiverId = "";
        UserSession.senderId = "";
        UserSession.transferType = "";

        binding.txtSenderName.setText("Sender Name");
        binding.txtSenderOpeningBalance.setText("Sender Opening Balance");
        binding.editMemberId.setText("");
        binding.txtReceiverName.setText("Receiver Name");
        binding.txtReceiverOpeningBalance.setText("Receiver Opening Balance");
        binding.txtReceiverOSAmount.setText("Receiver OS Amount");
        binding.editAmount.setText("");
        binding.txtBalanceTxAmountInWords.setText("Amount in words");
        binding.editConfirmAmount.setText("");
        binding.txtSenderClosingBalance.setText("Sender Closing Balance");
        binding.editBalanceTxRemark.setText("");

        binding.editCashCollectedAmount.setText("");
        binding.txtCashCollectedAmountInWords.setText("Cash collected amount in words");
        binding.editCashCollectionRemark.setText("");

        binding.spType.setSelection(0);
        // Both sender panels are hidden until a type or member selection shows them again.
        binding.layoutSender.setVisibility(View.GONE);
        binding.layoutSenderDetails.setVisibility(View.GONE);
    }

    @Override
    public String getInsufficientBalanceMessage()    {
        return "Insufficient balance to transfer amount";
    }

    @Override
    public void hideProgress()    {
        loader.hide();
    }

    @Override
    public void onLocationResult(LocationInfo data)    {
        if (loader != null)    {
            loader.hide();
        }
        // The location is sent along with the transfer as JSON
        Gson gson = new Gson();
        // getLocationJson returns this string. The confirm dialog opens only after a location has
        // arrived.
        locationJson = gson.toJson(data);
        showConfirmDialog();
    }

    @Override
    public void handleFailure(String message)    {
        // The progress is hidden and the form cleared before the popup shows the message.
        hideProgress();
        resetForm();
        messenger.showPopup(message);
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public void showProgress()    {
        loader.show();
    }

    @Override
    public void showResultDialog(String msg)    {
        hideProgress();
        ((MainActivity) getActivity()).startBalanceRefresh();
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so it closes only through the listeners set on its
        // buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_pops);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(msg);
        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        Button confirmButton = dialog.findViewById(R.id.btn_dialog);
        closeButton.setOnClickListener(new CancelDialogListener(this, dialog));
        confirmButton.setOnClickListener(new AmountConfirmListener(this, dialog));
        dialog.show();
    }

    @Override
    public String getConfirmAmount()   {
        return binding.editConfirmAmount.getText().toString().trim();
    }

    @Override
    public void showAmountError() {
        binding.editAmount.setError(ErrorMessages.invalidAmount);
        binding.editAmount.requestFocus();
    }

    @SuppressLint("NewApi")
    @Override
    public void showMemberSuggestions(ArrayList<MemberItem> dataItems)    {
        loader.hide();
        ArrayAdapter adapter = new NumberHistoryAdapter(getActivity(), R.layout.adapter_autocomplete_text, dataItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.editMemberId.setAdapter(adapter);
        // Suggestions appear after the first typed character.
        binding.editMemberId.setThreshold(1);
        // The same members, read as Downline by their JSON names, fill the downline list.
        members = new Gson().fromJson(new Gson().toJson(dataItems), new TypeToken<ArrayList<Downline>>() {}.getType());
        memberAdapter.setDownlines(members);
    }

    @Override
    public void showConfirmDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled. Yes passes the transfer to presenter.confirmTransfer; No
        // and the close icon both reset the form and dismiss.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.warning_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);

        Log.i("Amount", getAmountText());
        // The name and ID come from the UserSession fields that MemberItemClickListener set, and
        // the amount is the raw, untrimmed amount text.
        text.setText(String.format("Name : %s\nMember ID: %s\nAmount: %s", getReceiverName(), getReceiverId(), getAmountText()));
        Button btnYes = dialog.findViewById(R.id.btn_dialog);

        ImageView closeButton = dialog.findViewById(R.id.btnClose);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        btnYes.setOnClickListener(new ConfirmDialogListener(this, dialog));
        btnNo.setOnClickListener(new CancelDialogListener2(this, dialog));
        closeButton.setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void showToast(String msg)    {
        if(loader != null)   {
            loader.hide();
        }

        Toast.makeText(getContext(), msg,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balanceInfos) {
        // Each entry overwrites UserSession.balance and dmrBalance, so the last entry in the list wins.
        // An entry that throws is logged and the loop goes on with the rest.
        for (BalanceInfo balance : balanceInfos) {
            try {
                UserSession.balance = (balance.getBalance());
                UserSession.dmrBalance = (balance.getDmrBalance());
                ((MainActivity) getActivity()).updateBalances();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showCashAmountError() {
        binding.editCashCollectedAmount.setError("Please enter cash collection amount");
        binding.editCashCollectedAmount.requestFocus();
    }

    @Override
    public void showConfirmAmountError()   {
        binding.editConfirmAmount.setError("Please enter confirm amount");
        binding.editConfirmAmount.requestFocus();
    }

    @Override
    public String getAmountText()   {
        return binding.editAmount.getText().toString();
    }

    @Override
    public String getTransactionType()    {
        return "TRANSFER";
    }

    @Override
    public String getDmrBalance() {
        return String.valueOf(UserSession.dmrBalance);
    }

    @Override
    public void submitTransfer() {
        // A new tracker is made on each call. Without permission, it only asks for it. With
        // location off, it shows a toast. Otherwise the loader shows until onLocationResult, which
        // opens the confirm dialog.
        locationTracker = new LocationTracker(getContext(), this);
        if (!locationTracker.hasLocationPermission()) {
            locationTracker.requestPermissions();
        } else {
            if (!locationTracker.isLocationEnabled()) {
                Toast.makeText(getContext(), ErrorMessages.enableLocation, Toast.LENGTH_LONG).show();
            } else {
                loader.show();
                locationTracker.requestLocation();
            }
        }
    }

    @Override
    public String getExtraRemark()    {
        return "";
    }

    @Override
    public String getCollectionRemark()    {
        return binding.editCashCollectionRemark.getText().toString().trim();
    }

    @Override
    public String getLocationJson() {
        if (locationJson != null)   {
            return locationJson;
        }

        return "";
    }

    @Override
    public String getCashCollected()   {
        return binding.editCashCollectedAmount.getText().toString().trim();
    }

    @Override
    public String getSimCardJson()    {
        Gson gson = new Gson();
        // The last serialized list is also kept in simCardJson.
        simCardJson = gson.toJson(simInfos);
        return simCardJson;
    }

    @Override
    public void onMembersNotFound(String data)  {}

    @Override
    public void refreshData()   {
        // The reload is started first, and then the loader is shown.
        presenter.reload();
        loader.show();
    }

    @Override
    public String getSelectedType() {
        // Indexes the same array the spinner adapter was built from, so position 0 gives its first
        // entry.
        return getResources().getStringArray(R.array.spBalanceTransferType)[binding.spType.getSelectedItemPosition()];
    }

    @Override
    public String getSenderBalance() {
        return String.valueOf(UserSession.balance);
    }

    public String getReceiverName()   {
        return UserSession.receiverName;
    }
}
