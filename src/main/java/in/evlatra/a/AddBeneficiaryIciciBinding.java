package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_add_beneficiary_icici; no code reads its views, so it binds only the root
 */
public class AddBeneficiaryIciciBinding extends RootBinding {

    public AddBeneficiaryIciciBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
