package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_admr_add_beneficiary; no code reads its views, so it binds only the root
 */
public class AdmrAddBeneficiaryBinding extends RootBinding {

    public AdmrAddBeneficiaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
