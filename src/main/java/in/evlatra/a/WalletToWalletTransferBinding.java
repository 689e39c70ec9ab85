package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_wallet_to_wallet_transfer; it binds no variables, so all it does is find
 * views and track the dirty flags
 */
public class WalletToWalletTransferBinding extends ActivityWalletToWalletTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 9; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtBalance, 1);
        sViewsWithIds.put(R.id.editMobileNumber, 2);
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.btnSearch, 4);
        sViewsWithIds.put(R.id.layoutReceiver, 5);
        sViewsWithIds.put(R.id.txtReceiverName, 6);
        sViewsWithIds.put(R.id.layoutAmount, 7);
        sViewsWithIds.put(R.id.editAmount, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public WalletToWalletTransferBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots are the root plus the 9 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WalletToWalletTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityWalletToWalletTransferBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (EditText) bindings[8]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (Button) bindings[9]
                , (Button) bindings[4]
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
