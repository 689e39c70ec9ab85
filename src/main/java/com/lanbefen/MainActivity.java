package com.lanbefen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.adapter.TransactionAdapter;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.balanceTransfer.WalletToWalletTransferActivity;
import com.lanbefen.changeMobileNumber.ChangeMobileNumberActivity;
import com.lanbefen.changePassword.ChangePinActivity;
import com.lanbefen.complaint.ComplaintCallback;
import com.lanbefen.complaint.ComplaintService;
import com.lanbefen.complaint.ComplaintServiceImpl;
import com.lanbefen.fragment.DistributorFragment;
import com.lanbefen.fragment.RechargeFragment2;
import com.lanbefen.fragment.RechargeFragment;
import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.fragment.SuperDistributorFragment2;
import com.lanbefen.home.HomeActivity;
import com.lanbefen.home.LogoutClickListener;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintInfo;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.purchaseReport.PurchaseReportActivity;
import com.lanbefen.report.lasttransaction.LastTransactionActivity;
import com.lanbefen.report.lasttransaction.LastTransactionHandler;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.BankDetails;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userProfile.UserProfileActivity;

import in.evlatra.R;

import java.util.ArrayList;

/**
 * Main screen after login: balances with refresh, the signed-in role's dashboard, a notification
 * line, the last-ten dialog with complaints, and the account screens and logout from the drawer.
 */
