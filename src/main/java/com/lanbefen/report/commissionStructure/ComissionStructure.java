/*
 * Shows the commission structure screen: a toolbar with the user's balance, a member picker and a
 * list of commission rows. When the screen starts, a retailer's own user ID is used and its
 * commissions are fetched at once. Other roles first get their downline members loaded into the
 * autocomplete, and picking one through CommissionItemClickListener sets memberId and starts the
 * fetch. The activity is the CommissionView for CommissionPresenter, which calls back
 * showDownlines, showCommissions and the message and error methods, and memberId is the state they
 * share.
 */
package com.lanbefen.report.commissionStructure;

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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.CommissionStructureAdapter;
import com.lanbefen.adapter.NumberHistoryAdapter;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.model.MemberItem;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;

public class ComissionStructure extends AppCompatActivity implements CommissionView {
    RecyclerView recyclerView;
    CommissionStructureAdapter commissionAdapter;
    LoadingDialog progressDialog;
    TextView balanceText;
    PopupDialogHelper messageHelper;
    AutoCompleteTextView memberIdInput;
    LinearLayout memberIdLayout, headerLayout;
    /**
     * presenter, context, networkChecker and memberId are package-private because
     * CommissionItemClickListener reads and writes them directly.
     */
    CommissionPresenterContract presenter;
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Stays empty until the user is found to be a retailer or picks a member; onMemberSelected
     * refuses to fetch while it is empty.
     */
    String memberId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comission_structure);
        memberIdInput = findViewById(R.id.editMemberId);
        memberIdLayout = findViewById(R.id.layoutMemberID);
        headerLayout = findViewById(R.id.layoutCHeader);
        // The presenter must exist before the role branch below, which may call it straight away.
        presenter = new CommissionPresenter(this);
        messageHelper = new PopupDialogHelper(this);
        progressDialog = new LoadingDialog(this);
        recyclerView = findViewById(R.id.listView);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Shows the session balance with two decimals, so a balance of 1234.5 appears as 1234.50
        // between the prefix and the RCH suffix.
        balanceText.setText("\u20b9 "+String.format("%.2f", UserSession.balance)+" :  RCH");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list starts with no adapter; showCommissions installs one when rows arrive.
        recyclerView.setAdapter(null);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Retailers see only their own commissions, so the picker is hidden and the fetch starts
        // at once; other roles must choose a member first.
        if(UserSession.userRole.equals(UserRole.RETAILER)) {
            memberId = UserSession.userId.toString();
            memberIdLayout.setVisibility(View.GONE);
            fetchCommissions();
        }else{
            if(networkChecker.isConnected(context)) {
                // The header row stays hidden until showCommissions has rows to label.
                headerLayout.setVisibility(View.GONE);
                presenter.loadDownlines();
            }else{
                // When offline, nothing is loaded, so the picker has no suggestions to choose
                // from.
                Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_SHORT).show();
            }
        }


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Commission Structure");
        SpannableString s = new SpannableString("Commission Structure");
        // The span covers all 20 characters of the title to color it white; a different title text
        // needs a matching end index.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable drawableCopy = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawableCopy);
        TextView headerText = findViewById(R.id.txtHeader);
        headerText.setText("Commission Structure");
        // Picking a suggestion is the path from the member picker to a commission fetch.
        memberIdInput.setOnItemClickListener(new CommissionItemClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back and plays the custom enter and exit animation.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void fetchCommissions() {
        // The loading dialog is shown before the request; showError hides it again on failure.
        if(networkChecker.isConnected(context)) {
            progressDialog.show();
            presenter.fetchCommissions();
        }else{
            Toast.makeText(context, ErrorMessages.internetError, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void showMessage(String msg) {
        messageHelper.showPopup(msg);

    }

    @Override
    public void showMemberIdRequired() {
        messageHelper.showPopup("Please select member ID ");
    }

    @Override
    public void showDownlines(ArrayList<MemberItem> downlines) {
        for (MemberItem m : downlines) {
            Log.i("Downline:", m.getMemberName() + m.getUserId().toString() + m.getRole());
        }
        // The dropdown entries must be MemberItem objects, because CommissionItemClickListener
        // casts the clicked entry to MemberItem.
        ArrayAdapter autoCompleteAdapter = new NumberHistoryAdapter(context, R.layout.adapter_autocomplete_text, downlines);
        autoCompleteAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        memberIdInput.setAdapter(autoCompleteAdapter);
        // A threshold of 1 shows suggestions after the first typed character.
        memberIdInput.setThreshold(1);
        if (this.progressDialog != null) {
            progressDialog.hide();
        }
    }

    @Override
    public void showCommissions(ArrayList<CommissionRow> commissionList) {
        // This makes visible the header that onCreate hid for non-retailers.
        headerLayout.setVisibility(View.VISIBLE);
        commissionAdapter = new CommissionStructureAdapter(commissionList);
        // A new adapter replaces the old one on each fetch, so picking another member swaps the
        // whole list.
        recyclerView.setAdapter(commissionAdapter);
        Log.i("Comision", commissionList.toString());
    }

    @Override
    public String getMemberId() {
        return memberId;
    }

    @Override
    public void showError(String msg) {
        // The null check lets an error also close the dialog that fetchCommissions opened.
        if (this.progressDialog != null) {
            progressDialog.hide();
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
