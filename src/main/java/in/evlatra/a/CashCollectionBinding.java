/*
 * Abstract base for the cash collection screen binding. CashCollectionBinding2 maps nine ids to
 * slots 1 to 9 and passes those views here in the same order as this constructor's parameters, so
 * slot n fills the nth view field. The root is not kept as a field. CashCollectionBinding2 clears
 * the root's tag and attaches the binding to it after this constructor returns.
 */
package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * holds the cash collection screen's views as public final fields, each assigned once here
 */
public abstract class CashCollectionBinding extends ViewDataBinding {
    // views
    public final AutoCompleteTextView memberInput;
    public final TextView memberInfoText;
    public final TextView rchBalanceText;
    public final TextView dmtBalanceText;
    public final TextView osAmountText;
    public final EditText amountInput;
    public final TextView amountInWordsText;
    public final EditText remarkInput;
    public final Button collectButton;

    /**
     * Five of the nine parameters are TextViews and two are EditTexts, so reordering them in the
     * subclass call still compiles but fills the wrong fields.
     */
    protected CashCollectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView memberInput
        , TextView memberInfoText
        , TextView rchBalanceText
        , TextView dmtBalanceText
        , TextView osAmountText
        , EditText amountInput
        , TextView amountInWordsText
        , EditText remarkInput
        , Button collectButton
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.memberInput = memberInput;
        this.memberInfoText = memberInfoText;
        this.rchBalanceText = rchBalanceText;
        this.dmtBalanceText = dmtBalanceText;
        this.osAmountText = osAmountText;
        this.amountInput = amountInput;
        this.amountInWordsText = amountInWordsText;
        this.remarkInput = remarkInput;
        this.collectButton = collectButton;
    }
}
