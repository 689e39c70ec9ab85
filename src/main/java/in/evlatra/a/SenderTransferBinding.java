/*
 * Binds a balance transfer layout with no variables to the view fields of
 * ActivityBalanceTransferBinding. The static table places 22 ids in slots 1 to 22: spType, a
 * sender section, member id, a receiver section, amount with words and confirmation, closing
 * balance, remark, a cash collection section, a transfer button, and a downline search with its
 * list and no-data image. mapBindings fills a 23-slot array, the private constructor casts slots
 * into the parent, and slot 0 becomes a private root field. After that, mDirtyFlags alone tracks
 * state under the instance lock.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import in.evlatra.R;

public class SenderTransferBinding extends ActivityBalanceTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the ids are listed here, so inserting an id means
        // renumbering every later slot and the matching bindings indexes in the constructor.
        sViewsWithIds.put(R.id.spType, 1);
        sViewsWithIds.put(R.id.layoutSender, 2);
        sViewsWithIds.put(R.id.txtSenderName, 3);
        sViewsWithIds.put(R.id.txtSenderOpeningBalance, 4);
        sViewsWithIds.put(R.id.editMemberId, 5);
        sViewsWithIds.put(R.id.layoutSenderDetails, 6);
        sViewsWithIds.put(R.id.txtReceiverName, 7);
        sViewsWithIds.put(R.id.txtReceiverOpeningBalance, 8);
        sViewsWithIds.put(R.id.txtReceiverOSAmount, 9);
        // Slots 10 to 13 hold the amount, its words label, the confirm field and the sender
        // closing balance.
        sViewsWithIds.put(R.id.editAmount, 10);
        sViewsWithIds.put(R.id.txtBalanceTxAmountInWords, 11);
        sViewsWithIds.put(R.id.editConfirmAmount, 12);
        sViewsWithIds.put(R.id.txtSenderClosingBalance, 13);
        sViewsWithIds.put(R.id.editBalanceTxRemark, 14);
        // Slots 15 to 17 form the cash collection group: amount, amount in words and remark.
        sViewsWithIds.put(R.id.editCashCollectedAmount, 15);
        sViewsWithIds.put(R.id.txtCashCollectedAmountInWords, 16);
        sViewsWithIds.put(R.id.editCashCollectionRemark, 17);
        sViewsWithIds.put(R.id.btnTransfer, 18);
        sViewsWithIds.put(R.id.imgDataNotFound, 19);
        sViewsWithIds.put(R.id.layoutDownLineSearch, 20);
        sViewsWithIds.put(R.id.editSearch, 21);
        sViewsWithIds.put(R.id.listView, 22);
    }
    // views
    private final LinearLayout layoutRoot;
    /**
     * Holds all bits set until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SenderTransferBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root in slot 0 plus the 22 ids, the highest being listView at 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot from 1 to 22 is read exactly once in the super call. A view whose type differs
     * from its cast, such as a non-AutoCompleteTextView under editMemberId, throws
     * ClassCastException.
     */
    private SenderTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // arguments follow ActivityBalanceTransferBinding's parameter order, not slot order:
        // btnTransfer is in slot 18 but is passed first, and slot 5 is cast to AutoCompleteTextView
        super(bindingComponent, root, 0
                , (Button) bindings[18]
                , (EditText) bindings[10]
                , (EditText) bindings[14]
                , (EditText) bindings[15]
                , (EditText) bindings[17]
                , (EditText) bindings[12]
                , (AutoCompleteTextView) bindings[5]
                , (EditText) bindings[21]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[22]
                , (Spinner) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root view's tag now that mapping is done. setRootTag then attaches this
        // binding to root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and requests a rebind, scheduling the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers the whole binding, as there are no variables or observed fields to
            // track separately.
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
            // Zeroed within the lock that read it. An invalidateAll that arrives later leaves the
            // flag set again rather than being lost.
            mDirtyFlags = 0;
        }
        // the layout binds no variables, so only the dirty flags are cleared
    }
}
