/*
 * Exposes the prepaid recharge form's fourteen views as an abstract ViewDataBinding: six buttons,
 * two text inputs, four layouts, an operator spinner and a plan label. A concrete subclass finds
 * the views in the inflated layout and passes them to the protected constructor, which hands
 * bindingComponent, root and localFieldCount to ViewDataBinding and then stores each view.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * holds fragment_prepaid's views (PrepaidFragment and PrepaidFragment2) as public final fields,
 * each assigned once here
 */
public abstract class PrepaidBinding extends ViewDataBinding {
    // views
    public final Button btnClear;
    public final Button btnContactPermission;
    public final Button btnContactPick;
    public final Button btnHistory;
    public final Button btnPickContact;
    public final Button btnRecharge;
    public final EditText editAmount;
    public final EditText editMobileNumber;
    /**
     * The four LinearLayout containers are typed by class, so the subclass's casts for these slots
     * must be LinearLayout or construction fails.
     */
    public final LinearLayout planLayout;
    public final LinearLayout prepaidOptionBottom;
    public final LinearLayout prepaidOptionMiddle;
    public final LinearLayout prepaidOptionTop;
    public final Spinner spinnerOperator;
    public final TextView txtPlan;

    /**
     * Arguments follow the field order here, so a subclass casting its bindings array must pass
     * views in this order, not in slot order.
     */
    protected PrepaidBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnClear
        , Button btnContactPermission
        , Button btnContactPick
        , Button btnHistory
        , Button btnPickContact
        , Button btnRecharge
        , EditText editAmount
        , EditText editMobileNumber
        , LinearLayout planLayout
        , LinearLayout prepaidOptionBottom
        , LinearLayout prepaidOptionMiddle
        , LinearLayout prepaidOptionTop
        , Spinner spinnerOperator
        , TextView txtPlan
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored as given into a final field, so a null passed in stays null for
        // the binding's lifetime.
        this.btnClear = btnClear;
        this.btnContactPermission = btnContactPermission;
        this.btnContactPick = btnContactPick;
        this.btnHistory = btnHistory;
        this.btnPickContact = btnPickContact;
        this.btnRecharge = btnRecharge;
        this.editAmount = editAmount;
        this.editMobileNumber = editMobileNumber;
        this.planLayout = planLayout;
        this.prepaidOptionBottom = prepaidOptionBottom;
        this.prepaidOptionMiddle = prepaidOptionMiddle;
        this.prepaidOptionTop = prepaidOptionTop;
        this.spinnerOperator = spinnerOperator;
        this.txtPlan = txtPlan;
    }
}
