/*
 * Holds final references to the views of a dated report screen: from and to date labels, a type
 * spinner beside layoutSpinner, a show button, a search text, a list and an image for the no-data
 * case. SearchListBinding maps these out of the inflated tree and passes them through the
 * protected constructor. That constructor hands the component, root and observed-field count to
 * ViewDataBinding and then stores each view.
 */
package in.evlatra.a;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class ActivityBalanceRequestReportBinding extends ViewDataBinding {
    // views
    public final LinearLayout layoutSpinner;
    public final Button btnShow;
    /**
     * Typed as TextView, so callers get no EditText-specific methods through this field.
     */
    public final TextView editSearch;
    public final ImageView imgDataNotFound;
    public final LinearLayout layoutListView;
    /**
     * Callers must give the RecyclerView its adapter and layout manager; nothing here sets them.
     */
    public final RecyclerView listView;
    public final Spinner spType;
    public final TextView txtFromDate;
    public final TextView txtToDate;

    protected ActivityBalanceRequestReportBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout layoutSpinner
        , Button btnShow
        , TextView editSearch
        , ImageView imgDataNotFound
        , LinearLayout layoutListView
        , RecyclerView listView
        , Spinner spType
        , TextView txtFromDate
        , TextView txtToDate
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSpinner = layoutSpinner;
        this.btnShow = btnShow;
        this.editSearch = editSearch;
        this.imgDataNotFound = imgDataNotFound;
        this.layoutListView = layoutListView;
        this.listView = listView;
        this.spType = spType;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }
}
