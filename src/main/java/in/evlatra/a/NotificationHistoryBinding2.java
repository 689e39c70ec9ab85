package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import in.evlatra.R;

/**
 * binding for activity_notification_history; it binds no variables, so all it does is find views
 * and track the dirty flags
 */
public class NotificationHistoryBinding2 extends NotificationHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 2 in layout order; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteButton, 1);
        sViewsWithIds.put(R.id.notificationList, 2);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public NotificationHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots are the root plus the 2 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base constructor's parameter order, which is the slot order
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // the root is not a field; its layout tag is cleared, then this binding is attached to it
        root.setTag(null);
        setRootTag(root);
        // last step, so the first rebind is requested only once every field is assigned
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // read and cleared under the lock shared with invalidateAll
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
