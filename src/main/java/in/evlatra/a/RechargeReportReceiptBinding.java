package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_recharge_report_receipt; it binds no variables, so all it does is find
 * views and track the dirty flags
 */
public class RechargeReportReceiptBinding extends ActivityRechargeReportReceiptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 9; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operatorImage, 1);
        sViewsWithIds.put(R.id.operatorText, 2);
        sViewsWithIds.put(R.id.consumerNoText, 3);
        sViewsWithIds.put(R.id.amountText, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.txIdText, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.shareLayout, 8);
        sViewsWithIds.put(R.id.shareButton, 9);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public RechargeReportReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots are the root plus the 9 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RechargeReportReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base's parameter order, so slot numbers appear out of sequence
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (Button) bindings[9]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // this binding is attached to the root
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
