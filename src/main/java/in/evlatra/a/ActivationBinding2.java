/*
 * Finds the fourteen id'd views of the beneficiary form through the data binding library, hands
 * them to the AddBeneficiaryBinding constructor, and keeps a single dirty flag. Construction maps
 * the view tree into a slot array keyed by sViewsWithIds and casts each slot to its widget type.
 * It then keeps the root LinearLayout, clears its tag, attaches this binding to it and marks
 * everything dirty. invalidateAll sets the flag and requests a rebind, and executeBindings resets
 * it under the same lock, so hasPendingBindings stays true until that pass runs.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import in.evlatra.R;

/**
 * binding for activity_activation; it binds no variables, so all it does is find views and track
 * the dirty flags
 */
public class ActivationBinding2 extends ActivationBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings gets no included-layout
     * table to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 15; slot 0 is the root, which is not a field
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameInput, 1);
        sViewsWithIds.put(R.id.addressInput, 2);
        sViewsWithIds.put(R.id.mobileInput, 3);
        sViewsWithIds.put(R.id.emailInput, 4);
        sViewsWithIds.put(R.id.stateInput, 5);
        sViewsWithIds.put(R.id.serviceOption0, 6);
        sViewsWithIds.put(R.id.serviceOption1, 7);
        sViewsWithIds.put(R.id.serviceOption2, 8);
        sViewsWithIds.put(R.id.serviceOption3, 9);
        sViewsWithIds.put(R.id.serviceOption4, 10);
        sViewsWithIds.put(R.id.serviceOption14, 11);
        sViewsWithIds.put(R.id.serviceOption15, 12);
        sViewsWithIds.put(R.id.serviceOption16, 13);
        sViewsWithIds.put(R.id.submitButton, 14);
        sViewsWithIds.put(R.id.resetButton, 15);
    }
    /**
     * Nonzero means a binding pass is pending. Only invalidateAll sets it, to 1, and
     * executeBindings resets it to 0; every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivationBinding2(DataBindingComponent bindingComponent, View root) {
        // 16 slots are the root plus the 15 ids above
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget declared for that id in the layout, or construction throws
     * ClassCastException; for example, bindings[2] is addressInput and is passed first.
     */
    private ActivationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivationBinding's parameter order, not slot order
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (Button) bindings[15]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[13]
                , (CheckBox) bindings[8]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[10]
                , (AutoCompleteTextView) bindings[5]
                , (Button) bindings[14]
        );
        // Attaches this binding to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings, so a flag set while a pass is reading and
        // resetting it is not lost.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, false once executeBindings has run; there
            // are no included bindings whose state this would also need to check.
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
        // No observable fields are bound, so a change is never reported and never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen under one lock, so a concurrent invalidateAll is either
        // cleared here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
