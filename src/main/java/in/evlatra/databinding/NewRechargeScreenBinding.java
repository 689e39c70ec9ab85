/*
 * Abstract ViewDataBinding base that a subclass fills with eight views: two Buttons, three
 * EditTexts and three ImageViews. The constructor forwards the component, root and count to
 * ViewDataBinding, then stores each view in its final field.
 */
package in.evlatra.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * holds the new recharge screen's views as public final fields, each assigned once here
 */
public abstract class NewRechargeScreenBinding extends ViewDataBinding {
    // views
    public final Button btnProceed;
    public final Button btnReset;
    public final EditText editAmount;
    public final EditText editNumber;
    public final ImageView imgDth;
    public final ImageView imgMobile;
    public final ImageView imgPostpaid;
    public final EditText operatorView;

    /**
     * operatorView is an EditText like editAmount and editNumber, and the three images are all
     * ImageViews, so a subclass that misorders any of them compiles but fills the wrong fields.
     */
    protected NewRechargeScreenBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnProceed
        , Button btnReset
        , EditText editAmount
        , EditText editNumber
        , ImageView imgDth
        , ImageView imgMobile
        , ImageView imgPostpaid
        , EditText operatorView
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.btnProceed = btnProceed;
        this.btnReset = btnReset;
        this.editAmount = editAmount;
        this.editNumber = editNumber;
        this.imgDth = imgDth;
        this.imgMobile = imgMobile;
        this.imgPostpaid = imgPostpaid;
        this.operatorView = operatorView;
    }
}
