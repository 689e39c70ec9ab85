/*
 * An abstract ViewDataBinding for the home screen: a subclass finds the balance label, refresh
 * button and transaction list and passes them through the protected constructor, whose parameter
 * order it must match.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * holds the home screen views as public final fields, each assigned once here
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    // views
    public final TextView rchBalanceLabel;
    public final Button refreshButton;
    public final RecyclerView transactionList;

    protected HomeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView rchBalanceLabel
        , Button refreshButton
        , RecyclerView transactionList
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.rchBalanceLabel = rchBalanceLabel;
        this.refreshButton = refreshButton;
        this.transactionList = transactionList;
    }
}
