/*
 * Holds final references to the widgets of a stock request form. Its field names, types and
 * constructor order match ActivityBalanceRequestBinding's, which is why RequestFormBinding and
 * RequestFormAltBinding use identical slot tables. A subclass finds the views and passes them in.
 * The constructor gives the component, root and observed-field count to ViewDataBinding, then
 * stores each view for callers to use instead of id lookups.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class ActivityStockRequestBinding extends ViewDataBinding {
    // views
    public final LinearLayout layoutRoot;
    public final Button btnRequest;
    public final EditText editAmount;
    public final Spinner editBankName;
    public final EditText editRemark;
    public final EditText editUTRNumber;
    public final LinearLayout layoutBankDetails;
    public final Spinner spPayMode;
    public final Spinner spRequestBalanceType;
    public final EditText txtBankDetails;
    public final TextView txtRequestTo;

    /**
     * Several parameters share a type (four EditTexts, three Spinners). A subclass that swaps two
     * of the same type still compiles but binds the wrong view; RequestFormBinding passes them in
     * this order, not in slot order.
     */
    protected ActivityStockRequestBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutRoot
        , Button btnRequest
        , EditText editAmount
        , Spinner editBankName
        , EditText editRemark
        , EditText editUTRNumber
        , LinearLayout layoutBankDetails
        , Spinner spPayMode
        , Spinner spRequestBalanceType
        , EditText txtBankDetails
        , TextView txtRequestTo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.btnRequest = btnRequest;
        this.editAmount = editAmount;
        this.editBankName = editBankName;
        this.editRemark = editRemark;
        this.editUTRNumber = editUTRNumber;
        this.layoutBankDetails = layoutBankDetails;
        this.spPayMode = spPayMode;
        this.spRequestBalanceType = spRequestBalanceType;
        this.txtBankDetails = txtBankDetails;
        this.txtRequestTo = txtRequestTo;
    }
}
