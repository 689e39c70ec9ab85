package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

/**
 * holds the balance report tab views as public final fields, each assigned once here
 */
public abstract class DistributorDashboardBinding extends ViewDataBinding {
    // views
    public final Button balanceTransferButton;
    public final LinearLayout distributorLayout;
    public final Spinner distributorSpinner;
    public final LinearLayout footerView;
    public final EditText fromDateInput;
    public final Button searchButton;
    public final EditText toDateInput;
    public final Button userActivationButton;

    /**
     * fromDateInput and toDateInput are both EditTexts and three parameters are Buttons, so a
     * subclass swapping two of them compiles but fills the wrong fields
     */
    protected DistributorDashboardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button balanceTransferButton
        , LinearLayout distributorLayout
        , Spinner distributorSpinner
        , LinearLayout footerView
        , EditText fromDateInput
        , Button searchButton
        , EditText toDateInput
        , Button userActivationButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.balanceTransferButton = balanceTransferButton;
        this.distributorLayout = distributorLayout;
        this.distributorSpinner = distributorSpinner;
        this.footerView = footerView;
        this.fromDateInput = fromDateInput;
        this.searchButton = searchButton;
        this.toDateInput = toDateInput;
        this.userActivationButton = userActivationButton;
    }
}
