/*
 * Keeps the retailer dashboard's shortcut buttons as public final fields, so calling code can read
 * each one directly without a view lookup. The constructor is protected, so only a subclass can
 * create an instance. It passes the binding component, root and local field count to
 * ViewDataBinding and then stores each button exactly once.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

/**
 * holds the retailer dashboard views as public final fields, each assigned once here
 */
public abstract class RetailerFragmentBinding extends ViewDataBinding {
    // views
    public final Button accountStatement;
    /**
     * Fields, like the constructor parameters, follow case-sensitive name order, which is why
     * balReverseReport comes before balanceReport; adding a button in this order keeps the two
     * lists easy to match.
     */
    public final Button addComplaint;
    public final Button balReverseReport;
    public final Button balanceReport;
    public final Button balanceRequest;
    public final Button balanceRequestReport;
    public final Button cashCollectionReport;
    public final Button commissionStructure;
    public final Button complaintReport;
    public final Button dayReport;
    public final Button moneyTransfer;
    public final Button moneyTransferReport;
    public final Button salesSummaryReport;
    public final Button searchNumber;

    /**
     * all fourteen parameters are Buttons, so a subclass passing them out of order compiles but
     * wires the wrong shortcut
     */
    protected RetailerFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button accountStatement
        , Button addComplaint
        , Button balReverseReport
        , Button balanceReport
        , Button balanceRequest
        , Button balanceRequestReport
        , Button cashCollectionReport
        , Button commissionStructure
        , Button complaintReport
        , Button dayReport
        , Button moneyTransfer
        , Button moneyTransferReport
        , Button salesSummaryReport
        , Button searchNumber
    ) {
        // localFieldCount goes to ViewDataBinding unchanged before any button is stored; the
        // buttons play no part in it.
        super(bindingComponent, root, localFieldCount);
        // Each button is stored as given with no null check, so a button the subclass did not find
        // leaves its field null.
        this.accountStatement = accountStatement;
        this.addComplaint = addComplaint;
        this.balReverseReport = balReverseReport;
        this.balanceReport = balanceReport;
        this.balanceRequest = balanceRequest;
        this.balanceRequestReport = balanceRequestReport;
        this.cashCollectionReport = cashCollectionReport;
        this.commissionStructure = commissionStructure;
        this.complaintReport = complaintReport;
        this.dayReport = dayReport;
        this.moneyTransfer = moneyTransfer;
        this.moneyTransferReport = moneyTransferReport;
        this.salesSummaryReport = salesSummaryReport;
        // After this last assignment every field is fixed for the life of the binding, since all
        // are final.
        this.searchNumber = searchNumber;
    }
}
