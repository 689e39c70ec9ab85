package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_login; it binds no variables, so all it does is find views and
 * track the dirty flags
 */
public class LoginBinding extends ActivityLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 7; slot 0 is the root (container), found by its layout tag
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usernameInput, 1);
        sViewsWithIds.put(R.id.passwordInput, 2);
        sViewsWithIds.put(R.id.rememberCheckBox, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.forgotPasswordButton, 5);
        sViewsWithIds.put(R.id.versionText, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots are the root plus the 7 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityLoginBinding's parameter order
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (EditText) bindings[2]
                , (Button) bindings[7]
                , (CheckBox) bindings[3]
                , (EditText) bindings[1]
                , (TextView) bindings[6]
        );
        // the root's layout tag is cleared, then this binding is attached to the root
        this.container.setTag(null);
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
