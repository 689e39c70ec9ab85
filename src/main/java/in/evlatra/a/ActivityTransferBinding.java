/*
 * Holds final references to a transfer form's labels, amount field, two spinners and transfer
 * button. Its field set and constructor order match ActivityTransferAdmrBinding's.
 * TransferFormAltBinding maps the views from the inflated tree and passes them to the protected
 * constructor. That constructor forwards the component, root and observed-field count to
 * ViewDataBinding before assigning each field once, so callers use these fields instead of id
 * lookups.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class ActivityTransferBinding extends ViewDataBinding {
    // views
    public final Button btnTransfer;
    public final EditText edtAmount;
    public final Spinner spAccountType;
    public final Spinner spTransType;
    public final TextView txtAccNumber;
    public final TextView txtBankName;
    public final TextView txtBeneficiaryName;
    public final TextView txtIFSCode;
    public final TextView txtSenderName;

    /**
     * The two Spinners and the five TextViews each share a type, so a misordered argument compiles
     * but binds the wrong widget.
     */
    protected ActivityTransferBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnTransfer
        , EditText edtAmount
        , Spinner spAccountType
        , Spinner spTransType
        , TextView txtAccNumber
        , TextView txtBankName
        , TextView txtBeneficiaryName
        , TextView txtIFSCode
        , TextView txtSenderName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnTransfer = btnTransfer;
        this.edtAmount = edtAmount;
        this.spAccountType = spAccountType;
        this.spTransType = spTransType;
        this.txtAccNumber = txtAccNumber;
        this.txtBankName = txtBankName;
        this.txtBeneficiaryName = txtBeneficiaryName;
        this.txtIFSCode = txtIFSCode;
        this.txtSenderName = txtSenderName;
    }
}
