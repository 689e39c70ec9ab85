package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.evlatra.R;

/**
 * binding for activity_search_number_amoney_transfer; it binds no variables
 */
public class SearchNumberAmoneyTransferBinding extends ActivitySearchNumberAmoneyTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ids take slots 1 to 8; slot 0 is the root LinearLayout and is not listed
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSenderNumber, 1);
        sViewsWithIds.put(R.id.layoutSenderDetails, 2);
        sViewsWithIds.put(R.id.txtSenderName, 3);
        sViewsWithIds.put(R.id.txtSenderMobile, 4);
        sViewsWithIds.put(R.id.txtRemainingFund, 5);
        sViewsWithIds.put(R.id.txtUtilisedFund, 6);
        sViewsWithIds.put(R.id.btnAddBeneficiary, 7);
        sViewsWithIds.put(R.id.recyclerBeneficiaries, 8);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * -1 marks the binding pending until its first bind
     */
    private long mDirtyFlags = -1L;

    public SearchNumberAmoneyTransferBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus the 8 ids above; adding an id means raising this count
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchNumberAmoneyTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivitySearchNumberAmoneyTransferBinding's parameter order, not slot
        // order
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // read and cleared under the lock shared with invalidateAll
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
