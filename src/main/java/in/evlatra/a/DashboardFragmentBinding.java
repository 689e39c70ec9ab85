/*
 * Abstract data-binding base that keeps nine dashboard Buttons as public final fields.
 * FragmentDashboardBinding looks the views up with mapBindings, casts each slot to Button and
 * passes them to the protected constructor in parameter order, not slot order. Callers then read
 * the buttons straight from these fields. This class holds no bind logic or state besides the view
 * references.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

/**
 * holds the dashboard views as public final fields, each assigned once here
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
    // views
    public final Button comingSoonButtonFour;
    public final Button comingSoonButtonOne;
    public final Button comingSoonButtonThree;
    public final Button comingSoonButtonTwo;
    public final Button dthRechargeButton;
    public final Button electricityButton;
    public final Button mobileRechargeButton;
    public final Button noActionButton;
    public final Button postpaidRechargeButton;

    /**
     * all nine parameters are Buttons, so a subclass passing them out of order compiles but
     * wires the wrong shortcut
     */
    protected DashboardFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button comingSoonButtonFour
        , Button comingSoonButtonOne
        , Button comingSoonButtonThree
        , Button comingSoonButtonTwo
        , Button dthRechargeButton
        , Button electricityButton
        , Button mobileRechargeButton
        , Button noActionButton
        , Button postpaidRechargeButton
    ) {
        // Java requires the super call first; localFieldCount is forwarded unchanged, and
        // FragmentDashboardBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        // Each field is final, so this is its only assignment. For example,
        // FragmentDashboardBinding's first argument is bindings[8], the slot mapped to
        // R.id.comingSoonButtonFour.
        this.comingSoonButtonFour = comingSoonButtonFour;
        this.comingSoonButtonOne = comingSoonButtonOne;
        this.comingSoonButtonThree = comingSoonButtonThree;
        this.comingSoonButtonTwo = comingSoonButtonTwo;
        this.dthRechargeButton = dthRechargeButton;
        this.electricityButton = electricityButton;
        this.mobileRechargeButton = mobileRechargeButton;
        this.noActionButton = noActionButton;
        this.postpaidRechargeButton = postpaidRechargeButton;
    }
}
