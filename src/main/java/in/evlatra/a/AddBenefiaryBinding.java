package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_add_benefiary; no code reads its views, so it binds only the root
 */
public class AddBenefiaryBinding extends RootBinding {

    public AddBenefiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
