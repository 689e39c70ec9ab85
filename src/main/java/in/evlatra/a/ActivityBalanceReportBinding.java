package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * holds the balance report's views as public final fields, each assigned once here; the field
 * names are the ones the screen uses, the ids are the layout's (see DateListBinding)
 */
public abstract class ActivityBalanceReportBinding extends ViewDataBinding {
    // views
    /** LayReceiveText, hidden by the balance report */
    public final LinearLayout extraFilterLayout;
    /** LaySpinner, holds spType */
    public final LinearLayout spinnerLayout;
    public final LinearLayout layoutRoot;
    /** btnShow */
    public final Button searchButton;
    /** dateFieldBackground, holds both date fields */
    public final LinearLayout dateLayout;
    /** imgDataNotFound */
    public final ImageView noDataLayout;
    /** layoutListView, holds listv */
    public final LinearLayout dataLayout;
    /** listv */
    public final RecyclerView reportListView;
    /** spType */
    public final Spinner typeSpinner;
    /** txtFromDate */
    public final TextView fromDateText;
    /** txtToDate */
    public final TextView toDateText;

    /**
     * four LinearLayouts and two TextViews share a type; a subclass that swaps two of them still
     * compiles but fills the wrong fields
     */
    protected ActivityBalanceReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout extraFilterLayout
        , LinearLayout spinnerLayout
        , LinearLayout layoutRoot
        , Button searchButton
        , LinearLayout dateLayout
        , ImageView noDataLayout
        , LinearLayout dataLayout
        , RecyclerView reportListView
        , Spinner typeSpinner
        , TextView fromDateText
        , TextView toDateText
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; DateListBinding passes 0
        super(bindingComponent, root, localFieldCount);
        this.extraFilterLayout = extraFilterLayout;
        this.spinnerLayout = spinnerLayout;
        this.layoutRoot = layoutRoot;
        this.searchButton = searchButton;
        this.dateLayout = dateLayout;
        this.noDataLayout = noDataLayout;
        this.dataLayout = dataLayout;
        this.reportListView = reportListView;
        this.typeSpinner = typeSpinner;
        this.fromDateText = fromDateText;
        this.toDateText = toDateText;
    }
}
