/*
 * Abstract base for the add sender / add beneficiary form binding. AddBeneficiaryBinding2 finds
 * the fourteen views through mapBindings and passes them to the protected constructor. The
 * constructor gives the component, root and field count to ViewDataBinding, then stores each view
 * in a final field. Parameters follow the alphabetical order of the field names, not the layout's
 * slot order, so AddBeneficiaryBinding2 has to pick array slots out of order when calling here.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the add sender / add beneficiary form's views; the root is not a field
 */
public abstract class AddBeneficiaryBinding extends ViewDataBinding {
    // views
    public final LinearLayout beneficiaryNameLayout;
    public final Button btnClear;
    public final Button btnShowNext;
    public final Button btnSubmit;
    public final EditText etAccountNumber;
    /**
     * AddBeneficiaryBinding2 casts slot 7 to AutoCompleteTextView, so the layout view with the
     * etBankName id must be one, or construction fails with ClassCastException.
     */
    public final AutoCompleteTextView etBankName;
    public final EditText etBeneficiaryName;
    public final EditText etIfsc;
    public final EditText etSenderMobile;
    public final EditText etSenderName;
    public final LinearLayout layoutAddBeneficiary;
    public final LinearLayout layoutAddSender;
    public final LinearLayout layoutExtra;
    public final TextView tvBankHint;

    /**
     * Five EditTexts, four LinearLayouts and three Buttons share types, so swapping two arguments
     * of one type still compiles but fills the wrong fields; for example, AddBeneficiaryBinding2
     * must pass slot 14 as btnClear and slot 11 as btnShowNext.
     */
    protected AddBeneficiaryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout beneficiaryNameLayout
        , Button btnClear
        , Button btnShowNext
        , Button btnSubmit
        , EditText etAccountNumber
        , AutoCompleteTextView etBankName
        , EditText etBeneficiaryName
        , EditText etIfsc
        , EditText etSenderMobile
        , EditText etSenderName
        , LinearLayout layoutAddBeneficiary
        , LinearLayout layoutAddSender
        , LinearLayout layoutExtra
        , TextView tvBankHint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.beneficiaryNameLayout = beneficiaryNameLayout;
        this.btnClear = btnClear;
        this.btnShowNext = btnShowNext;
        this.btnSubmit = btnSubmit;
        this.etAccountNumber = etAccountNumber;
        this.etBankName = etBankName;
        this.etBeneficiaryName = etBeneficiaryName;
        this.etIfsc = etIfsc;
        this.etSenderMobile = etSenderMobile;
        this.etSenderName = etSenderName;
        this.layoutAddBeneficiary = layoutAddBeneficiary;
        this.layoutAddSender = layoutAddSender;
        this.layoutExtra = layoutExtra;
        this.tvBankHint = tvBankHint;
    }
}
