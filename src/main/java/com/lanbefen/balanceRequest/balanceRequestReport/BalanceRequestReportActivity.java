/*
 * Lists balance requests filtered by a status and a from/to date range, and lets the user confirm
 * accepting or rejecting one. onCreate finds the views and creates the loader, the popup helper
 * and a ReportPresenterImpl. It then seeds both dates with today and attaches listener classes
 * that reach back into this activity's package-visible fields. The ReportView getters expose the
 * filters, and the show methods display the list, messages and details. Each confirmation dialog
 * hands its choice to the presenter through a separate listener class.
 */
package com.lanbefen.balanceRequest.balanceRequestReport;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.NetworkChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.BalanceRequestItem;
import com.lanbefen.userContent.UserSession;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class BalanceRequestReportActivity extends AppCompatActivity implements ReportView {

    /**
     * Created in onCreate. Shown by showProgress and the accept and reject confirm listeners;
     * hidden by hideProgress, showMessage, showErrorMessage and showReportList.
     */
    LoadingDialog loader;
    SwipeRefreshLayout refreshLayout;
    RecyclerView reportList;
    ArrayAdapter<String> statusAdapter;
    /**
     * Created in onCreate and called directly by the listener classes in this package.
     */
    ReportPresenter presenter;
    PopupDialogHelper dialogHelper;
    Spinner statusSpinner;
    /**
     * This activity itself, used as the context for dialogs, the spinner adapter, the list adapter
     * and the network check.
     */
    Context context=this;
    NetworkChecker networkChecker=new NetworkChecker();
    /**
     * selectedStatus is assigned only by StatusSpinnerListener, so getStatusFilter returns null
     * until the spinner reports a selection.
     */
    String selectedStatus, fromDateString, toDateString;
    TextView fromDateText, toDateText,searchText,balanceText;
    /**
     * The month here is one-based, either parsed from dd/MM/yyyy text or taken as the picked month
     * plus one. getFromDate and getToDate read the text views, not these ints.
     */
    int fromDay, fromMonth, fromYear;
    int toDay, toMonth, toYear;
    /**
     * Scratch values filled from Calendar each time a date picker opens; the month is zero-based,
     * as DatePickerDialog expects.
     */
    int pickerYear, pickerMonth, pickerDay;
    BalanceRequestAdapter reportAdapter;

    ImageView noDataImage;
    /**
     * listLayout and noDataImage are always toggled together with opposite visibility: the list
     * for results, the image for the no-data message.
     */
    LinearLayout listLayout;

    // Sets both date fields to today's date
    private void initDates(){
        // This is the same dd/MM/yyyy pattern the picker listeners produce, so split gives the day
        // at index 0, the month at 1 and the year at 2. For example, 07/03/yyyy yields day 7 and
        // month 3.
        String currentDate=new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        fromDateString=currentDate;
        toDateString=currentDate;
        String [] currentDateArr=currentDate.split("/");
        fromDay=Integer.parseInt( currentDateArr[0]);
        toDay=Integer.parseInt( currentDateArr[0]);

        fromMonth=Integer.parseInt( currentDateArr[1]);
        toMonth=Integer.parseInt( currentDateArr[1]);

        fromYear=Integer.parseInt( currentDateArr[2]);
        toYear=Integer.parseInt( currentDateArr[2]);
        // Writes to the text views, so initDates must run after onCreate has found fromDateText
        // and toDateText.
        toDateText.setText(currentDate);
        toDateText.setError(null);
        fromDateText.setText(currentDate);
        fromDateText.setError(null);

    }
    /**
     * Left-pads to two characters by formatting to width two and turning the padding spaces into
     * zeros: 5 becomes 05, while 12 or longer input stays unchanged.
     */
    public String padWithZero(String input){
        //if input length is only one char then pad with zero
        return String.format("%2s",input).replace(' ','0');
    }

    /*Impl methods*/
    @Override
    public String getStatusFilter(){
        return selectedStatus;
    }
    @Override
    public void hideProgress(){
        loader.hide();
    }
    /**
     * Back and outside touches cannot dismiss this dialog, so its three controls are the only
     * exits. Yes goes to ConfirmAcceptListener with the item; no and the close icon only dismiss.
     */
    public void showAcceptDialog(final BalanceRequestItem item) {
        final Dialog dialog = new Dialog(context);
        //Setting the title manually
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // feature requests once content is set.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(in.evlatra.R.layout.warning_dialog);
        TextView text = dialog.findViewById(in.evlatra.R.id.text_dialog);
        TextView title = dialog.findViewById(in.evlatra.R.id.a);
        title.setText(context.getResources().getString(in.evlatra.R.string.app_name));
        text.setText("Do you want to accept the request?");
        Button yesButton = dialog.findViewById(in.evlatra.R.id.btn_dialog);
        Button noButton = dialog.findViewById(in.evlatra.R.id.btnNo);
        //if decline button is clicked, close the custom dialog
        ImageView btnClose = dialog.findViewById(in.evlatra.R.id.btnClose);
        btnClose.setOnClickListener(new CloseIconListener(this,dialog));

        yesButton.setOnClickListener(new ConfirmAcceptListener(this,item,dialog));
        noButton.setOnClickListener(new CancelDialogListener(this,dialog));
        dialog.show();
    }
    /**
     * Uses the same warning layout and exits as the accept dialog, but carries only a request id,
     * which RejectConfirmListener passes to the presenter's rejectRequest.
     */
    public void showRejectDialog(final Integer item) {
        final Dialog dialog = new Dialog(context);
        //Setting the title manually
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(in.evlatra.R.layout.warning_dialog);
        TextView text = dialog.findViewById(in.evlatra.R.id.text_dialog);
        TextView title = dialog.findViewById(in.evlatra.R.id.a);
        title.setText(context.getResources().getString(in.evlatra.R.string.app_name));
        text.setText("Do you want to reject the request?");
        Button yesButton = dialog.findViewById(in.evlatra.R.id.btn_dialog);
        Button noButton = dialog.findViewById(in.evlatra.R.id.btnNo);
        //if decline button is clicked, close the custom dialog
        ImageView btnClose = dialog.findViewById(in.evlatra.R.id.btnClose);
        btnClose.setOnClickListener(new CloseWarningListener(this,dialog));

        yesButton.setOnClickListener(new RejectConfirmListener(this,item,dialog));
        noButton.setOnClickListener(new RejectCancelListener(this,dialog));
        dialog.show();
    }
    @Override
    public void showMessage(String message) {
        if(loader!=null)
            loader.hide();
        // Case-insensitive substring match: a message containing Unable to find data swaps the
        // list for the no-data image instead of showing a popup. Any other text goes to the popup.
        if(message.toLowerCase().contains("Unable to find data".toLowerCase())){

            listLayout.setVisibility(View.GONE);
            noDataImage.setVisibility(View.VISIBLE);
        }else {
            dialogHelper.showPopup(message);
        }
    }


    @Override
    public void showProgress() {

        loader.show();

    }

    @Override
    public String getFromDate() {
        // Returns the shown text, in dd/MM/yyyy form from initDates or a picker.
        return fromDateText.getText().toString().trim();
    }

    @Override
    public void showErrorMessage(String message) {
        if(loader!=null)
            loader.hide();
        // message names what failed and is appended to "Unable to fetch/receive ".
        dialogHelper.showPopup("Unable to fetch/receive " + message);

    }
    @Override
    public void showReportList(ArrayList<BalanceRequestItem> reportList) {
        // Builds a fresh adapter on every call and restores the list that a no-data message may
        // have hidden.
        hideProgress();
        listLayout.setVisibility(View.VISIBLE);
        noDataImage.setVisibility(View.GONE);
        /*Initialize custom adapter class, first param is the activity, second the context*/

        reportAdapter = new BalanceRequestAdapter(this, context, reportList);
        /*set our adapter ro recycler view*/
        this.reportList.setAdapter(reportAdapter);
    }
    @Override
    public String getToDate() {
        return toDateText.getText().toString().trim();
    }
    /* Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(in.evlatra.R.layout.activity_balance_request_report);
        balanceText=findViewById(in.evlatra.R.id.txtToolbarBalance);
        // The balance is read once here with two decimals, so 1234.5 shows as 1234.50, and it is
        // not refreshed while the screen is open.
        balanceText.setText("\u20B9 "+ String.format("%.2f",UserSession.balance)+" :  RCH");
        Toolbar toolbar = findViewById(in.evlatra.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Balance Request Report");
        SpannableString title = new SpannableString("Balance Request Report");
        // End index 22 is the length of Balance Request Report, so the white span covers the whole
        // title. Changing the text needs a matching end index.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(in.evlatra.R.color.white)), 0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(title);
        Drawable drawable = getResources().getDrawable(in.evlatra.R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        TextView txtHeader=findViewById(in.evlatra.R.id.txtHeader);
        txtHeader.setText("Balance Request Report");
        refreshLayout=findViewById(in.evlatra.R.id.swipeRefresh);
        searchText= findViewById(in.evlatra.R.id.editSearch);
        noDataImage=findViewById(in.evlatra.R.id.imgDataNotFound);
        listLayout=findViewById(in.evlatra.R.id.layoutListView);
        reportList = findViewById(in.evlatra.R.id.listView);
        statusSpinner=findViewById(in.evlatra.R.id.spType);
        dialogHelper=new PopupDialogHelper(this);
        loader=new LoadingDialog(this);
        // hideProgress, showMessage and showErrorMessage rely on loader and dialogHelper, which
        // are created just before the presenter.
        presenter =new ReportPresenterImpl(this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        reportList.setLayoutManager(mLayoutManager);
        reportList.setItemAnimator(new DefaultItemAnimator());
        // The list has no adapter until showReportList supplies one; ReloadReportListener also
        // resets it to null before reloading.
        reportList.setAdapter(null);
        fromDateText = findViewById(in.evlatra.R.id.txtFromDate);
        toDateText = findViewById(in.evlatra.R.id.txtToDate);
        // Runs after both date views are found, since initDates writes to them.
        initDates();
        statusAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item,
                getResources().getStringArray(in.evlatra.R.array.StatusForStockReport));
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusSpinner.setAdapter(statusAdapter);
        // The listener indexes the same StatusForStockReport array by position, so it must stay
        // the array given to this adapter.
        statusSpinner.setOnItemSelectedListener(new StatusSpinnerListener(this));

        findViewById(in.evlatra.R.id.btnShow).setOnClickListener(new ShowReportClickListener(this));
        toDateText.setOnClickListener(new ToDateClickListener(this));
        fromDateText.setOnClickListener(new FromDateClickListener(this));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow acts like back, then applies the enter and exit animations; the event
            // still goes to the superclass.
            super.onBackPressed();
            overridePendingTransition(in.evlatra.R.anim.enter, in.evlatra.R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showDetails(final String details) {

        // Non-cancelable details popup whose single button dismisses it and reloads the report
        // through ReloadReportListener.
        final Dialog dialog = new Dialog(context);
        //Setting the title manually
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(in.evlatra.R.layout.dialog);
        TextView text = dialog.findViewById(in.evlatra.R.id.text_dialog);
        TextView title = dialog.findViewById(in.evlatra.R.id.a);
        title.setText(context.getResources().getString(in.evlatra.R.string.app_name));
        text.setText(details);
        Button dialogButton = dialog.findViewById(in.evlatra.R.id.btn_dialog);
        //if decline button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new ReloadReportListener(this,dialog));
        dialog.show();
    }
}
