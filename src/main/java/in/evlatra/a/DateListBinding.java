/*
 * Binds a date-range list layout that declares no variables. A static table maps ten view ids to
 * slots 1 to 10. The public constructor asks ViewDataBinding.mapBindings to fill an 11-slot array
 * from the inflated tree, and the private constructor casts each slot into the parent's view
 * fields. After that only the dirty flag moves: invalidateAll sets it, hasPendingBindings reports
 * it and executeBindings clears it, all under the instance lock.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import in.evlatra.R;

public class DateListBinding extends ActivityBalanceReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indexes read in the private constructor. For
     * example, R.id.listv goes to slot 10 and is cast to RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateFieldBackground, 1);
        sViewsWithIds.put(R.id.txtFromDate, 2);
        sViewsWithIds.put(R.id.txtToDate, 3);
        sViewsWithIds.put(R.id.LayReceiveText, 4);
        sViewsWithIds.put(R.id.LaySpinner, 5);
        sViewsWithIds.put(R.id.spType, 6);
        sViewsWithIds.put(R.id.btnShow, 7);
        sViewsWithIds.put(R.id.imgDataNotFound, 8);
        sViewsWithIds.put(R.id.layoutListView, 9);
        sViewsWithIds.put(R.id.listv, 10);
    }
    /**
     * Holds all 64 bits once the superclass constructor returns, then the constructor's
     * invalidateAll call narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DateListBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 11 is the highest slot, 10, plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (Button) bindings[7]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (Spinner) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tag on the view bound to layoutRoot after mapping. setRootTag then attaches
        // this binding to root so it can be found from the view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once for the new
        // views.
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
        // No observable fields are registered, since the constructor passes a local field count of
        // 0, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked step. An invalidateAll that lands after the
            // swap sets the flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
