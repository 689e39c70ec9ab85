package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * holds the sales summary report screen's views as public final fields, each assigned once here
 */
public abstract class SalesSummaryReportBinding extends ViewDataBinding {
    // views
    public final Spinner spBalanceType;
    public final TextView txtFromDate;
    public final TextView txtToDate;
    public final Button btnSubmit;
    public final RecyclerView recyclerView;

    protected SalesSummaryReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , Spinner spBalanceType
        , TextView txtFromDate
        , TextView txtToDate
        , Button btnSubmit
        , RecyclerView recyclerView
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.spBalanceType = spBalanceType;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
        this.btnSubmit = btnSubmit;
        this.recyclerView = recyclerView;
    }
}
