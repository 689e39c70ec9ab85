/*
 * Runs the activation form. It inflates the bound layout and creates an ActivationPresenterImpl
 * that reads the form back through the ActivationView getters. Button and checkbox events go to
 * small listener classes in the same package, which change this fragment's package-private fields
 * (selectedServices, stateId) directly and call its presenter and progressDialog. Control runs
 * from the submit click to presenter validation, then the confirm dialog, then submitActivation.
 * The presenter answers through showActivationResult, showError or showStates. The state list is
 * requested once, from onCreateView, and only when the network check passes.
 */
package com.lanbefen.activation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.NamedItemAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.StateInfo;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivationBinding;

import java.util.ArrayList;
import java.util.List;

public class ActivationFragment extends Fragment implements ActivationView {

    boolean requestPending = false;
    NetworkChecker networkChecker = new NetworkChecker();
    View rootView;
    ActivationBinding binding;
    ActivationPresenter presenter;
    /**
     * Id of the state picked from the dropdown, where 0 means none picked, and validateInput
     * rejects any value not above 0. StateSelectListener sets it and resetForm puts it back to 0.
     */
    Integer stateId = 0;
    PopupDialogHelper dialogHelper;
    String userTypeId;
    LoadingDialog progressDialog;
    /**
     * Service ids the request will carry, kept as strings in the order they were added. The
     * service listeners add and remove entries, and ConfirmSubmitListener sends String.valueOf of
     * the whole list.
     */
    List<String> selectedServices;

    public ActivationFragment() {
    }


