package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for the free user registration layout; it binds no variables, so all it does is find
 * views and track the dirty flags
 */
public class FreeUserRegistrationBinding extends RegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 10; slot 0 is the root LinearLayout, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameInput, 1);
        sViewsWithIds.put(R.id.lastNameInput, 2);
        sViewsWithIds.put(R.id.mobileInput, 3);
        sViewsWithIds.put(R.id.emailInput, 4);
        sViewsWithIds.put(R.id.passwordInput, 5);
        sViewsWithIds.put(R.id.dateOfBirthInput, 6);
        sViewsWithIds.put(R.id.genderGroup, 7);
        sViewsWithIds.put(R.id.termsCheckBox, 8);
        sViewsWithIds.put(R.id.termsLink, 9);
        sViewsWithIds.put(R.id.submitButton, 10);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public FreeUserRegistrationBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots are the root plus the ten ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FreeUserRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow RegistrationBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[1]
                , (RadioGroup) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (Button) bindings[10]
                , (CheckBox) bindings[8]
                , (TextView) bindings[9]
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
