/*
 * Abstract ViewDataBinding base that a subclass fills with ten views: five Buttons, two EditTexts,
 * a LinearLayout, a Spinner and a TextView. The protected constructor forwards the component, root
 * and count to ViewDataBinding, then stores each view in its final field, where callers read it.
 */
package in.evlatra.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * holds fragment_dth's views as public final fields, each assigned once here
 */
public abstract class FragmentDthBinding extends ViewDataBinding {
    // views
    public final Button btnBrowsePlans;
    public final Button btnCustomerInfo;
    public final Button btnHistory;
    public final Button btnRecharge;
    public final Button btnReset;
    public final EditText editAmount;
    public final EditText editDthNumber;
    public final LinearLayout progressLayout;
    public final Spinner spinnerOperator;
    public final TextView txtPlanDescription;

    /**
     * The five Buttons come first, and editAmount and editDthNumber share a type, so a subclass
     * that passes any of them out of order compiles but fills the wrong fields.
     */
    protected FragmentDthBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnBrowsePlans
        , Button btnCustomerInfo
        , Button btnHistory
        , Button btnRecharge
        , Button btnReset
        , EditText editAmount
        , EditText editDthNumber
        , LinearLayout progressLayout
        , Spinner spinnerOperator
        , TextView txtPlanDescription
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        // Assigned in parameter order with no null check.
        this.btnBrowsePlans = btnBrowsePlans;
        this.btnCustomerInfo = btnCustomerInfo;
        this.btnHistory = btnHistory;
        this.btnRecharge = btnRecharge;
        this.btnReset = btnReset;
        this.editAmount = editAmount;
        this.editDthNumber = editDthNumber;
        this.progressLayout = progressLayout;
        this.spinnerOperator = spinnerOperator;
        this.txtPlanDescription = txtPlanDescription;
    }
}
