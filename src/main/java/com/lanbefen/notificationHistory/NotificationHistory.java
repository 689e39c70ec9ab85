/*
 * Activity that lists the notification history kept in the local NotificationDatabaseHelper store.
 * onCreate sets up the binding, popup, store and loading dialog, fills the toolbar with the
 * balance and title, and then calls loadNotifications. That method either shows No data found or
 * installs a fresh NotificationAdapter over the rows it read. The delete button starts hidden and
 * is shown only when rows exist; its DeleteClickListener reads this activity's package-private
 * fields and calls loadNotifications again after a failed delete.
 */
package com.lanbefen.notificationHistory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lanbefen.database.NotificationDatabaseHelper;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.NotificationHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationHistory extends AppCompatActivity {

    NotificationHistoryBinding binding;

    Context context;

    PopupDialogHelper popupHelper;

    LoadingDialog progressHelper;

    NotificationDatabaseHelper notificationStore;

    public NotificationHistory() {
        // Holds the activity itself; it is read only in onCreate and loadNotifications, once the
        // activity is attached.
        context = this;
    }

    final void loadNotifications()
    {
        progressHelper.show();
        // Clearing first means a stale list never stays visible, including when the reload finds
        // no rows.
        binding.notificationList.setAdapter(null);
        ArrayList<HashMap> notifications = notificationStore.getNotifications();
        if (progressHelper != null) {
            progressHelper.hide();
        }
        if(notifications.size()==0)
        {
            binding.deleteButton.setVisibility(View.GONE);
            popupHelper.showPopup("No data found");
        }
        else {
            binding.deleteButton.setVisibility(View.VISIBLE);
            NotificationAdapter adapter = new NotificationAdapter(context, notifications);
            // A new layout manager, animator and adapter are installed on every non-empty load.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext());
            binding.notificationList.setLayoutManager(layoutManager);
            binding.notificationList.setItemAnimator(new DefaultItemAnimator());
            binding.notificationList.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_notification_history);
        popupHelper = new PopupDialogHelper(this);
        notificationStore = new NotificationDatabaseHelper(this);
        progressHelper = new LoadingDialog(context);
        TextView balanceText = findViewById(R.id.txtToolbarBalance);
        // Formats two decimals in the default locale: a balance of 1234.5 shows as ₹ 1234.50 :
        // RCH, with the decimal separator following the device locale.
        balanceText.setText( "\u20b9 " + String.format("%.2f", UserSession.balance) + " :  RCH");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        String title = "Notification Inbox";
        getSupportActionBar().setTitle(title);
        // The plain title set above is replaced by this copy, which has a white span over all its
        // characters.
        SpannableString coloredTitle = new SpannableString(title);
        coloredTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(coloredTitle);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        TextView txtHead = findViewById(R.id.txtHeader);
        txtHead.setText("Notification Inbox");
        // Hidden until loadNotifications finds at least one row.
        binding.deleteButton.setVisibility(View.GONE);
        binding.deleteButton.setOnClickListener(new DeleteClickListener(this));

        // popupHelper, notificationStore and progressHelper must all be set before this call,
        // since it uses each of them.
        loadNotifications();

    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, with the enter and exit animations, and still falls
        // through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
           super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
