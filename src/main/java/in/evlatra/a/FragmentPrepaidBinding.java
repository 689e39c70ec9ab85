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

/**
 * binding for fragment_prepaid; it binds no variables, so all it does is find views and track the
 * dirty flags
 */
public class FragmentPrepaidBinding extends PrepaidBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 14; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerOperator, 1);
        // the ids are named editNumber and btnContacts; the views in slots 2 and 3 become the
        // editMobileNumber and btnPickContact fields
        sViewsWithIds.put(R.id.editNumber, 2);
        sViewsWithIds.put(R.id.btnContacts, 3);
        sViewsWithIds.put(R.id.editAmount, 4);
        sViewsWithIds.put(R.id.prepaidOptionTop, 5);
        sViewsWithIds.put(R.id.btnContactPermission, 6);
        sViewsWithIds.put(R.id.prepaidOptionMiddle, 7);
        sViewsWithIds.put(R.id.btnContactPick, 8);
        sViewsWithIds.put(R.id.prepaidOptionBottom, 9);
        sViewsWithIds.put(R.id.planLayout, 10);
        sViewsWithIds.put(R.id.txtPlan, 11);
        sViewsWithIds.put(R.id.btnRecharge, 12);
        sViewsWithIds.put(R.id.btnClear, 13);
        sViewsWithIds.put(R.id.btnHistory, 14);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public FragmentPrepaidBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots are the root plus the 14 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPrepaidBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base's parameter order, so slot numbers appear out of sequence
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (Button) bindings[6]
                , (Button) bindings[8]
                , (Button) bindings[14]
                , (Button) bindings[3]
                , (Button) bindings[12]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[5]
                , (Spinner) bindings[1]
                , (TextView) bindings[11]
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
