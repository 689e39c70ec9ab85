package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * holds the balance reverse screen's views as public final fields, each assigned once here
 */
public abstract class ActivityReverseBinding extends ViewDataBinding {
    // views
    public final AutoCompleteTextView editMemberId;
    public final Spinner spType;
    public final Button btnTransfer;
    public final EditText editAmount;

    protected ActivityReverseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView editMemberId
        , Spinner spType
        , Button btnTransfer
        , EditText editAmount
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.editMemberId = editMemberId;
        this.spType = spType;
        this.btnTransfer = btnTransfer;
        this.editAmount = editAmount;
    }
}
