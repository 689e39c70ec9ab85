package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for recharge_dialog_custom; no code reads its views, so it binds only the root
 */
public class RechargeDialogCustomBinding extends RootBinding {

    public RechargeDialogCustomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
