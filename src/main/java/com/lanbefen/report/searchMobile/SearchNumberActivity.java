/*
 * Runs the quick-search screen. The user types a number, the search button checks it and asks the
 * presenter to search, and the presenter calls back through SearchNumberView to show a loader, a
 * result list or a popup message. Results go into a RecyclerView through LastTransactionAdapter,
 * and a no-data layout replaces the list when the reply says no data is available.
 * showComplaintDialog builds a modal dialog for one result whose buttons either close it or hand
 * the result and the typed remark to the presenter. The binding, presenter, loader and popup
 * helper are created in onCreate and used by the listeners afterwards.
 */
package com.lanbefen.report.searchMobile;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivitySearchNumberBinding;

import java.util.ArrayList;

public class SearchNumberActivity extends AppCompatActivity implements SearchNumberView {


    TextView balanceText;
    ActivitySearchNumberBinding binding;


    SearchNumberPresenter presenter;


    LoadingDialog progress;
    PopupDialogHelper messageHelper;
    LastTransactionAdapter adapter;

    /**
     * This is assigned during construction, so it refers to this activity before onCreate runs,
     * and the listeners and the adapter use it as their Context.
     */
    Context context=this;
    NetworkChecker networkUtils = new NetworkChecker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_search_number);
        presenter=new SearchNumberPresenter(this);
        progress=new LoadingDialog(this);
        messageHelper=new PopupDialogHelper(this);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setTitle("Quick Search");


        SpannableString s = new SpannableString("Quick Search");

        // The span runs from index 0 to 12, the full length of "Quick Search", so a shorter title
        // with the same end index would throw.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(s);

        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);

        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView header = findViewById(R.id.txtHeader);
        header.setText("Quick Search");

        balanceText = findViewById(R.id.txtToolbarBalance);
        // The balance is formatted with two decimals in the default locale, so a balance of 1234.5
        // shows as the currency sign, then 1234.50 :  RCH.
        balanceText.setText("\u20b9 " + String.format("%.2f", UserSession.balance)+" :  RCH");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());


        binding.btnSearch.setOnClickListener(new SearchClickListener(this));



    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // This goes back first and then applies the enter and exit animations, and the super
            // call below still runs for every item.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public String getNumber() {
        return binding.editNumber.getText().toString();
    }

    @Override
    public void showInvalidNumber() {
        messageHelper.showPopup(String.format(ErrorMessages.enterFieldFormat,"valid number"));
    }

    @Override
    public void showLoader() {
        progress.show();
    }

    @Override
    public void hideLoader() {
        progress.hide();
    }

    @Override
    public void showError(String errorMessage) {

        if(progress!=null)
            progress.hide();
        // The match is case-insensitive on a fragment, so a message such as "Data not available"
        // clears the old adapter and swaps the list for the no-data layout. The popup is shown in
        // every case.
        if(errorMessage.toLowerCase().contains("Data not avai".toLowerCase())){
            binding.recyclerView.setAdapter(null);
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutNoData.setVisibility(View.VISIBLE);
        }

        messageHelper.showPopup(errorMessage);
    }


    @Override
    public void showResults(ArrayList<SearchResult> results) {
        if(progress!=null)
            progress.hide();
        // Each result set gets a new adapter, and visibility is reset because an earlier no-data
        // reply may have hidden the list.
        binding.recyclerView.setAdapter(null);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.layoutNoData.setVisibility(View.GONE);
        adapter=new LastTransactionAdapter(context,this,results);
        binding.recyclerView.setAdapter(adapter);

    }

    final void hideKeyboard() {
        try {
            View view = getCurrentFocus();

            // With no focused view there is no window token to pass, so nothing is done.
            if (view != null) {

                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }



    public void showComplaintDialog(SearchResult result) {
        // The dialog takes six sevenths of the screen width by integer division, so a 1080-pixel
        // screen gives 925 pixels.
        int rWidth = context.getResources().getDisplayMetrics().widthPixels;

        Dialog _dialog = new Dialog(context);

        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));



        // The dialog is not cancelable, so back presses and outside touches leave it open and only
        // its two buttons close it.
        _dialog.setCancelable(false);




        _dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView txtSubject = _dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = _dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber = _dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionId = _dialog.findViewById(R.id.txtTransactionID);
        EditText editText = _dialog.findViewById(R.id.editRemark);

        txtSubject.setText(result.getServiceName());
        txtOperator.setText(result.getOperatorName());

        txtCustomerNumber.setText(result.getConsumerNumber());
        // String.valueOf on a null Integer gives the text "null" rather than throwing.
        txtTransactionId.setText(String.valueOf(result.getRechargeId()));

        Button buttonCancel = _dialog.findViewById(R.id.btnCancel);
        final Button buttonRaiseComplaint = _dialog.findViewById(R.id.btnRaiseComplaint);

        buttonCancel.setOnClickListener(new CancelClickListener(this,_dialog));

        buttonRaiseComplaint.setOnClickListener(new RaiseComplaintClickListener(this,_dialog,result,editText));

        if (_dialog.getWindow() != null) {
            _dialog.getWindow().setLayout(6 * rWidth / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
        }


        _dialog.show();


    }

    public void resetAndSearch() {
        // The old list is cleared before the number is checked, so even a rejected number leaves
        // the list empty.
        binding.recyclerView.setAdapter(null);
        presenter.searchIfValid();
    }
}
