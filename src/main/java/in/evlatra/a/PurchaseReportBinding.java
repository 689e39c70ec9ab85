package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_purchase_report; no code reads its views, so it binds only the root
 */
public class PurchaseReportBinding extends RootBinding {

    public PurchaseReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
