package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_change_password; it binds no variables, so all it does is find views and
 * track the dirty flags
 */
public class ChangePasswordBinding extends in.evlatra.databinding.ChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 8; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editOldPassword, 1);
        sViewsWithIds.put(R.id.oldPasswordToggle, 2);
        sViewsWithIds.put(R.id.editNewPassword, 3);
        sViewsWithIds.put(R.id.newPasswordToggle, 4);
        sViewsWithIds.put(R.id.editConfirmPassword, 5);
        sViewsWithIds.put(R.id.confirmPasswordToggle, 6);
        sViewsWithIds.put(R.id.overlay, 7);
        sViewsWithIds.put(R.id.changeButton, 8);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the 8 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow in.evlatra.databinding.ChangePasswordBinding's parameter order
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (EditText) bindings[5]
                , (ImageView) bindings[6]
                , (EditText) bindings[3]
                , (ImageView) bindings[4]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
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
