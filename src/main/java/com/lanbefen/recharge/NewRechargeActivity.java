/*
 * Drives a recharge screen that runs in one of three modes: prepaid mobile, postpaid or DTH.
 * onCreate picks the starting mode from the "btnPress" intent extra, and the three mode icons get
 * listeners that can change it later. onCreate also builds the presenters, applies the mode, wires
 * the listeners and loads the balance and recent transactions. The mode lives in rechargeType and
 * the static numberType, and the chosen operator in the static selectedOperatorId; listener
 * classes reach all of these through the activity. A proceed tap passes RechargeButtonListener's
 * checks to the presenter, onInputValid starts the recharge and the loader, and showRechargeResult
 * clears the form, refreshes the data and schedules one more refresh.
 */
package com.lanbefen.recharge;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import in.evlatra.R;
import in.evlatra.databinding.NewRechargeScreenBinding;

import es.dmoral.toasty.Toasty;
import com.lanbefen.ProgressDialog2;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.TransactionAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;

import java.util.ArrayList;

public class NewRechargeActivity extends AppCompatActivity implements RechargeView,BalanceCallback,  LastTransactionView {
    /**
     * Shared handler for delayed work; onDestroy clears everything pending on it in one call,
     * including the 30 s refresh posted by showRechargeResult.
     */
    private Handler handler;
    /**
     * hideLoader removes this from handler before dismissing the progress dialog, so a pending
     * copy does not run afterwards.
     */
    private Runnable dismissRunnable;
    Context context = this;
    /**
     * Set in onCreate by DataBindingUtil; every setup method and resetInput reach the views
     * through it, so none of them may run before that.
     */
    NewRechargeScreenBinding binding;

    /**
     * Shown by showLoader and closed through hideLoader, which checks isShowing first, so a second
     * hideLoader call only cancels the runnable.
     */
    ProgressDialog2 progressDialog;

    //Dialog for choosing the network operator
    Dialog operatorDialog;

    //Network checker to check user has internet or not
    NetworkChecker networkChecker = new NetworkChecker();

    //Length filter for the number input, DTH numbers allow more digits than mobile and postpaid numbers
    InputFilter[] lengthFilters = new InputFilter[1];

    //This is presenter to recharge operations
    DthPresenter rechargePresenter;

    //Swipe to refresh layout
    SwipeRefreshLayout swipeRefresh;

    //Recharge Type can be prepaid,postpaid or dth
    String rechargeType;
    String transactionTitle;
    /**
     * Loaded once in onCreate and replayed on btnReset by each startBlinkAnimation call.
     */
    Animation blinkAnimation;
    //Header text, shows the title of the pressed button
    TextView headerText;
    //Balance text in the toolbar
    TextView balanceText;

    /**
     * Holds the last value set by onBalanceLoaded; it stays null until the first load.
     */
    Double balance;

    /**
     * Replaced by a new adapter on every showTransactions call.
     */
    TransactionAdapter adapter;

    /**
     * Only requestBalance is called on it, from fetchBalanceAndHistory.
     */
    BalanceView balancePresenter;
    PopupDialogHelper popupDialogHelper;
    LastTransactionPresenter lastTransactionPresenter;

    /**
     * Static, so one value is shared by every instance of this activity and outlives any of them.
     */
    public static String selectedOperatorId;

    /**
     * Read from the "btnPress" extra. It is matched case-insensitively against "Mobile",
     * "Postpaid" and "DTH" to pick the starting mode, and it is shown as the header text and the
     * toolbar title.
     */
    String pressedButton;

    public static String selectedOperatorName;


    /* type of number, 1 for mobile,2 for postpaid, 3 for Dth */
    public static int numberType;

    //Recyclerview to show the list of transactions
    RecyclerView recyclerView;

