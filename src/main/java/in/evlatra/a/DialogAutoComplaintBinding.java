package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for dialog_auto_complaint; no code reads its views, so it binds only the root
 */
public class DialogAutoComplaintBinding extends RootBinding {

    public DialogAutoComplaintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
