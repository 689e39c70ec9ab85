package in.evlatra.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * holds the balance reverse request screen's views as public final fields, each assigned once here
 */
public abstract class ActivityReverseRequestBinding extends ViewDataBinding {
    // views
    public final EditText amountInput;
    public final AutoCompleteTextView memberSearch;
    public final Spinner memberSpinner;
    public final EditText remarkInput;
    public final Button submitButton;
    public final Spinner transferTypeSpinner;

    /**
     * two Spinners and two EditTexts share types, so a subclass swapping two of them compiles but
     * fills the wrong fields
     */
    protected ActivityReverseRequestBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText amountInput
        , AutoCompleteTextView memberSearch
        , Spinner memberSpinner
        , EditText remarkInput
        , Button submitButton
        , Spinner transferTypeSpinner
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.amountInput = amountInput;
        this.memberSearch = memberSearch;
        this.memberSpinner = memberSpinner;
        this.remarkInput = remarkInput;
        this.submitButton = submitButton;
        this.transferTypeSpinner = transferTypeSpinner;
    }
}
