package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the wallet-to-wallet transfer screen's views as public final fields, each assigned once
 * here
 */
public abstract class za extends ViewDataBinding {
    // views
    public final EditText A;
    public final EditText B;
    public final LinearLayout C;
    public final LinearLayout D;
    public final LinearLayout E;
    public final TextView F;
    public final TextView G;
    public final Button y;
    public final Button z;

    /**
     * A is the amount, B the receiver mobile number, C and D the receiver and amount sections, E
     * the search section, F the balance, G the receiver name, y the send button and z the search
     * button
     */
    protected za(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText A
        , EditText B
        , LinearLayout C
        , LinearLayout D
        , LinearLayout E
        , TextView F
        , TextView G
        , Button y
        , Button z
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.y = y;
        this.z = z;
    }
}
