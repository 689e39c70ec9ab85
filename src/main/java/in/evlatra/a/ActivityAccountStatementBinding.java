/*
 * Stores the account statement screen's eight views as fields for screen code, and hands the root
 * and local field count to ViewDataBinding. A concrete subclass must find the views and call this
 * constructor, the way ActivationBinding2 casts mapped binding slots in its base's parameter
 * order.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

/**
 * holds the account statement screen's views as public final fields, each assigned once here
 */
public abstract class ActivityAccountStatementBinding extends ViewDataBinding {
    // views
    public final LinearLayout memberLayout;
    public final AutoCompleteTextView memberAutoComplete;
    public final Spinner balanceTypeSpinner;
    public final EditText fromDateInput;
    public final EditText toDateInput;
    public final Button searchButton;
    public final LinearLayout noDataLayout;
    public final RecyclerView statementRecycler;

    /**
     * Two LinearLayouts (memberLayout, noDataLayout) and two EditTexts (fromDateInput,
     * toDateInput) each share a type, so a subclass that swaps either pair still compiles but
     * fills the wrong fields.
     */
    protected ActivityAccountStatementBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout memberLayout
        , AutoCompleteTextView memberAutoComplete
        , Spinner balanceTypeSpinner
        , EditText fromDateInput
        , EditText toDateInput
        , Button searchButton
        , LinearLayout noDataLayout
        , RecyclerView statementRecycler
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        // Every final field must be assigned exactly once here, or the class does not compile.
        this.memberLayout = memberLayout;
        this.memberAutoComplete = memberAutoComplete;
        this.balanceTypeSpinner = balanceTypeSpinner;
        this.fromDateInput = fromDateInput;
        this.toDateInput = toDateInput;
        this.searchButton = searchButton;
        this.noDataLayout = noDataLayout;
        this.statementRecycler = statementRecycler;
    }
}
