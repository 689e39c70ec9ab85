package in.evlatra.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * holds the number search screen's views as public final fields, each assigned once here
 */
public abstract class ActivitySearchNumberBinding extends ViewDataBinding {
    // views
    public final EditText editNumber;
    public final Button btnSearch;
    public final LinearLayout layoutNoData;
    public final RecyclerView recyclerView;

    protected ActivitySearchNumberBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText editNumber
        , Button btnSearch
        , LinearLayout layoutNoData
        , RecyclerView recyclerView
    ) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0
        super(bindingComponent, root, localFieldCount);
        this.editNumber = editNumber;
        this.btnSearch = btnSearch;
        this.layoutNoData = layoutNoData;
        this.recyclerView = recyclerView;
    }
}
