/*
 * Stores the sender transfer screen's views so screen code can reach them as fields instead of
 * looking each one up. A concrete subclass finds the views and passes them to this constructor,
 * which hands the root and local field count to ViewDataBinding before it sets the fields, since
 * Java requires the super call to come first. The class holds references only: it sets no text,
 * reads no input and attaches no listeners, so the amounts, names and balances these views show
 * come from code that uses the fields.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * holds the 22 views of the sender transfer layout as public final fields, each assigned once here
 */
public abstract class ActivityBalanceTransferBinding extends ViewDataBinding {
    // views
    public final Button btnTransfer;
    /**
     * editAmount and editConfirmAmount are separate EditTexts, and nothing in this class compares
     * their contents.
     */
    public final EditText editAmount;
    public final EditText editBalanceTxRemark;
    public final EditText editCashCollectedAmount;
    public final EditText editCashCollectionRemark;
    public final EditText editConfirmAmount;
    /**
     * typed as AutoCompleteTextView, so the subclass must cast its slot to that type and not to
     * EditText
     */
    public final AutoCompleteTextView editMemberId;
    /**
     * editSearch is typed EditText while editMemberId above is AutoCompleteTextView, so only
     * editMemberId exposes completion features through its field type.
     */
    public final EditText editSearch;
    public final ImageView imgDataNotFound;
    public final LinearLayout layoutDownLineSearch;
    public final LinearLayout layoutSender;
    public final LinearLayout layoutSenderDetails;
    /**
     * listView is the support library RecyclerView, so any adapter or layout manager set on it
     * must come from the same android.support.v7.widget package.
     */
    public final RecyclerView listView;
    public final Spinner spType;
    /**
     * The two amount-in-words TextViews and the six name and balance TextViews below are
     * display-only here, and no code in this class writes their text.
     */
    public final TextView txtBalanceTxAmountInWords;
    public final TextView txtCashCollectedAmountInWords;
    public final TextView txtReceiverName;
    public final TextView txtReceiverOSAmount;
    public final TextView txtReceiverOpeningBalance;
    public final TextView txtSenderClosingBalance;
    public final TextView txtSenderName;
    public final TextView txtSenderOpeningBalance;

    /**
     * many parameters share a type (eight TextViews, six EditTexts, three LinearLayouts); a
     * subclass must pass them in exactly this order, because a swap within one type compiles but
     * fills the wrong field
     */
    protected ActivityBalanceTransferBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnTransfer
        , EditText editAmount
        , EditText editBalanceTxRemark
        , EditText editCashCollectedAmount
        , EditText editCashCollectionRemark
        , EditText editConfirmAmount
        , AutoCompleteTextView editMemberId
        , EditText editSearch
        , ImageView imgDataNotFound
        , LinearLayout layoutDownLineSearch
        , LinearLayout layoutSender
        , LinearLayout layoutSenderDetails
        , RecyclerView listView
        , Spinner spType
        , TextView txtBalanceTxAmountInWords
        , TextView txtCashCollectedAmountInWords
        , TextView txtReceiverName
        , TextView txtReceiverOSAmount
        , TextView txtReceiverOpeningBalance
        , TextView txtSenderClosingBalance
        , TextView txtSenderName
        , TextView txtSenderOpeningBalance
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass shown passes 0
        super(bindingComponent, root, localFieldCount);
        // The assignment order only mirrors the parameter list and has no effect on behaviour.
        // What matters is that each final field receives the parameter of the same name.
        this.btnTransfer = btnTransfer;
        this.editAmount = editAmount;
        this.editBalanceTxRemark = editBalanceTxRemark;
        this.editCashCollectedAmount = editCashCollectedAmount;
        this.editCashCollectionRemark = editCashCollectionRemark;
        this.editConfirmAmount = editConfirmAmount;
        this.editMemberId = editMemberId;
        this.editSearch = editSearch;
        this.imgDataNotFound = imgDataNotFound;
        this.layoutDownLineSearch = layoutDownLineSearch;
        this.layoutSender = layoutSender;
        this.layoutSenderDetails = layoutSenderDetails;
        this.listView = listView;
        this.spType = spType;
        this.txtBalanceTxAmountInWords = txtBalanceTxAmountInWords;
        this.txtCashCollectedAmountInWords = txtCashCollectedAmountInWords;
        this.txtReceiverName = txtReceiverName;
        this.txtReceiverOSAmount = txtReceiverOSAmount;
        this.txtReceiverOpeningBalance = txtReceiverOpeningBalance;
        this.txtSenderClosingBalance = txtSenderClosingBalance;
        this.txtSenderName = txtSenderName;
        this.txtSenderOpeningBalance = txtSenderOpeningBalance;
    }
}
