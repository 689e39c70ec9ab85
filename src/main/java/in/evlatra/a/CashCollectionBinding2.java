package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_cash_collection; it binds no variables, so all it does is find views
 * and track the dirty flags
 */
public class CashCollectionBinding2 extends CashCollectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 9 in layout order; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberInput, 1);
        sViewsWithIds.put(R.id.memberInfoText, 2);
        sViewsWithIds.put(R.id.rchBalanceText, 3);
        sViewsWithIds.put(R.id.dmtBalanceText, 4);
        sViewsWithIds.put(R.id.osAmountText, 5);
        sViewsWithIds.put(R.id.amountInput, 6);
        sViewsWithIds.put(R.id.amountInWordsText, 7);
        sViewsWithIds.put(R.id.remarkInput, 8);
        sViewsWithIds.put(R.id.collectButton, 9);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public CashCollectionBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 slots are the root plus the 9 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CashCollectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base constructor's parameter order, which is the slot order
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (EditText) bindings[8]
                , (Button) bindings[9]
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
