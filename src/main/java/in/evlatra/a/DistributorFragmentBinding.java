/*
 * Abstract data-binding base that keeps fourteen distributor dashboard Buttons as public final
 * fields. FragmentDistributorBinding finds the views with mapBindings, casts each numbered slot to
 * Button and passes them to the protected constructor in parameter order. That order differs from
 * the slot order, and callers then read the buttons from these fields. Only the view references
 * are held here. The dirty-flag tracking and the empty executeBindings live in the subclass.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

/**
 * holds the distributor dashboard views as public final fields, each assigned once here
 */
public abstract class DistributorFragmentBinding extends ViewDataBinding {
    // views
    public final Button balReverseRequestReport;
    public final Button balanceReport;
    public final Button balanceRequest;
    public final Button balanceRequestReport;
    public final Button balanceReverse;
    public final Button balanceReverseRequest;
    public final Button cashCollection;
    public final Button cashCollectionReport;
    public final Button changePassword;
    public final Button commissionStructure;
    public final Button complaintReport;
    public final Button downlineList;
    public final Button help;
    public final Button searchNumber;

    /**
     * all fourteen parameters are Buttons, so a subclass passing them out of order compiles but
     * wires the wrong shortcut
     */
    protected DistributorFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button balReverseRequestReport
        , Button balanceReport
        , Button balanceRequest
        , Button balanceRequestReport
        , Button balanceReverse
        , Button balanceReverseRequest
        , Button cashCollection
        , Button cashCollectionReport
        , Button changePassword
        , Button commissionStructure
        , Button complaintReport
        , Button downlineList
        , Button help
        , Button searchNumber
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; FragmentDistributorBinding passes 0,
        // and its onFieldChange always returns false.
        super(bindingComponent, root, localFieldCount);
        // For example, the first argument is bindings[5], the slot of
        // R.id.balReverseRequestReport, while balanceRequest, mapped to slot 1, arrives third.
        this.balReverseRequestReport = balReverseRequestReport;
        this.balanceReport = balanceReport;
        this.balanceRequest = balanceRequest;
        this.balanceRequestReport = balanceRequestReport;
        this.balanceReverse = balanceReverse;
        this.balanceReverseRequest = balanceReverseRequest;
        this.cashCollection = cashCollection;
        this.cashCollectionReport = cashCollectionReport;
        this.changePassword = changePassword;
        this.commissionStructure = commissionStructure;
        this.complaintReport = complaintReport;
        this.downlineList = downlineList;
        this.help = help;
        this.searchNumber = searchNumber;
    }
}
