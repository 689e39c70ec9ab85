package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

/**
 * holds the balance reverse request report's views as public final fields, each assigned once here
 */
public abstract class ActivityBalRevReqReportBinding extends ViewDataBinding {
    // views
    public final Button btnSearch;
    public final EditText edtFromDate;
    public final EditText edtToDate;
    public final LinearLayout layoutNoData;
    public final LinearLayout layoutReport;
    public final RecyclerView recyclerView;
    public final Spinner spinnerStatus;

    /**
     * the two date fields are EditTexts and the two sections LinearLayouts, so a subclass swapping
     * two of them compiles but fills the wrong fields
     */
    protected ActivityBalRevReqReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button btnSearch
        , EditText edtFromDate
        , EditText edtToDate
        , LinearLayout layoutNoData
        , LinearLayout layoutReport
        , RecyclerView recyclerView
        , Spinner spinnerStatus
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.edtFromDate = edtFromDate;
        this.edtToDate = edtToDate;
        this.layoutNoData = layoutNoData;
        this.layoutReport = layoutReport;
        this.recyclerView = recyclerView;
        this.spinnerStatus = spinnerStatus;
    }
}
