package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * binding for a layout whose views no code reads: it binds only the root, in the one slot, and
 * tracks the dirty flags
 */
public abstract class RootBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 marks the binding pending until its first bind
     */
    private long mDirtyFlags = -1L;

    protected RootBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // the root's layout tag is cleared, then this binding is attached to the root
        ((View) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]).setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // cleared under the lock shared with invalidateAll; there is nothing else to bind
            mDirtyFlags = 0;
        }
    }
}
