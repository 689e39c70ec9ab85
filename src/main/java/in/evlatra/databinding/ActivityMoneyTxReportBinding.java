/*
 * Abstract ViewDataBinding base that a subclass fills with four views; the constructor forwards
 * the component, root and count to ViewDataBinding, then stores each view in its final field.
 */
package in.evlatra.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * holds the money transfer report's views (date range, search, list); the root is not a field
 */
public abstract class ActivityMoneyTxReportBinding extends ViewDataBinding {
    // views
    public final TextView fromDateField;
    public final RecyclerView reportList;
    public final Button searchButton;
    public final TextView toDateField;

    /**
     * fromDateField and toDateField are both TextViews, so a subclass that swaps them compiles but
     * fills the wrong fields.
     */
    protected ActivityMoneyTxReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView fromDateField
        , RecyclerView reportList
        , Button searchButton
        , TextView toDateField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.fromDateField = fromDateField;
        this.reportList = reportList;
        this.searchButton = searchButton;
        this.toDateField = toDateField;
    }
}
