/*
 * Declares what the presenter needs from the activation screen: getters for the form values, state
 * id and user type, and calls that mark invalid fields, show dialogs and fill the state list.
 */
package com.lanbefen.activation;

import com.lanbefen.model.StateInfo;

import java.util.ArrayList;

public interface ActivationView {
    Integer getStateId();
    void showEmailError();
    String getTrimmedName();
    void hideProgress();
    void showError(String error);
    void showActivationResult(String message);
    void showStates(ArrayList<StateInfo> stateValues);
    void showConfirmDialog();
    void showInvalidEmailError();
    void showStateError();
    String getMobileNumber();
    String getEmail();
    String getAddress();
    String getUserTypeId();
    void showAddressError();
    void showMobileError();
    void showNameError();

}
