package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * holds the free user registration form's views as public final fields, each assigned once here
 */
public abstract class RegistrationBinding extends ViewDataBinding {
    // views
    public final EditText dateOfBirthInput;
    public final EditText emailInput;
    public final EditText firstNameInput;
    public final RadioGroup genderGroup;
    public final EditText lastNameInput;
    public final EditText mobileInput;
    public final EditText passwordInput;
    public final Button submitButton;
    public final CheckBox termsCheckBox;
    public final TextView termsLink;

    /**
     * six parameters are EditTexts; a subclass that swaps two of them still compiles but fills the
     * wrong fields
     */
    protected RegistrationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText dateOfBirthInput
        , EditText emailInput
        , EditText firstNameInput
        , RadioGroup genderGroup
        , EditText lastNameInput
        , EditText mobileInput
        , EditText passwordInput
        , Button submitButton
        , CheckBox termsCheckBox
        , TextView termsLink
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.dateOfBirthInput = dateOfBirthInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.genderGroup = genderGroup;
        this.lastNameInput = lastNameInput;
        this.mobileInput = mobileInput;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.termsLink = termsLink;
    }
}
