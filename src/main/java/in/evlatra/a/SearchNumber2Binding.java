package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_search_number2; no code reads its views, so it binds only the root
 */
public class SearchNumber2Binding extends RootBinding {

    public SearchNumber2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
