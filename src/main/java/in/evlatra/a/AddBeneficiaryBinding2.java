/*
 * Finds the beneficiary form's fourteen id'd views through the data binding library and hands them
 * to AddBeneficiaryBinding, keeping a single dirty flag. The root LinearLayout is also kept here,
 * with its layout tag cleared before this binding is attached to it. invalidateAll sets the flag
 * and requests a rebind, and executeBindings resets the flag under the same lock, so
 * hasPendingBindings stays true until that pass runs.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_add_beneficiary; it binds no variables
 */
public class AddBeneficiaryBinding2 extends AddBeneficiaryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 14; slot 0 is the root LinearLayout and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAddSender, 1);
        sViewsWithIds.put(R.id.etSenderName, 2);
        sViewsWithIds.put(R.id.etSenderMobile, 3);
        sViewsWithIds.put(R.id.layoutAddBeneficiary, 4);
        sViewsWithIds.put(R.id.beneficiaryNameLayout, 5);
        sViewsWithIds.put(R.id.etBeneficiaryName, 6);
        sViewsWithIds.put(R.id.etBankName, 7);
        sViewsWithIds.put(R.id.tvBankHint, 8);
        sViewsWithIds.put(R.id.etIfsc, 9);
        sViewsWithIds.put(R.id.etAccountNumber, 10);
        sViewsWithIds.put(R.id.btnShowNext, 11);
        sViewsWithIds.put(R.id.layoutExtra, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.btnClear, 14);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Nonzero means a binding pass is pending. Only invalidateAll sets it, to 1, and
     * executeBindings resets it to 0; all access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public AddBeneficiaryBinding2(DataBindingComponent bindingComponent, View root) {
        // 15 slots are the root plus the 14 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget declared for its id, or construction throws
     * ClassCastException; for example, bindings[5] is beneficiaryNameLayout and is passed first.
     */
    private AddBeneficiaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow AddBeneficiaryBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (Button) bindings[14]
                , (Button) bindings[11]
                , (Button) bindings[13]
                , (EditText) bindings[10]
                , (AutoCompleteTextView) bindings[7]
                , (EditText) bindings[6]
                , (EditText) bindings[9]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[8]
        );
        // Slot 0 is always the root that mapBindings was given, so this cast needs the layout's
        // root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on the root, which is the same view that setRootTag then tags with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings, so a flag set during that pass's read and reset is
        // not lost.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll and false once executeBindings has run,
            // since no included bindings exist to check.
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
        // Nothing observable is bound, so no change is reported and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets under one lock, so a concurrent invalidateAll is either cleared here or
        // left pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
