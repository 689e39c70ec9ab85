package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import in.evlatra.R;

/**
 * binding for activity_account_statement; it binds no variables, so all it does is find views
 * and track the dirty flags
 */
public class AccountStatementBinding extends ActivityAccountStatementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 8 in layout order; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberLayout, 1);
        sViewsWithIds.put(R.id.memberAutoComplete, 2);
        sViewsWithIds.put(R.id.balanceTypeSpinner, 3);
        sViewsWithIds.put(R.id.fromDateInput, 4);
        sViewsWithIds.put(R.id.toDateInput, 5);
        sViewsWithIds.put(R.id.searchButton, 6);
        sViewsWithIds.put(R.id.noDataLayout, 7);
        sViewsWithIds.put(R.id.statementRecycler, 8);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public AccountStatementBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the 8 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountStatementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base constructor's parameter order, which is the slot order
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AutoCompleteTextView) bindings[2]
                , (Spinner) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (Button) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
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
