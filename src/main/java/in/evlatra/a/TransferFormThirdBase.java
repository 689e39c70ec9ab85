/*
 * Holds final references to a transfer form's sender, beneficiary, account number, bank and IFSC
 * labels, amount field, account type and transfer type spinners, and transfer button. A subclass
 * maps these views from its inflated layout and passes them to the protected constructor. That
 * constructor forwards the component, root and observed-field count to ViewDataBinding and then
 * stores each one, giving callers typed access without id lookups.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class TransferFormThirdBase extends ViewDataBinding {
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
     * The two Spinner and five TextView parameters each share a type, so a swapped argument
     * compiles but binds the wrong widget.
     */
    protected TransferFormThirdBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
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
