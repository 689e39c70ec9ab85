/*
 * Shows the user's downline list in a RecyclerView, loaded through DownlinePresenterImpl, filtered
 * by SearchTextWatcher and sorted by SortItemSelectedListener. onCreate builds the views, toolbar
 * and spinner, starts loading only when NetworkChecker reports a connection, and installs both
 * listeners. The presenter later calls showDownlines, which stores the list in both downlines and
 * allDownlines. The two listeners read and replace this activity's package-level fields directly:
 * search filters allDownlines into a new adapter, while sort reorders downlines in place.
 */
package com.lanbefen.downlinelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.DownlineAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.Downline;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;

public class DownlineListActivity
        extends AppCompatActivity implements DownlineListView {

    /**
     * Empty until showDownlines replaces it with the presenter's list, and the sort listener sorts
     * this list in place.
     */
    ArrayList<Downline> downlines;
    DownlineAdapter listAdapter;

    RecyclerView recyclerView;
    EditText searchInput;
    Spinner sortSpinner;
    TextView balanceText;

    ArrayAdapter<String> spinnerAdapter;
    /**
     * Stays 0 until the spinner first reports its placeholder, then becomes 1, which lets
     * SortItemSelectedListener tell that first callback from a later user choice.
     */
    int sortSelectionCount;

    /**
     * Source list for search filtering; matches are copied into a new list, so this one keeps
     * every loaded entry.
     */
    ArrayList<Downline> allDownlines = new ArrayList<>();
    Context context = this;
    PopupDialogHelper messageDisplayer;
    LoadingDialog loadingIndicator;
    DownlinePresenter presenter;
    NetworkChecker connectionChecker = new NetworkChecker();

    public DownlineListActivity() {
        downlines = new ArrayList<>();
        sortSelectionCount = 0;
    }

    @Override
    public void hideProgress() {
        loadingIndicator.hide();
    }

    @Override
    public void showError(String error) {

        messageDisplayer.showPopup(error);
    }

    @Override
    public void showProgress() {
        loadingIndicator.show();
    }

    @Override
    public void showDownlines(ArrayList<Downline> downlines) {
        this.downlines = downlines;
        // Both fields now refer to the same list object, so sorting downlines also reorders
        // allDownlines.
        allDownlines = downlines;
        for(Downline d:downlines)
        {
            // Logs user code, mobile number and name joined with no separator.
            Log.i("Downline:",d.getUserCode()+d.getMobileNumber().toString()+d.getName());
        }

        // A new adapter is built for each list instead of updating the previous one.
        listAdapter = new DownlineAdapter(context, recyclerView, downlines);
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_list);

        messageDisplayer = new PopupDialogHelper(this);
        loadingIndicator = new LoadingDialog(this);
        // The presenter gets this activity as its DownlineListView, so its progress, error and
        // list calls come back to the four methods above.
        presenter = new DownlinePresenterImpl(this);

        recyclerView = findViewById(R.id.listView);
        searchInput = findViewById(R.id.editSearch);
        sortSpinner = findViewById(R.id.spSortBy);
        searchInput.requestFocus();

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String title = "DownLine List";
        getSupportActionBar().setTitle(title);
        SpannableString coloredTitle = new SpannableString(title);
        coloredTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, coloredTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The plain title set just before is replaced by a copy coloured white over its full
        // length, which is 0 to 13 characters for "DownLine List".
        getSupportActionBar().setTitle(coloredTitle);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(title);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Without a connection, no request is sent and only an error toast appears, so both lists
        // stay empty and search and sort have nothing to work on.
        if (connectionChecker.isConnected(context)) {
            presenter.loadDownlines();
        } else {
            es.dmoral.toasty.Toasty.error(context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        }

        //bind adapter to Spinner
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.spSortByType));
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The spinner options come from R.array.spSortByType, the same array the sort listener
        // indexes by the selected position, so their order must match.
        sortSpinner.setAdapter(spinnerAdapter);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // The balance is shown with two decimals after the rupee sign, so 1234.5 becomes "₹
        // 1234.50 :  RCH".
        balanceText.setText("\u20B9 " + String.format("%.2f",UserSession.balance) + " :  RCH");

        // Clears any adapter, so the list is blank until showDownlines, a search or a sort sets a
        // new one.
        recyclerView.setAdapter(null);
        Drawable myDrawable = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(myDrawable);

        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        // The spinner's initial selection of the placeholder reaches this listener, which is why
        // sortSelectionCount exists.
        sortSpinner.setOnItemSelectedListener(new SortItemSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home arrow goes back with the enter and exit animations. The case has no break or
        // return, so control still reaches the superclass call below.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


}
