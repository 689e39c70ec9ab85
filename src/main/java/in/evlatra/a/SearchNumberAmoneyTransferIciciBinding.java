package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_search_number_amoney_transfer_icici; no code reads its views, so it binds only the root
 */
public class SearchNumberAmoneyTransferIciciBinding extends RootBinding {

    public SearchNumberAmoneyTransferIciciBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
