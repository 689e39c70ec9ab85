/*
 * Binds a stock request layout with no variables to the view fields of
 * ActivityStockRequestBinding. Its id table is identical to RequestFormAltBinding's: slots 1 to 10
 * for ten views and slot 0 for the root. The public constructor has mapBindings fill an 11-slot
 * array, and the private one casts each slot into the parent. Afterwards mDirtyFlags alone records
 * state. invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, each
 * under the instance lock.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import in.evlatra.R;

public class  RequestFormBinding  extends ActivityStockRequestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRequestTo, 1);
        sViewsWithIds.put(R.id.editAmonut, 2);
        sViewsWithIds.put(R.id.spRequestBalanceType, 3);
        sViewsWithIds.put(R.id.spPayMode, 4);
        sViewsWithIds.put(R.id.editBankName, 5);
        sViewsWithIds.put(R.id.layoutBankDetails, 6);
        sViewsWithIds.put(R.id.txtBankDetails, 7);
        sViewsWithIds.put(R.id.editUTRNumber, 8);
        sViewsWithIds.put(R.id.editRemark, 9);
        sViewsWithIds.put(R.id.btnRequest, 10);
    }
    /**
     * All bits set until the constructor's invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public RequestFormBinding(DataBindingComponent bindingComponent, View root) {
        // Size 11 is the top slot index, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 7 (txtBankDetails) is cast to EditText and slot 1 (txtRequestTo) to TextView. The
     * layout's views must have those types or the casts throw ClassCastException.
     */
    private RequestFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityStockRequestBinding's parameter order, so slot numbers appear
        // out of sequence
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[10]
                , (EditText) bindings[2]
                , (Spinner) bindings[5]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[6]
                , (Spinner) bindings[4]
                , (Spinner) bindings[3]
                , (EditText) bindings[7]
                , (TextView) bindings[1]
        );
        // Clears the root view's tag after mapBindings has read the tree. setRootTag then attaches
        // this binding to root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole binding dirty, since there are no variables to track one by
            // one.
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
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the lock, so an invalidateAll on another thread after this point sets
            // the flag again rather than being lost.
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
