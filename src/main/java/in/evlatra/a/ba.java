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
public abstract class ba extends ViewDataBinding {
    // views
    public final AutoCompleteTextView A;
    public final Spinner B;
    public final Button y;
    public final EditText z;

    /**
     * A is the member search box, B the transfer type spinner, z the amount and y the reverse
     * button
     */
    protected ba(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView A
        , Spinner B
        , Button y
        , EditText z
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.A = A;
        this.B = B;
        this.y = y;
        this.z = z;
    }
}
