/*
 * Binds a dated search list layout with no variables to the views of
 * ActivityBalanceRequestReportBinding. The static table places nine ids in slots 1 to 9.
 * mapBindings fills a 10-slot array from the inflated tree, and the private constructor casts
 * slots 1 to 9 into the parent while keeping slot 0, the root, in its own private field. After
 * construction only mDirtyFlags changes, through invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock.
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

public class  SearchListBinding extends ActivityBalanceRequestReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // editSearch sits in slot 1 and is cast to TextView, matching the parent's field type.
        sViewsWithIds.put(R.id.editSearch, 1);
        sViewsWithIds.put(R.id.txtFromDate, 2);
        sViewsWithIds.put(R.id.txtToDate, 3);
        sViewsWithIds.put(R.id.LaySpinner, 4);
        sViewsWithIds.put(R.id.spType, 5);
        sViewsWithIds.put(R.id.btnShow, 6);
        sViewsWithIds.put(R.id.imgDataNotFound, 7);
        sViewsWithIds.put(R.id.layoutListView, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }
    // views
    private final LinearLayout layoutRoot;
    /**
     * Starts with all bits set; invalidateAll at the end of the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root in slot 0 and the ids in slots 1 to 9. Using a smaller count
        // would leave no room for listView in slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityBalanceRequestReportBinding's parameter order; a slot whose view
        // is not the cast type throws ClassCastException
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (Button) bindings[6]
                , (TextView) bindings[1]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (Spinner) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // kept here because ActivityBalanceRequestReportBinding has no root field
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapping. setRootTag then attaches this
        // binding to root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, scheduling the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit suffices because no variables or observed fields exist.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // change from another thread is seen.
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
            // Cleared in the same locked step that reads it. An invalidateAll arriving afterwards
            // sets the flag again instead of being dropped.
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
