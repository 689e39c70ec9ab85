package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for activity_wallet_transfer_report; no code reads its views, so it binds only the root
 */
public class WalletTransferReportBinding extends RootBinding {

    public WalletTransferReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
