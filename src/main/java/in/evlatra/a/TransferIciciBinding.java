package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_transfer_icici; no code reads its views, so it binds only the root
 */
public class TransferIciciBinding extends RootBinding {

    public TransferIciciBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
