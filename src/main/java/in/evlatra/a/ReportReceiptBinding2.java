/*
 * Finds the receipt screen's views and hands them to the base class's fields. The public
 * constructor has ViewDataBinding.mapBindings walk the root and fill a 16-slot array from the
 * id-to-slot table, then the private constructor casts each slot and passes it on. A single
 * dirty-flag word, read and written under this object's lock, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. With no variables,
 * setVariable and onFieldChange always return false.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_report_receipt; it binds no variables
 */
public class ReportReceiptBinding2 extends ReportReceiptBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 15; slot 0 is the root LinearLayout and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPaymentType, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtShopName, 3);
        sViewsWithIds.put(R.id.txtMobileNumber, 4);
        sViewsWithIds.put(R.id.txtSenderName, 5);
        sViewsWithIds.put(R.id.txtSenderMobileNumber, 6);
        sViewsWithIds.put(R.id.txtBeneficiaryName, 7);
        sViewsWithIds.put(R.id.txtAccountNumber, 8);
        sViewsWithIds.put(R.id.txtBank, 9);
        sViewsWithIds.put(R.id.txtAmountList, 10);
        sViewsWithIds.put(R.id.txtNetAmount, 11);
        sViewsWithIds.put(R.id.txtTransactionId, 12);
        sViewsWithIds.put(R.id.txtStatus, 13);
        sViewsWithIds.put(R.id.screenshotOptions, 14);
        sViewsWithIds.put(R.id.btnScreenshot, 15);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is already true before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ReportReceiptBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots are the root plus the 15 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReportReceiptBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ReportReceiptBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        // Slot 0 is kept in its own field; its layout tag is cleared before setRootTag attaches
        // this binding to the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests comes only after every field is assigned.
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
            // Any nonzero value, -1 or 1, counts as pending.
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
        // No observed fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared in one locked step, so an invalidateAll that runs afterwards leaves the
        // flag at 1 for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
