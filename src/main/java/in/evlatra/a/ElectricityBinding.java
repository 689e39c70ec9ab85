package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_electricity; no code reads its views, so it binds only the root
 */
public class ElectricityBinding extends RootBinding {

    public ElectricityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
