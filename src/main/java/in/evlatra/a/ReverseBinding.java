package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import in.evlatra.R;

/**
 * binding for activity_reverse; it binds no variables, so all it does is find views and track the
 * dirty flags
 */
public class ReverseBinding extends ActivityReverseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 4; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spType, 1);
        sViewsWithIds.put(R.id.editMemberId, 2);
        sViewsWithIds.put(R.id.editAmount, 3);
        sViewsWithIds.put(R.id.btnTransfer, 4);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public ReverseBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots are the root plus the 4 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReverseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityReverseBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[2]
                , (Spinner) bindings[1]
                , (Button) bindings[4]
                , (EditText) bindings[3]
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
