/*
 * Abstract ViewDataBinding base for a screen of ten buttons. A subclass finds the buttons in the
 * inflated layout and passes them to the protected constructor in its fixed order. The constructor
 * forwards the component, root and count to ViewDataBinding, then stores each button in its field,
 * where callers read it. No variables, listeners or rebind logic are declared here.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

/**
 * holds the super distributor dashboard views as public final fields, each assigned once here
 */
public abstract class SuperDistributorBinding extends ViewDataBinding {
    // views
    public final Button balReverseRequestReport;
    public final Button balanceReport;
    public final Button balanceRequest;
    public final Button balanceRequestReport;
    public final Button balanceReverseRequest;
    public final Button cashCollection;
    public final Button cashCollectionReport;
    public final Button commissionStructure;
    public final Button downlineList;
    public final Button searchNumber;

    /**
     * all ten parameters are Buttons, so a subclass passing them out of order compiles but
     * wires the wrong shortcut
     */
    protected SuperDistributorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button balReverseRequestReport
        , Button balanceReport
        , Button balanceRequest
        , Button balanceRequestReport
        , Button balanceReverseRequest
        , Button cashCollection
        , Button cashCollectionReport
        , Button commissionStructure
        , Button downlineList
        , Button searchNumber
    ) {
        // localFieldCount reaches ViewDataBinding unchanged; nothing here checks it or the root.
        super(bindingComponent, root, localFieldCount);
        // Assigned in parameter order with no null check, so a null button stays null in its
        // field.
        this.balReverseRequestReport = balReverseRequestReport;
        this.balanceReport = balanceReport;
        this.balanceRequest = balanceRequest;
        this.balanceRequestReport = balanceRequestReport;
        this.balanceReverseRequest = balanceReverseRequest;
        this.cashCollection = cashCollection;
        this.cashCollectionReport = cashCollectionReport;
        this.commissionStructure = commissionStructure;
        this.downlineList = downlineList;
        this.searchNumber = searchNumber;
    }
}
