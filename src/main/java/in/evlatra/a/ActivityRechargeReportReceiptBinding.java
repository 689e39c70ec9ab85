package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * holds the recharge receipt's views as public final fields, each assigned once here
 */
public abstract class ActivityRechargeReportReceiptBinding extends ViewDataBinding {
    // views
    public final TextView amountText;
    public final TextView consumerNoText;
    public final TextView dateText;
    public final ImageView operatorImage;
    public final TextView operatorText;
    public final Button shareButton;
    public final LinearLayout shareLayout;
    public final TextView statusText;
    public final TextView txIdText;

    /**
     * six TextView parameters; a subclass swapping two of them compiles but fills the wrong fields
     */
    protected ActivityRechargeReportReceiptBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView amountText
        , TextView consumerNoText
        , TextView dateText
        , ImageView operatorImage
        , TextView operatorText
        , Button shareButton
        , LinearLayout shareLayout
        , TextView statusText
        , TextView txIdText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.consumerNoText = consumerNoText;
        this.dateText = dateText;
        this.operatorImage = operatorImage;
        this.operatorText = operatorText;
        this.shareButton = shareButton;
        this.shareLayout = shareLayout;
        this.statusText = statusText;
        this.txIdText = txIdText;
    }
}