    /**
     * Shows the dialog for choosing a DTH operator
     */
    private void showDthOperatorDialog() {
        // Each call builds a fresh dialog and overwrites operatorDialog, so only the newest dialog
        // is referenced.
        operatorDialog = new Dialog(context, R.style.ThemeWithCorners);
        // Window features must be requested before setContentView, because Android rejects feature
        // requests once content has been added.
        operatorDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        operatorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own background visible.
        operatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        operatorDialog.setContentView(R.layout.dth_operator_dialog);
        // Touches outside the dialog are ignored, but setCancelable keeps its default, so the back
        // key still closes it.
        operatorDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = operatorDialog.findViewById(R.id.btnClose);

        closeButton.setOnClickListener(new DismissClickListener2(this));

        ImageView imgAirtel = operatorDialog.findViewById(R.id.imgAirtelDTH);
        imgAirtel.setOnClickListener(new AirtelDthClickListener(this));

        ImageView imgTataSky = operatorDialog.findViewById(R.id.imgTATASky);
        imgTataSky.setOnClickListener(new TataSkyClickListener(this));

        ImageView imgDish = operatorDialog.findViewById(R.id.imgDishTV);
        imgDish.setOnClickListener(new DishTvClickListener(this));

        ImageView imgVideocon = operatorDialog.findViewById(R.id.imgVideocon);
        imgVideocon.setOnClickListener(new VideoconD2hClickListener(this));

        ImageView imgSunDTH = operatorDialog.findViewById(R.id.imgSunDirect);
        imgSunDTH.setOnClickListener(new SunDirectClickListener(this));

        ImageView imgBigDTH = operatorDialog.findViewById(R.id.imgBigTv);
        imgBigDTH.setOnClickListener(new BigTvClickListener(this));




        operatorDialog.show();


    }


    /**
     * Builds the dialog the same way as the DTH one, with the postpaid layout and seven operator
     * images, each given its own click listener.
     */
    private void showPostpaidOperatorDialog() {
        operatorDialog = new Dialog(context, R.style.ThemeWithCorners);
        operatorDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        operatorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        operatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        operatorDialog.setContentView(R.layout.fragment_postpaid_operator);
        operatorDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = operatorDialog.findViewById(R.id.btnClose);

        closeButton.setOnClickListener(new CancelClickListener(this));

        ImageView imgAirtelPost = operatorDialog.findViewById(R.id.imgAirtel);
        imgAirtelPost.setOnClickListener(new AirtelClickListener(this));

        ImageView imgIdea = operatorDialog.findViewById(R.id.imgIdea);
        imgIdea.setOnClickListener(new IdeaClickListener(this));

        ImageView imgVodafone = operatorDialog.findViewById(R.id.imgVodafone);
        imgVodafone.setOnClickListener(new VodafoneClickListener(this));

        ImageView imgBSNL = operatorDialog.findViewById(R.id.imgBSNL);
        imgBSNL.setOnClickListener(new BsnlClickListener(this));

        ImageView imgDocomo = operatorDialog.findViewById(R.id.imgDocomo);
        imgDocomo.setOnClickListener(new DocomoClickListener2(this));

        ImageView imgAircel = operatorDialog.findViewById(R.id.imgAircel);
        imgAircel.setOnClickListener(new AircelClickListener(this));

        ImageView imgJio = operatorDialog.findViewById(R.id.imgJio);
        imgJio.setOnClickListener(new JioClickListener2(this));

        operatorDialog.show();

    }

    /**
     * R.id.imgBSNLToppup gets BsnlSecondaryClickListener, R.id.imgBSNL gets
     * BsnlSpecialClickListener, R.id.imgTelenorTopup gets TelenorClickListener and
     * R.id.imgTelenorSpecial gets TelenorSpecialClickListener.
     */
    private void showPrepaidOperatorDialog() {
        // Builds the dialog the same way as the other two, with eleven operator images; some
        // operators appear twice, as listed above.
        operatorDialog = new Dialog(context, R.style.ThemeWithCorners);
        operatorDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        operatorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        operatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        operatorDialog.setContentView(R.layout.fragment_operator);
        operatorDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = operatorDialog.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new CloseClickListener(this));

        ImageView imgAirtel = operatorDialog.findViewById(R.id.imgAirtel);
        imgAirtel.setOnClickListener(new AirtelSecondaryClickListener(this));

        ImageView imgIdea = operatorDialog.findViewById(R.id.imgIdea);
        imgIdea.setOnClickListener(new IdeaSecondaryClickListener(this));

        ImageView imgVodafone = operatorDialog.findViewById(R.id.imgVodafone);
        imgVodafone.setOnClickListener(new VodafoneSecondaryClickListener(this));

        ImageView imgBsnlTopup = operatorDialog.findViewById(R.id.imgBSNLToppup);
        imgBsnlTopup.setOnClickListener(new BsnlSecondaryClickListener(this));

        ImageView imgDocomo = operatorDialog.findViewById(R.id.imgDocomo);
        imgDocomo.setOnClickListener(new DocomoClickListener(this));

