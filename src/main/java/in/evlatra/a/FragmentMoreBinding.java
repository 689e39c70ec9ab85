package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for fragment_more; no code reads its views, so it binds only the root
 */
public class FragmentMoreBinding extends RootBinding {

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
