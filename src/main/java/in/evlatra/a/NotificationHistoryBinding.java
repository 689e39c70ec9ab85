package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

/**
 * holds the notification history screen's views as public final fields, each assigned once here
 */
public abstract class NotificationHistoryBinding extends ViewDataBinding {
    // views
    public final Button deleteButton;
    public final RecyclerView notificationList;

    protected NotificationHistoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button deleteButton
        , RecyclerView notificationList
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.notificationList = notificationList;
    }
}
