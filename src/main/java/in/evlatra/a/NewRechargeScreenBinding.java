package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import in.evlatra.R;

/**
 * binding for new_recharge_screen; it binds no variables, so all it does is find views and track
 * the dirty flags
 */
public class NewRechargeScreenBinding extends in.evlatra.databinding.NewRechargeScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 8; slot 0 is the root and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgMobile, 1);
        sViewsWithIds.put(R.id.imgDth, 2);
        sViewsWithIds.put(R.id.imgPostpaid, 3);
        sViewsWithIds.put(R.id.editNumber, 4);
        // the id is named editOperator; the view in its slot 5 becomes the operatorView field
        sViewsWithIds.put(R.id.editOperator, 5);
        sViewsWithIds.put(R.id.editAmount, 6);
        sViewsWithIds.put(R.id.btnProceed, 7);
        sViewsWithIds.put(R.id.btnReset, 8);
    }
    /**
     * -1 sets every bit, so the binding reports pending before its first bind
     */
    private long mDirtyFlags = -1L;

    public NewRechargeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the 8 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewRechargeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow the base's parameter order, so slot numbers appear out of sequence
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (EditText) bindings[5]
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
