/*
 * Stores the login screen's views as fields for screen code, after it passes the root and local
 * field count to ViewDataBinding. A concrete subclass finds the views and calls the constructor.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the login screen views as public final fields, each assigned once here
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    // views
    public final LinearLayout container;
    /**
     * forgotPasswordButton, loginButton and registerButton are all Buttons, and passwordInput and
     * usernameInput are both EditTexts, so a subclass that passes them out of order compiles but
     * fills the wrong fields.
     */
    public final Button forgotPasswordButton;
    public final Button loginButton;
    public final EditText passwordInput;
    public final Button registerButton;
    public final CheckBox rememberCheckBox;
    public final EditText usernameInput;
    public final TextView versionText;

    protected ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container
        , Button forgotPasswordButton
        , Button loginButton
        , EditText passwordInput
        , Button registerButton
        , CheckBox rememberCheckBox
        , EditText usernameInput
        , TextView versionText
    ) {
        // The super call must come before the field assignments, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.registerButton = registerButton;
        this.rememberCheckBox = rememberCheckBox;
        this.usernameInput = usernameInput;
        this.versionText = versionText;
    }
}
