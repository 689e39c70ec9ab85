package in.evlatra.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * holds the change PIN screen views as public final fields, each assigned once here
 */
public abstract class ChangePinBinding extends ViewDataBinding {
    // views
    public final Button changeButton;
    public final EditText confirmPasswordInput;
    public final Button forgotPinButton;
    public final EditText newPasswordInput;
    public final EditText oldPasswordInput;

    /**
     * the three inputs are EditTexts and the two buttons Buttons, so a subclass swapping two of
     * them compiles but fills the wrong fields
     */
    protected ChangePinBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button changeButton
        , EditText confirmPasswordInput
        , Button forgotPinButton
        , EditText newPasswordInput
        , EditText oldPasswordInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changeButton = changeButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.forgotPinButton = forgotPinButton;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
    }
}
