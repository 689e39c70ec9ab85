/*
 * Abstract ViewDataBinding base that a subclass fills with nine views: a Spinner and an
 * AutoCompleteTextView, two date EditTexts, a search Button, two LinearLayouts, a label TextView
 * and a RecyclerView. The protected constructor forwards the component, root and count to
 * ViewDataBinding, then stores each view in its final field, where callers read it.
 */
package in.evlatra.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * holds the cash collection report screen's views as public final fields, each assigned once here
 */
public abstract class ActivityCashCollectionReportBinding extends ViewDataBinding {
    // views
    public final LinearLayout layoutCollectionType;
    public final Spinner spCashCollectionType;
    public final TextView memberLabel;
    public final AutoCompleteTextView autoCompleteMember;
    public final EditText edtFromDate;
    public final EditText edtToDate;
    public final Button btnSearch;
    public final LinearLayout layoutNoData;
    public final RecyclerView recyclerReport;

    /**
     * layoutCollectionType and layoutNoData are both LinearLayouts, and edtFromDate and edtToDate
     * are both EditTexts, so a subclass that swaps either pair compiles but fills the wrong
     * fields.
     */
    protected ActivityCashCollectionReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutCollectionType
        , Spinner spCashCollectionType
        , TextView memberLabel
        , AutoCompleteTextView autoCompleteMember
        , EditText edtFromDate
        , EditText edtToDate
        , Button btnSearch
        , LinearLayout layoutNoData
        , RecyclerView recyclerReport
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        // Assigned in parameter order with no null check, so a null view stays null.
        this.layoutCollectionType = layoutCollectionType;
        this.spCashCollectionType = spCashCollectionType;
        this.memberLabel = memberLabel;
        this.autoCompleteMember = autoCompleteMember;
        this.edtFromDate = edtFromDate;
        this.edtToDate = edtToDate;
        this.btnSearch = btnSearch;
        this.layoutNoData = layoutNoData;
        this.recyclerReport = recyclerReport;
    }
}
