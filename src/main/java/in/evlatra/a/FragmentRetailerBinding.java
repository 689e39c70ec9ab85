/*
 * FragmentRetailerBinding maps fourteen ids of the retailer fragment layout to slots, lets
 * mapBindings find those views under the root, then hands them as Buttons to the
 * RetailerFragmentBinding constructor. The constructor then attaches the binding to the root and
 * calls invalidateAll, which sets a one-bit dirty flag and requests a rebind. Since the layout
 * binds nothing, hasPendingBindings only tests that flag and executeBindings only clears it, both
 * under the object's lock.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import in.evlatra.R;

/**
 * binding for fragment_retailer; it binds no variables, so all it does is find views and
 * track the dirty flags
 */
public class FragmentRetailerBinding extends RetailerFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 14; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        // A slot number is the array index the private constructor reads; balanceRequest in slot
        // 1, for example, becomes the fifth argument to the base.
        sViewsWithIds.put(R.id.balanceRequest, 1);
        sViewsWithIds.put(R.id.balanceRequestReport, 2);
        sViewsWithIds.put(R.id.balanceReport, 3);
        sViewsWithIds.put(R.id.balReverseReport, 4);
        sViewsWithIds.put(R.id.dayReport, 5);
        sViewsWithIds.put(R.id.accountStatement, 6);
        sViewsWithIds.put(R.id.salesSummaryReport, 7);
        sViewsWithIds.put(R.id.moneyTransferReport, 8);
        sViewsWithIds.put(R.id.cashCollectionReport, 9);
        sViewsWithIds.put(R.id.commissionStructure, 10);
        sViewsWithIds.put(R.id.searchNumber, 11);
        sViewsWithIds.put(R.id.addComplaint, 12);
        sViewsWithIds.put(R.id.complaintReport, 13);
        sViewsWithIds.put(R.id.moneyTransfer, 14);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then makes it 1, and
     * executeBindings makes it 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentRetailerBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots are the root plus the 14 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRetailerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow RetailerFragmentBinding's parameter order
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[12]
                , (Button) bindings[4]
                , (Button) bindings[3]
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[9]
                , (Button) bindings[10]
                , (Button) bindings[13]
                , (Button) bindings[5]
                , (Button) bindings[14]
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[11]
        );
        // The binding is attached to the root before invalidateAll asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, as no variable has its own flag; any nonzero value counts as
            // pending.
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
        // No observable fields are tracked, since the base receives a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under the same lock that invalidateAll takes, so the flag is never set
        // midway through.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