    @Override
    @SuppressLint("NewApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_activation, container, false);
        rootView = binding.getRoot();

        progressDialog = new LoadingDialog(getActivity());
        presenter = new ActivationPresenterImpl(this);
        dialogHelper = new PopupDialogHelper(getActivity());

        // Maps the session role to the user type sent in the request: either of the two type-two
        // parent roles gives "2", while the type-three role and every other role give "3".
        if(UserSession.userRole.equals(UserRole.typeThreeParentRole)){
            userTypeId = "3";
        }
        else if(UserSession.userRole.equals(UserRole.typeTwoParentRole) || UserSession.userRole.equals(UserRole.otherTypeTwoParentRole)){
            userTypeId = "2";
        }
        else{
            userTypeId = "3";
        }

        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
        binding.resetButton.setOnClickListener(new ResetClickListener(this));
        selectedServices=new ArrayList<>();

        // Boxes 1 and 2 are read once here, so a box checked in the layout starts in the list;
        // every other box starts absent until it is clicked.
        if (binding.serviceOption1.isChecked()) {
            selectedServices.add("1");
        }

        if (binding.serviceOption2.isChecked())
            selectedServices.add("2");


        // Box 0 uses a checked-change listener, so it reacts to any change of its checked state;
        // the other boxes react only to clicks.
        binding.serviceOption0.setOnCheckedChangeListener(new Service0CheckListener(this));


        binding.serviceOption15.setOnClickListener(new Service15Listener(this));
        binding.serviceOption1.setOnClickListener(new Service1Listener(this));

        binding.serviceOption2.setOnClickListener(new Service2Listener(this));
        binding.serviceOption3.setOnClickListener(new Service3Listener(this));
        binding.serviceOption4.setOnClickListener(new Service4Listener(this));
        binding.serviceOption16.setOnClickListener(new Service16Listener(this));
        binding.serviceOption14.setOnClickListener(new ServiceId14Listener(this));
        binding.stateInput.setOnItemClickListener(new StateSelectListener(this));

        // The state list is requested only when online; offline the dropdown stays empty until
        // this view is created again.
        if(!this.networkChecker.isConnected(getContext())) {
            Toast.makeText(getContext(), ErrorMessages.internetError, Toast.LENGTH_LONG).show();

        }
        else{
            presenter.fetchStateList();
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Only sets the transition animation; the navigation itself is left to the
                // superclass.
                getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Clears the error marks on name, address, mobile and state, but not on email.
        super.onPause();
        binding.nameInput.setError(null);
        binding.addressInput.setError(null);
        binding.mobileInput.setError(null);
        binding.stateInput.setError(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.nameInput.setError(null);
        binding.addressInput.setError(null);
        binding.mobileInput.setError(null);
        binding.stateInput.setError(null);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void showError(String error) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        dialogHelper.showPopup(error);
    }

    @Override
    public void showActivationResult(String message) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        dialogHelper.showInfoPopup(message);
        // A reply containing the duplicate-mobile phrase keeps name, address, state and email and
        // empties only the mobile field for a new number. Any other reply, success or not, resets
        // the whole form.
        if(!message.contains("mobile number already exist")) {
            resetForm();
        } else{
            binding.mobileInput.setText("");
        }
    }

    @Override
    public void showNameError() {
        // Each field error marks its field and moves focus there, so the first field that fails
        // validateInput gets the cursor.
        binding.nameInput.setError(String.format(ErrorMessages.enterFieldFormat, "name"));
        binding.nameInput.requestFocus();
    }

    @Override
    public void showAddressError() {
        binding.addressInput.setError(String.format(ErrorMessages.enterFieldFormat, "address"));
        binding.addressInput.requestFocus();
    }

    @Override
    public void showMobileError() {
        binding.mobileInput.setError(String.format(ErrorMessages.enterFieldFormat, "a valid mobile number"));
        binding.mobileInput.requestFocus();
    }

    @Override
    public void showInvalidEmailError() {
        binding.emailInput.setError(String.format(ErrorMessages.enterFieldFormat, "valid email"));
        binding.emailInput.requestFocus();
    }

    @Override
    public void showStateError() {
        binding.stateInput.setError("Please select state");
        binding.stateInput.requestFocus();
    }

    @Override
    public void showEmailError() {
        binding.emailInput.setError(String.format(ErrorMessages.enterFieldFormat, "email"));
        binding.emailInput.requestFocus();
    }

    @Override
    public Integer getStateId() {
        return stateId;
    }

    @Override
    public String getUserTypeId() {
        return userTypeId;
    }

    @Override
    public String getEmail() {
        return binding.emailInput.getText().toString();
    }

    @Override
    public String getAddress() {
        return binding.addressInput.getText().toString().trim();
    }

    @Override
    public String getMobileNumber() {
        return binding.mobileInput.getText().toString().trim();
    }

    @Override
    public String getTrimmedName() {
        return binding.nameInput.getText().toString().trim();
    }

    /**
     * Untrimmed, unlike getTrimmedName; ConfirmSubmitListener sends it as the Name field.
     */
    public String getName() {
        return binding.nameInput.getText().toString();
    }


    @Override
    public void showStates(ArrayList<StateInfo> stateValues) {
        ArrayAdapter<StateInfo> stateInfoArrayAdapter = new NamedItemAdapter(getActivity(), R.layout.adapter_autocomplete_text, stateValues);
        stateInfoArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.stateInput.setAdapter(stateInfoArrayAdapter);
        // A threshold of 1 makes suggestions appear after one typed character.
        binding.stateInput.setThreshold(1);
    }

    @Override
    public void showConfirmDialog(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do nothing; only confirm, No and the
        // close icon dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        ((TextView)dialog.findViewById(R.id.text_dialog)).setText(String.format("Name: %s\nAddress: %s\nMobile No: %s\nEmail: %s",
                getTrimmedName(), getAddress(), getMobileNumber(), getEmail()));
        Button dialogButton = dialog.findViewById(R.id.btn_dialog);
        dialogButton.setOnClickListener(new ConfirmSubmitListener(this, dialog));
        Button btnNo = dialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new DismissNoListener(this, dialog));
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new DismissCloseListener(this, dialog));
        dialog.show();
    }

    /**
     * Empties all five inputs and clears their errors, and sets stateId back to 0 so a new state
     * must be picked. The service checkboxes and selectedServices are left as they are.
     */
    public void resetForm(){
        binding.nameInput.requestFocus();
        binding.nameInput.setText("");
        binding.nameInput.setError(null);

        binding.addressInput.setText("");
        binding.addressInput.setError(null);

        binding.mobileInput.setText("");
        binding.mobileInput.setError(null);

        stateId = 0;
        binding.stateInput.setText("");
        binding.stateInput.setError(null);

        binding.emailInput.setText("");
        binding.emailInput.setError(null);
    }


}
