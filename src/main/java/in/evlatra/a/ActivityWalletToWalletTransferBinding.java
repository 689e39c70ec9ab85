/*
 * Abstract data-binding base that receives already-found views as constructor arguments and
 * exposes them to activity code as fields. A concrete subclass must call the protected constructor
 * with the views it maps from the layout. The constructor hands the binding component, root and
 * field count to ViewDataBinding first, then stores each view. Nothing here checks the views, so a
 * null argument is simply stored.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the wallet-to-wallet transfer screen's views as public final fields, each assigned once
 * here
 */
public abstract class ActivityWalletToWalletTransferBinding extends ViewDataBinding {
    // views
    public final EditText editAmount;
    public final EditText editMobileNumber;
    public final LinearLayout layoutReceiver;
    public final LinearLayout layoutAmount;
    public final LinearLayout layoutSearch;
    public final TextView txtBalance;
    public final TextView txtReceiverName;
    public final Button btnSend;
    public final Button btnSearch;

    /**
     * Parameters come in pairs of one type (two EditTexts, two TextViews, two Buttons) plus three
     * LinearLayouts, so a subclass that swaps two arguments of the same type still compiles but
     * fills the wrong fields.
     */
    protected ActivityWalletToWalletTransferBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText editAmount
        , EditText editMobileNumber
        , LinearLayout layoutReceiver
        , LinearLayout layoutAmount
        , LinearLayout layoutSearch
        , TextView txtBalance
        , TextView txtReceiverName
        , Button btnSend
        , Button btnSearch
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        // These finals can only be set after super returns.
        this.editAmount = editAmount;
        this.editMobileNumber = editMobileNumber;
        this.layoutReceiver = layoutReceiver;
        this.layoutAmount = layoutAmount;
        this.layoutSearch = layoutSearch;
        this.txtBalance = txtBalance;
        this.txtReceiverName = txtReceiverName;
        this.btnSend = btnSend;
        this.btnSearch = btnSearch;
    }
}
