package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;
import in.evlatra.databinding.ActivityMoneyTxReportBinding;

/**
 * binding for activity_money_tx_report; it binds no variables
 */
public class MoneyTxReportBinding extends ActivityMoneyTxReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 4; slot 0 is the root LinearLayout and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fromDateField, 1);
        sViewsWithIds.put(R.id.toDateField, 2);
        sViewsWithIds.put(R.id.searchButton, 3);
        sViewsWithIds.put(R.id.reportList, 4);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * -1 marks the binding pending until its first bind
     */
    private long mDirtyFlags = -1L;

    public MoneyTxReportBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots are the root plus the 4 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoneyTxReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityMoneyTxReportBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[4]
                , (Button) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // read and cleared under the lock shared with invalidateAll
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
