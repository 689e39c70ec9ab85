package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * holds the day report's views as public final fields, each assigned once here
 */
public abstract class DayReportBinding extends ViewDataBinding {
    // views
    public final TextView emptyView;
    public final EditText fromDateField;
    public final RecyclerView reportList;
    public final Button searchButton;
    public final EditText toDateField;

    /**
     * fromDateField and toDateField share a type; a subclass swapping them compiles but fills the
     * wrong fields
     */
    protected DayReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView emptyView
        , EditText fromDateField
        , RecyclerView reportList
        , Button searchButton
        , EditText toDateField
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.fromDateField = fromDateField;
        this.reportList = reportList;
        this.searchButton = searchButton;
        this.toDateField = toDateField;
    }
}
