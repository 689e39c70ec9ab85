package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import in.evlatra.R;

/**
 * binding for fragment_distributor_admin_dashboard; it binds no variables, so all it does is find views and
 * track the dirty flags
 */
public class FragmentDistributorAdminDashboardBinding extends DistributorDashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 8; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.distributorLayout, 1);
        sViewsWithIds.put(R.id.balanceTransferButton, 2);
        sViewsWithIds.put(R.id.userActivationButton, 3);
        sViewsWithIds.put(R.id.fromDateInput, 4);
        sViewsWithIds.put(R.id.toDateInput, 5);
        sViewsWithIds.put(R.id.distributorSpinner, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
        sViewsWithIds.put(R.id.footerView, 8);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public FragmentDistributorAdminDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the 8 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDistributorAdminDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow DistributorDashboardBinding's parameter order
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (LinearLayout) bindings[1]
                , (Spinner) bindings[6]
                , (LinearLayout) bindings[8]
                , (EditText) bindings[4]
                , (Button) bindings[7]
                , (EditText) bindings[5]
                , (Button) bindings[3]
        );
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
            // read and cleared under the lock shared with invalidateAll, so a concurrent
            // invalidation is not lost
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