        ImageView imgBSNLSpecial = operatorDialog.findViewById(R.id.imgBSNL);
        imgBSNLSpecial.setOnClickListener(new BsnlSpecialClickListener(this));

        ImageView imgDocomoSpecial = operatorDialog.findViewById(R.id.imgDocomoSpecial);
        imgDocomoSpecial.setOnClickListener(new DocomoSpecialClickListener(this));

        ImageView imgTelenorTopup = operatorDialog.findViewById(R.id.imgTelenorTopup);
        imgTelenorTopup.setOnClickListener(new TelenorClickListener(this));

        ImageView imgTelenorSpecial = operatorDialog.findViewById(R.id.imgTelenorSpecial);
        imgTelenorSpecial.setOnClickListener(new TelenorSpecialClickListener(this));

        ImageView imgJio = operatorDialog.findViewById(R.id.imgJio);
        imgJio.setOnClickListener(new JioClickListener(this));

        ImageView imgMTNL = operatorDialog.findViewById(R.id.imgMtnl);
        imgMTNL.setOnClickListener(new MtnlClickListener(this));

        operatorDialog.show();

    }

    @Override
    public void showTransactions(ArrayList<ComplaintInfo> planList) {
        // The new adapter replaces the old one, so the list shows only the latest planList.
        adapter = new TransactionAdapter(context,this,planList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Chooses the dialog from rechargeType, ignoring case; any other value shows nothing. A setup
     * method must have set rechargeType first, because equalsIgnoreCase is called on it.
     */
    final void showOperatorDialog() {
        if (rechargeType.equalsIgnoreCase("Prepaid")) {
            showPrepaidOperatorDialog();
        } else if (rechargeType.equalsIgnoreCase("DTH")) {
            showDthOperatorDialog();
        } else if (rechargeType.equalsIgnoreCase("Postpaid")) {
            showPostpaidOperatorDialog();
        }
    }

    @Override
    public String getOperatorName() {
        return null;
    }

    @Override
    public String getCustomerId() {
        // Returns the trimmed number field, e.g. " 9876543210 " gives "9876543210".
        return binding.editNumber.getText().toString().trim();
    }

    @Override
    public String getOperatorId() {
        // The operator is whatever was stored in the static selectedOperatorId; resetInput sets it to
        // "".
        return selectedOperatorId;
    }

    /**
     * Returns the trimmed amount field.
     */
    @Override
    public String getAmount() {
        return binding.editAmount.getText().toString().trim();
    }

    @Override
    public Integer getLookupOperatorPosition() {
        return null;
    }

    @Override
    public String getServiceId() {
        // Maps the mode to a service id, ignoring case, e.g. "dth" gives "2" and "postpaid" gives
        // "4"; any other mode gives "".
        if (rechargeType.equalsIgnoreCase("Prepaid")) return "1";
        else if (rechargeType.equalsIgnoreCase("DTH")) return "2";
        else if (rechargeType.equalsIgnoreCase("Postpaid")) return "4";
        else return "";
    }

    @Override
    public Integer getSelectedOperatorPosition() {
        return null;
    }

    @Override
    public void showOperatorRequired() {

    }

    @Override
    public void promptSelectOperator() {
        // RechargeButtonListener calls this when the operatorView text is empty; focus moves to
        // operatorView after the popup.
        popupDialogHelper.showPopup(ErrorMessages.selectOperator);
        binding.operatorView.requestFocus();
    }

    @Override
    public void fetchCustomerInfo() {

    }

    @Override
    public void openPlans() {

    }

    @Override
    public void hideLoader() {
        // Cancels any pending dismissRunnable first, then dismisses only if the dialog is showing,
        // so a call with no loader up does nothing else.
        handler.removeCallbacks(dismissRunnable);
        if (progressDialog.isShowing()) progressDialog.dismiss();

    }

    public void showComplaintDialog(ComplaintInfo complaintInfo) {

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Builds a complaint dialog from complaintInfo; Cancel gets DismissClickListener and Raise
        // gets PlanSubmitClickListener, which receives the dialog, complaintInfo and the remark
        // field.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither the back key nor an outside touch closes this dialog, so only its two buttons
        // remain.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView txtSubject = dialog.findViewById(R.id.txtSubject);
        TextView txtOperator = dialog.findViewById(R.id.txtOperator);
        TextView txtCustomerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView txtTransactionID = dialog.findViewById(R.id.txtTransactionID);
        EditText editRemark = dialog.findViewById(R.id.editRemark);
        txtSubject.setText(complaintInfo.getSubject());
        txtOperator.setText(complaintInfo.getOperator());
        txtCustomerNumber.setText(complaintInfo.getCustomerNumber());
        txtTransactionID.setText(String.valueOf(complaintInfo.getTransactionId()));


        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnRaise = dialog.findViewById(R.id.btnRaiseComplaint);
        btnCancel.setOnClickListener(new DismissClickListener(this,dialog));
        btnRaise.setOnClickListener(new PlanSubmitClickListener(this,dialog,complaintInfo,editRemark));
        // The width is six sevenths of the screen, multiplied before dividing so the integer
        // division loses little: 1080 px gives 6480 / 7 = 925.
        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(6 * screenWidth / 7, RelativeLayout.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    @Override
    public void onMessage(String message) {
        // hideLoader runs first so the progress dialog is gone before the popup appears.
        hideLoader();
        popupDialogHelper.showPopup(message);
    }

    @Override
    public void showLoader() {
        // onInputValid calls this right after starting the recharge; only hideLoader closes it
        // again.
        progressDialog.show();
    }

    /**
     * Refreshes balance and history now and posts RefreshRunnable 30 s later (30000 ms).
     */
    @Override
    public void showRechargeResult(String message) {
        popupDialogHelper.showInfoPopup(message);
        // resetInput also clears selectedOperatorId, so the next recharge needs a new operator
        // choice.
        resetInput();
        fetchBalanceAndHistory();
        // Posted on handler, so onDestroy drops it if it is still pending.
        handler.postDelayed(new RefreshRunnable(this), 30000L);
    }

    @Override
    public void onOperatorsReceived(ArrayList<Object> operators) {

    }

    @Override
    public void onInputValid() {
        // The recharge starts first and the loader second; the loader stays up until hideLoader,
        // which onMessage calls.
        rechargePresenter.recharge();
        showLoader();
    }

    @Override
    public void showAmountError() {
        // Marks the amount field and moves focus there; RechargeButtonListener calls this when the
        // field is empty.
        binding.editAmount.setError(ErrorMessages.invalidAmount);
        binding.editAmount.requestFocus();

    }
    @Override
    public String getLocationJson() {
        return "";
    }

    @Override
    public String getSimCardDetails() {
        return null;
    }

    @Override
    public void onPlansReceived(String response) {

    }

    /**
     * called when user input is not valid, marks the number input with an error for the current number type
     */
    @Override
    public void showNumberError() {
        // Focus moves even when numberType matches no branch, so an unknown type gets focus but no
        // error text.
        binding.editNumber.requestFocus();

        // Types 1 and 2 share the mobile wording; RechargeButtonListener requires exactly ten
        // characters for both.
        if (numberType == 1 || numberType == 2) {
            binding.editNumber.setError("Please enter valid mobile number");
            binding.editNumber.requestFocus();
        } else if (numberType == 3) {
            binding.editNumber.setError("Please enter valid DTH number");
            binding.editNumber.requestFocus();
        }
    }


    @Override
    public void onCustomerInfoReceived(String response) {

    }

    @Override
    public void onOffersReceived(String response) {

    }

    public void setupDthMode() {
        // resetInput runs first, so switching modes always drops the number, the amount and the
        // operator.
        resetInput();

        transactionTitle = "Recharge";
        rechargeType = "DTH";

        binding.editNumber.setHint(R.string.DTHNumber);
        binding.operatorView.setText("");
        binding.btnProceed.setText("Proceed To Recharge");

        binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // DTH numbers may be up to 14 characters long; RechargeButtonListener also requires at
        // least 10.
        lengthFilters[0] = new InputFilter.LengthFilter(14);
        binding.editNumber.setFilters(lengthFilters);


        // The active mode's icon gets logoIconRes as its background and the other two get
        // menuIconRes.
        binding.imgMobile.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));
        // getDrawable with a Theme argument exists only from API 21, which is why each icon load
        // is split by SDK level.
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon_w, this.getApplicationContext().getTheme()));
        else
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon_w));


        binding.imgDth.setBackground(ContextCompat.getDrawable(context, RechargeIcons.logoIconRes));

        binding.imgPostpaid.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));

        // The block below sets the backgrounds and images again; the last call on each view
        // decides what shows: mobile_icon, dish_icon_w and postpaid_icon.
        rechargeType = "DTH";


        binding.imgMobile.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon, this.getApplicationContext().getTheme()));
        else
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon));



        binding.imgDth.setBackground(ContextCompat.getDrawable(context, RechargeIcons.logoIconRes));

        if (Build.VERSION.SDK_INT >= 21)
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon_w, this.getApplicationContext().getTheme()));
        else
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon_w));



        binding.imgPostpaid.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.postpaid_icon, this.getApplicationContext().getTheme()));
        else
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.postpaid_icon));
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balanceInfos) {
        // Each entry overwrites balance and the toolbar text, so the last entry wins and an empty
        // list leaves the old text in place.
        for (BalanceInfo balanceInfo : balanceInfos) {
            // If one entry fails, for example a null balance reaching toString, the error is
            // printed and the loop moves on to the next entry.
            try {
                balance = balanceInfo.getBalance();
                // The text is the rupee sign, a space, then the balance.
                balanceText.setText("\u20B9 " + balance);
                Log.i("txtBalance :", balance.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Follows the same steps as setupDthMode, with the postpaid hint and button text; the last
     * calls leave mobile_icon, dish_icon and postpaid_icon_w showing.
     */
    public void setupPostpaidMode() {
        resetInput();
        transactionTitle = "Recharge";
        rechargeType = "Postpaid";
        binding.editNumber.setHint(R.string.PostpaidNumber);
        binding.operatorView.setText("");
        binding.btnProceed.setText("Proceed To Payment");
        binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // Ten characters, matching the exact-length check in RechargeButtonListener.
        lengthFilters[0] = new InputFilter.LengthFilter(10);
        binding.editNumber.setFilters(lengthFilters);


        binding.imgMobile.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));

        binding.imgDth.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));

        if (Build.VERSION.SDK_INT >= 21)
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.datacard_icon_w, this.getApplicationContext().getTheme()));
        else
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.datacard_icon_w));

        binding.imgPostpaid.setBackground(ContextCompat.getDrawable(context, RechargeIcons.logoIconRes));

        binding.imgMobile.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon, this.getApplicationContext().getTheme()));
        else
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon));



        binding.imgDth.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon, this.getApplicationContext().getTheme()));
        else
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon));


        binding.imgPostpaid.setBackground(ContextCompat.getDrawable(context, RechargeIcons.logoIconRes));
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.postpaid_icon_w, this.getApplicationContext().getTheme()));
        else
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.postpaid_icon_w));
    }

    /**
     * Follows the same steps as the other setup methods; the last calls leave mobile_icon_w,
     * dish_icon and postpaid_icon showing, with the mobile icon highlighted.
     */
    public void setupPrepaidMode() {
        resetInput();
        transactionTitle = "Recharge";
        rechargeType = "Prepaid";
        binding.editNumber.setHint(R.string.MobileNumber);
        binding.operatorView.setText("");
        binding.btnProceed.setText("Proceed To Recharge");
        binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        lengthFilters[0] = new InputFilter.LengthFilter(10);
        binding.editNumber.setFilters(lengthFilters);


        if (Build.VERSION.SDK_INT >= 21)
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon_w, this.getApplicationContext().getTheme()));
        else
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon_w));
        binding.imgMobile.setBackground(ContextCompat.getDrawable(context, RechargeIcons.logoIconRes));

        binding.imgDth.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));

        binding.imgPostpaid.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));

        rechargeType = "Prepaid";

        if (Build.VERSION.SDK_INT >= 21)
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon_w, this.getApplicationContext().getTheme()));
        else
            binding.imgMobile.setImageDrawable(getResources().getDrawable(R.mipmap.mobile_icon_w));



        binding.imgMobile.setBackground(ContextCompat.getDrawable(context, RechargeIcons.logoIconRes));


        binding.imgDth.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));
        if (Build.VERSION.SDK_INT >= 21)
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon, this.getApplicationContext().getTheme()));
        else
            binding.imgDth.setImageDrawable(getResources().getDrawable(R.mipmap.dish_icon));


        binding.imgPostpaid.setBackground(ContextCompat.getDrawable(context, RechargeIcons.menuIconRes));

        if (Build.VERSION.SDK_INT >= 21)
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.postpaid_icon, this.getApplicationContext().getTheme()));
        else
            binding.imgPostpaid.setImageDrawable(getResources().getDrawable(R.mipmap.postpaid_icon));

    }


    public void resetInput() {
        // Clearing the operatorView text is what makes RechargeButtonListener ask for an operator
        // again; the static id is cleared at the same time so the two agree.
        selectedOperatorId = "";
        binding.operatorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.editAmount.setText("");
        binding.operatorView.setText("");
        binding.editNumber.setText("");
    }


    @Override
    public void openOffers() {

    }

    /**
     * Loads the balance and the last transactions, or warns when there is no internet connection
     */
    public void fetchBalanceAndHistory() {
        // Nothing is requested while offline; the error toast is then the only response.
        if (networkChecker.isConnected(context)) {
            balancePresenter.requestBalance();
            lastTransactionPresenter.fetchLastTransactions();
        } else {
            Toasty.error(context, ErrorMessages.internetError, Toast.LENGTH_SHORT, true).show();
        }
    }

    public void startBlinkAnimation() {
        // Runs on every onPostResume. BlinkRunnable is posted 5000 ms later on a new Handler
        // rather than on handler, so the clear in onDestroy does not reach it.
        binding.btnReset.startAnimation(blinkAnimation);
        new Handler().postDelayed(new BlinkRunnable(this), 5000);
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // overridePendingTransition has to follow finishing, here done by super, for its animation
        // to replace the default one.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before anything else here, because the setup methods and the
        // listeners read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.new_recharge_screen);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blinkbutton);


        // The intent must carry extras with "btnPress"; getExtras returns null for an intent
        // without extras, and this line then throws.
        pressedButton = getIntent().getExtras().getString("btnPress");
        headerText = findViewById(R.id.txtHeader);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be registered first, because getSupportActionBar returns null until it
        // is.
        setSupportActionBar(toolbar);

        headerText.setText(pressedButton);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(pressedButton);
        // The plain title is replaced by a white span over the whole text, e.g. "DTH" is colored
        // from 0 to 3.
        SpannableString s = new SpannableString(pressedButton);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, pressedButton.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // handler, progressDialog and dismissRunnable are created before any presenter, because
        // presenter callbacks reach hideLoader, which uses all three.
        handler = new Handler();
        progressDialog = new ProgressDialog2(context, R.drawable.progress);
        dismissRunnable = new DismissIfShowingRunnable(this);
        balancePresenter = new BalancePresenter(this);
        lastTransactionPresenter = new LastTransactionPresenter(this);
        rechargePresenter = new DthPresenter(this);
        popupDialogHelper = new PopupDialogHelper(this);
        recyclerView = findViewById(R.id.listViewInPrepaid);

        //set the layout manager and other item animator
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);



        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Looks up the same header view again.
        headerText = findViewById(R.id.txtHeader);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // numberType is set before each setup call so showNumberError later shows the right
        // message.
        // Each setup method first clears the inputs through binding, so binding must already be
        // set.
        if (pressedButton.equalsIgnoreCase("Mobile")) {
            numberType = 1;
            setupPrepaidMode();
        } else if (pressedButton.equalsIgnoreCase("Postpaid")) {
            numberType = 2;
            setupPostpaidMode();
        } else if (pressedButton.equalsIgnoreCase("DTH")) {
            numberType = 3;
            setupDthMode();
        }

        // If pressedButton matched none of the three modes, rechargeType is still null here, and
        // showOperatorDialog, getServiceId and RechargeButtonListener all call equalsIgnoreCase on
        // it.
        binding.imgMobile.setOnClickListener(new MobileClickListener(this));
        binding.imgDth.setOnClickListener(new DthClickListener(this));
        binding.imgPostpaid.setOnClickListener(new PostpaidClickListener(this));
        binding.operatorView.setOnClickListener(new ReloadClickListener(this));

        // balancePresenter and lastTransactionPresenter must exist by this call; both are created
        // above.
        fetchBalanceAndHistory();
        swipeRefresh = findViewById(R.id.swipeRefresh);
        // Four spinner colors, cycled while refreshing.
        swipeRefresh.setColorSchemeColors(Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this));
        binding.btnProceed.setOnClickListener(new RechargeButtonListener(this));
        binding.btnReset.setOnClickListener(new ResetButtonListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow exits like onBackPressed but calls super directly; the method still
        // returns super's result.
        if (id == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks and messages on handler are dropped before super, so the refresh
        // runnable and dismissRunnable do not run after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The reset button blinks again each time the activity resumes.
        startBlinkAnimation();
    }

}
