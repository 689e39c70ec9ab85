/*
 * Keeps the user activation screen's views as typed fields; a subclass finds each view in the
 * inflated root and passes it to the constructor, which stores it.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * holds the user activation screen's views as public final fields, each assigned once here
 */
public abstract class ActivationBinding extends ViewDataBinding {
    // views
    public final EditText addressInput;
    /**
     * Fields are declared in name order, which is also the constructor's parameter order.
     */
    public final EditText emailInput;
    public final EditText mobileInput;
    public final EditText nameInput;
    public final Button resetButton;
    /**
     * Checkbox numbers run 0 to 4 and 14 to 16; 5 to 13 have no field.
     */
    public final CheckBox serviceOption0;
    public final CheckBox serviceOption1;
    public final CheckBox serviceOption14;
    public final CheckBox serviceOption15;
    public final CheckBox serviceOption16;
    public final CheckBox serviceOption2;
    public final CheckBox serviceOption3;
    public final CheckBox serviceOption4;
    public final AutoCompleteTextView stateInput;
    public final Button submitButton;

    /**
     * four EditTexts and eight CheckBoxes share types, so a subclass swapping two of them compiles
     * but fills the wrong fields
     */
    protected ActivationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText addressInput
        , EditText emailInput
        , EditText mobileInput
        , EditText nameInput
        , Button resetButton
        , CheckBox serviceOption0
        , CheckBox serviceOption1
        , CheckBox serviceOption14
        , CheckBox serviceOption15
        , CheckBox serviceOption16
        , CheckBox serviceOption2
        , CheckBox serviceOption3
        , CheckBox serviceOption4
        , AutoCompleteTextView stateInput
        , Button submitButton
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        // Final fields can be set only here, and each must be set before the constructor returns.
        this.addressInput = addressInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.resetButton = resetButton;
        // Options come in name order 0, 1, 14, 15, 16, 2, 3, 4, not numeric order, so a caller
        // passing them numerically fills the wrong checkboxes.
        this.serviceOption0 = serviceOption0;
        this.serviceOption1 = serviceOption1;
        this.serviceOption14 = serviceOption14;
        this.serviceOption15 = serviceOption15;
        this.serviceOption16 = serviceOption16;
        this.serviceOption2 = serviceOption2;
        this.serviceOption3 = serviceOption3;
        this.serviceOption4 = serviceOption4;
        this.stateInput = stateInput;
        // The two Buttons share a type too, so swapping submit and reset also compiles.
        this.submitButton = submitButton;
    }
}
