/*
 * Holds the receipt's views as public final fields, so calling code reads each view directly
 * instead of looking it up. The constructor is protected, so only a subclass can create an
 * instance: ReportReceiptBinding2 finds the views, casts each one and passes it in. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores every view once.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the money transfer receipt's views; the root is not a field
 */
public abstract class ReportReceiptBinding extends ViewDataBinding {
    // views
    public final Button btnScreenshot;
    public final LinearLayout screenshotOptions;
    public final TextView txtAccountNumber;
    public final TextView txtAmountList;
    public final TextView txtBank;
    public final TextView txtBeneficiaryName;
    public final TextView txtDate;
    public final TextView txtMobileNumber;
    public final TextView txtNetAmount;
    public final TextView txtPaymentType;
    public final TextView txtSenderMobileNumber;
    public final TextView txtSenderName;
    public final TextView txtShopName;
    public final TextView txtStatus;
    public final TextView txtTransactionId;

    /**
     * Parameters come in name order, not layout order. Thirteen of them are TextViews, so a
     * subclass that swaps two still compiles but fills the wrong fields.
     */
    protected ReportReceiptBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnScreenshot
        , LinearLayout screenshotOptions
        , TextView txtAccountNumber
        , TextView txtAmountList
        , TextView txtBank
        , TextView txtBeneficiaryName
        , TextView txtDate
        , TextView txtMobileNumber
        , TextView txtNetAmount
        , TextView txtPaymentType
        , TextView txtSenderMobileNumber
        , TextView txtSenderName
        , TextView txtShopName
        , TextView txtStatus
        , TextView txtTransactionId
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, and ReportReceiptBinding2 passes 0
        // since its layout binds no variables.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored as given with no null check, so a view the subclass did not find
        // leaves its field null.
        this.btnScreenshot = btnScreenshot;
        this.screenshotOptions = screenshotOptions;
        this.txtAccountNumber = txtAccountNumber;
        this.txtAmountList = txtAmountList;
        this.txtBank = txtBank;
        this.txtBeneficiaryName = txtBeneficiaryName;
        this.txtDate = txtDate;
        this.txtMobileNumber = txtMobileNumber;
        this.txtNetAmount = txtNetAmount;
        this.txtPaymentType = txtPaymentType;
        this.txtSenderMobileNumber = txtSenderMobileNumber;
        this.txtSenderName = txtSenderName;
        this.txtShopName = txtShopName;
        this.txtStatus = txtStatus;
        this.txtTransactionId = txtTransactionId;
    }
}
