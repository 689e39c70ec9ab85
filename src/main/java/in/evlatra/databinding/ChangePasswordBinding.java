package in.evlatra.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * holds the change password screen views as public final fields, each assigned once here
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    // views
    public final Button changeButton;
    public final EditText confirmPasswordInput;
    public final ImageView confirmPasswordToggle;
    public final EditText newPasswordInput;
    public final ImageView newPasswordToggle;
    public final EditText oldPasswordInput;
    public final ImageView oldPasswordToggle;
    public final TextView overlay;

    /**
     * the three inputs are EditTexts and the three toggles ImageViews, so a subclass swapping two
     * of them compiles but fills the wrong fields
     */
    protected ChangePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button changeButton
        , EditText confirmPasswordInput
        , ImageView confirmPasswordToggle
        , EditText newPasswordInput
        , ImageView newPasswordToggle
        , EditText oldPasswordInput
        , ImageView oldPasswordToggle
        , TextView overlay
    ) {
        super(bindingComponent, root, localFieldCount);
        this.changeButton = changeButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordToggle = confirmPasswordToggle;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordToggle = newPasswordToggle;
        this.oldPasswordInput = oldPasswordInput;
        this.oldPasswordToggle = oldPasswordToggle;
        this.overlay = overlay;
    }
}
