/*
 * Holds final references to one image view and ten text views, a label, a value and eight numbered
 * detail lines, for a bank details screen. A subclass passes the views it found in the inflated
 * layout to the protected constructor. The constructor gives the component, root and
 * observed-field count to ViewDataBinding and then stores each view once, so callers set texts and
 * the image through these fields.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityBankDetailsBinding extends ViewDataBinding {
    // views
    public final ImageView imageView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView detailText1;
    public final TextView detailText2;
    public final TextView detailText3;
    public final TextView detailText4;
    public final TextView detailText5;
    public final TextView detailText6;
    public final TextView detailText7;
    public final TextView detailText8;

    /**
     * Ten parameters share the TextView type, so a subclass that swaps two of them still compiles
     * but fills the wrong view. The argument order must follow the field order exactly.
     */
    protected ActivityBankDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView labelText
        , TextView valueText
        , TextView detailText1
        , TextView detailText2
        , TextView detailText3
        , TextView detailText4
        , TextView detailText5
        , TextView detailText6
        , TextView detailText7
        , TextView detailText8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
    }
}
