package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import in.evlatra.R;

/**
 * binding for activity_bal_rev_req_report; it binds no variables, so all it does is find views and
 * track the dirty flags
 */
public class BalRevReqReportBinding extends ActivityBalRevReqReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 7; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtFromDate, 1);
        sViewsWithIds.put(R.id.edtToDate, 2);
        sViewsWithIds.put(R.id.spinnerStatus, 3);
        sViewsWithIds.put(R.id.btnSearch, 4);
        sViewsWithIds.put(R.id.layoutNoData, 5);
        sViewsWithIds.put(R.id.layoutReport, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public BalRevReqReportBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots are the root plus the 7 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BalRevReqReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityBalRevReqReportBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (Spinner) bindings[3]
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
