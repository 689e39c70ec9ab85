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
import android.widget.TextView;

import in.evlatra.databinding.ActivityCashCollectionReportBinding;
import in.evlatra.R;

/**
 * binding for activity_cash_collection_report; it binds no variables, so all it does is find views
 * and track the dirty flags
 */
public class CashCollectionReportBinding extends ActivityCashCollectionReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 9 in layout order; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCollectionType, 1);
        sViewsWithIds.put(R.id.spCashCollectionType, 2);
        sViewsWithIds.put(R.id.memberLabel, 3);
        sViewsWithIds.put(R.id.autoCompleteMember, 4);
        sViewsWithIds.put(R.id.edtFromDate, 5);
        sViewsWithIds.put(R.id.edtToDate, 6);
        sViewsWithIds.put(R.id.btnSearch, 7);
        sViewsWithIds.put(R.id.layoutNoData, 8);
        sViewsWithIds.put(R.id.recyclerReport, 9);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public CashCollectionReportBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots are the root plus the 9 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CashCollectionReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base constructor's parameter order, which is the slot order
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Spinner) bindings[2]
                , (TextView) bindings[3]
                , (AutoCompleteTextView) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (Button) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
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