public class MainActivity extends AppCompatActivity implements BalanceCallback, ComplaintCallback,
        LastTransactionView {

    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    BalanceView balancePresenter;
    LastTransactionHandler lastTenPresenter;
    ComplaintService notificationPresenter;
    BalanceBroadcastReceiver balanceReceiver = new BalanceBroadcastReceiver(this);

    TextView accountBalanceText, dmrBalanceText, headerBalanceText, notificationText;
    Button refreshButton;
    RecyclerView lastTenList;

    /**
     * True while the last-ten dialog is open; showTransactions ignores results when false.
     */
    boolean lastTenDialogOpen = false;

    /**
     * Set by the first back press; ResetLoadingFlagRunnable clears it 2000 ms later.
     */
    boolean backPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        DrawerToggleListener toggle = new DrawerToggleListener(this, this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        accountBalanceText = findViewById(R.id.txtToolbarBalance);
        dmrBalanceText = findViewById(R.id.txtToolbarDMRBalance);
        headerBalanceText = findViewById(R.id.txtHeaderBalance);
        refreshButton = findViewById(R.id.btnRefresh);
        notificationText = findViewById(R.id.txtNotification);
        // A marquee only scrolls while its TextView is selected.
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSingleLine(true);

        accountBalanceText.setOnClickListener(new ResetBalanceClickListener(this));
        dmrBalanceText.setOnClickListener(new ResetBalanceButtonListener(this));
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.btnLastTen).setOnClickListener(new CheckNetworkClickListener(this));
        findViewById(R.id.btnHome).setOnClickListener(new OpenScreenClickListener(this, HomeActivity.class));
        // The drawer's account screens.
        findViewById(R.id.btnProfile).setOnClickListener(new OpenScreenClickListener(this, UserProfileActivity.class));
        findViewById(R.id.btnBankDetails).setOnClickListener(new OpenScreenClickListener(this, BankDetails.class));
        findViewById(R.id.btnChangePin).setOnClickListener(new OpenScreenClickListener(this, ChangePinActivity.class));
        findViewById(R.id.btnChangeMobile).setOnClickListener(new OpenScreenClickListener(this, ChangeMobileNumberActivity.class));
        // Nothing else opens the wallet-to-wallet transfer.
        findViewById(R.id.btnWalletTransfer).setOnClickListener(new OpenScreenClickListener(this, WalletToWalletTransferActivity.class));
        // The two reports every role has open from the drawer.
        findViewById(R.id.btnLastTransaction).setOnClickListener(new OpenScreenClickListener(this, LastTransactionActivity.class));
        findViewById(R.id.btnPurchaseReport).setOnClickListener(new OpenScreenClickListener(this, PurchaseReportActivity.class));
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });

        // On a re-creation the fragment manager restores the dashboard itself.
        if (savedInstanceState == null) {
            showDashboard();
        } else if (getSupportFragmentManager().findFragmentById(R.id.rechargeContainer) != null) {
            findViewById(R.id.rechargeContainer).setVisibility(View.VISIBLE);
        }

        balancePresenter = new BalancePresenter(this);
        lastTenPresenter = new LastTransactionPresenter(this);
        notificationPresenter = new ComplaintServiceImpl(this);
        notificationPresenter.fetchNotifications();
    }

    /**
     * Puts the signed-in role's dashboard in the container, or the fragment the starting intent
     * names under "fragment" (a screen that opens a fragment, such as the home dashboard's
     * electricity button). Started with "btnPress" (HomeActivity's balance transfer and add user
     * buttons), it shows those tabs. Other roles get none.
     */
    private void showDashboard() {
        Fragment dashboard = null;
        if (getIntent().hasExtra("fragment")) {
            dashboard = Fragment.instantiate(this, getIntent().getStringExtra("fragment"));
        } else if (getIntent().hasExtra("btnPress")) {
            dashboard = new RechargeFragment2();
        } else if (UserRole.retailer.equalsIgnoreCase(UserSession.userRole)) {
            dashboard = new RetailerFragment();
            // The recharge tabs (Mobile, DTH, Postpaid), whose fragments report to this screen.
            getSupportFragmentManager().beginTransaction().replace(R.id.rechargeContainer, new RechargeFragment()).commit();
            findViewById(R.id.rechargeContainer).setVisibility(View.VISIBLE);
        } else if (UserRole.distributor.equalsIgnoreCase(UserSession.userRole)) {
            dashboard = new DistributorFragment();
        } else if (UserRole.masterDistributor.equalsIgnoreCase(UserSession.userRole)) {
            dashboard = new SuperDistributorFragment2();
        }
        if (dashboard != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, dashboard).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MyFirebaseMessagingService sends "BalanceReceive" with the pushed balances.
        LocalBroadcastManager.getInstance(this).registerReceiver(balanceReceiver,
                new IntentFilter("BalanceReceive"));
        startBalanceRefresh();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(balanceReceiver);
        super.onPause();
    }

    /**
     * Fetches the balance 2000 ms later, if a connection is up then.
     */
    public void startBalanceRefresh() {
        new Handler().postDelayed(new CheckNetworkRunnable(this), 2000);
    }

    /**
     * Shows UserSession.balance and UserSession.dmrBalance.
     */
    public void updateBalances() {
        accountBalanceText.setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");
        dmrBalanceText.setText("\u20B9 " + String.format("%.2f", UserSession.dmrBalance) + " : DMT");
        headerBalanceText.setText(accountBalanceText.getText());
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balanceList) {
        // The last entry wins.
        for (BalanceInfo balanceInfo : balanceList) {
            UserSession.balance = balanceInfo.getBalance();
            UserSession.dmrBalance = balanceInfo.getDmrBalance();
        }
        updateBalances();
    }

    @Override
    public void onNotificationsReceived(ArrayList<NotificationItem> notifications) {
        // Each message replaces the marquee text, so the last item wins.
        for (NotificationItem notification : notifications) {
            notificationText.setText(String.valueOf(notification.getMessage()));
        }
    }

    /**
     * Messages from the complaint service and the last-ten request.
     */
    @Override
    public void onMessage(String message) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custome_pops);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(message);
        dialog.findViewById(R.id.btnClose).setOnClickListener(new CloseDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_dialog).setOnClickListener(new OkClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Opens the last-ten dialog and requests the list; pulling the list down requests it again.
     */
    public void showLastTenDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so its close text, which clears lastTenDialogOpen, is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_lastten_history);
        SwipeRefreshLayout swipeRefresh = dialog.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshListener(this, swipeRefresh));
        lastTenList = dialog.findViewById(R.id.listView);
        lastTenList.setLayoutManager(new LinearLayoutManager(context));
        dialog.findViewById(R.id.txtClose).setOnClickListener(new ClearFlagDialogListener(this, dialog));
        lastTenDialogOpen = true;
        lastTenPresenter.fetchLastTransactions();
        dialog.show();
    }

    @Override
    public void showTransactions(ArrayList<ComplaintInfo> transactions) {
        // Results that arrive after the last-ten dialog closed are dropped.
        if (!lastTenDialogOpen) {
            return;
        }
        lastTenList.setAdapter(new TransactionAdapter(context, this, transactions));
    }

    /**
     * Complaint form for one transaction of the last-ten list.
     */
    public void showComplaintDialog(ComplaintInfo transaction) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);
        TextView subject = dialog.findViewById(R.id.txtSubject);
        TextView operator = dialog.findViewById(R.id.txtOperator);
        TextView customerNumber = dialog.findViewById(R.id.txtCustomerNumber);
        TextView transactionId = dialog.findViewById(R.id.txtTransactionID);
        EditText remark = dialog.findViewById(R.id.editRemark);
        subject.setText(transaction.getSubject());
        operator.setText(transaction.getOperator());
        customerNumber.setText(transaction.getCustomerNumber());
        transactionId.setText(String.valueOf(transaction.getTransactionId()));
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this, dialog));
        dialog.findViewById(R.id.btnRaiseComplaint).setOnClickListener(
                new SubmitDialogListener(this, dialog, transaction, remark));
        dialog.show();
    }

    /**
     * Asks before logging out; Yes returns to the login screen.
     */
    void showLogoutDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText("Do you want to logout ?");
        Button btnYes = dialog.findViewById(R.id.btn_dialog);
        btnYes.setText("Yes");
        Button btnNo = dialog.findViewById(R.id.btncancel);
        btnNo.setText("No");
        btnYes.setOnClickListener(new LogoutClickListener(this, dialog));
        btnNo.setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back from a screen a dashboard button put in the dashboard's place (money transfer)
        // returns to the dashboard.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        // A second press inside the 2000 ms window leaves to the home screen.
        if (backPressedOnce) {
            super.onBackPressed();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new ResetLoadingFlagRunnable(this), 2000);
        }
    }
}
