package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * binding for adapter_notification_history; no code reads its views, so it binds only the root
 */
public class AdapterNotificationHistoryBinding extends RootBinding {

    public AdapterNotificationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
