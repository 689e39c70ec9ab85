package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_change_mobile_number; no code reads its views, so it binds only the root
 */
public class ChangeMobileNumberBinding extends RootBinding {

    public ChangeMobileNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
