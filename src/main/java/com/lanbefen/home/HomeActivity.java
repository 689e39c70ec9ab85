/*
 * Builds a tab pager that depends on the user's role, a navigation drawer with a custom font, and
 * a toolbar and drawer header that show recharge and DMR balances and the latest notification.
 * onCreate creates a BalancePresenter and a ComplaintServiceImpl with this activity as their
 * callback and starts both requests. The results arrive in onBalanceLoaded and
 * onNotificationsReceived, which overwrite the views. Each onPostResume schedules one more balance
 * request two seconds later through BalanceRefreshRunnable, which reads context,
 * connectivityChecker and balancePresenter from this activity. A back press opens a logout
 * confirmation instead of leaving.
 */
package com.lanbefen.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanbefen.CustomTypefaceSpan;
import com.lanbefen.ConnectionChecker;
import com.lanbefen.balance.BalanceCallback;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.complaint.ComplaintCallback;
import com.lanbefen.complaint.ComplaintService;
import com.lanbefen.complaint.ComplaintServiceImpl;
import com.lanbefen.fragment.HomeFragment;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.NotificationItem;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class HomeActivity extends android.support.v7.app.AppCompatActivity implements BalanceCallback, ComplaintCallback,
        NavigationView.OnNavigationItemSelectedListener {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    NavigationView navigationView;
    /**
     * Assigned when the instance is built; BalanceRefreshRunnable and applyFontToMenuItem use it
     * as their Context.
     */
    Context context = this;
    TextView notificationText;
    TextView toolbarBalanceText;
    TextView toolbarDmrBalanceText;
    TextView headerBalanceText;
    TextView headerDmrBalanceText;
    TextView headerMobileText;
    TextView headerUsernameText;
    /**
     * Holds the values from the most recent balance entry; onBalanceLoaded overwrites both for
     * every entry in the list.
     */
    Double rechargeBalance;
    Double dmrBalance;
    Typeface typeface;
    ComplaintService notificationPresenter;
    Animation rotateAnimation;
    /**
     * Package-private so that BalanceRefreshRunnable can check connectivity before it calls
     * requestBalance.
     */
    ConnectionChecker connectivityChecker = new ConnectionChecker();

    /**
     * Typed as the BalanceView interface; holds the BalancePresenter created in onCreate.
     */
    BalanceView balancePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        navigationView = findViewById(R.id.nav_view);
        Menu menu = navigationView.getMenu();
        // Submenu items are styled before their parent item. Both go through applyFontToMenuItem,
        // which loads the font again for every item.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            //for applying a font to each menu item
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem);
                }
            }
            //the menu item
            applyFontToMenuItem(mi);
        }
        navigationView.setNavigationItemSelectedListener(this);
        // Header view 0 holds the balance, mobile and username texts that are filled in further
        // down.
        View headerLayout = navigationView.getHeaderView(0);

        viewPager = findViewById(R.id.viewpager);
        // Must run before tabLayout.setupWithViewPager so that the tabs come from this adapter's
        // pages, and before setupTabIcons, which reads tab 0.
        setupViewPager(viewPager);

        // Created before requestBalance below; on a parsed response it calls onBalanceLoaded on
        // this activity.
        balancePresenter = new BalancePresenter(this);

        notificationPresenter = new ComplaintServiceImpl(this);
        // Both requests are sent here, and their callbacks write into the text views found further
        // down in onCreate.
        notificationPresenter.fetchNotifications();
        balancePresenter.requestBalance();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        notificationText = findViewById(R.id.txtNotification);
        // setSelected(true) is what lets a single-line MARQUEE ellipsize actually scroll.
        notificationText.setSelected(true);
        notificationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        notificationText.setSingleLine(true);

        toolbarBalanceText = findViewById(R.id.txtToolbarBalance);
        toolbarDmrBalanceText = findViewById(R.id.txtToolbarDMRBalance);

        headerBalanceText = headerLayout.findViewById(R.id.txtHeaderBalance);
        headerDmrBalanceText = headerLayout.findViewById(R.id.txtHeaderDmrBalance);
        headerMobileText = headerLayout.findViewById(R.id.txtHeaderMobNo);
        // Concatenating with "" turns any value, including null, into text.
        headerMobileText.setText("" + UserSession.userMobile);
        headerUsernameText = headerLayout.findViewById(R.id.txtHeaderUsername);
        // Shows the name followed by the role in brackets, for example name A with role R gives
        // "A(R)".
        headerUsernameText.setText(UserSession.userName + "(" + UserSession.userRole + ")");

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // setDrawerListener replaces a listener set the same way, so the second toggle below uses
        // addDrawerListener to sit beside this one.
        drawer.setDrawerListener(toggle);
        // syncState matches the menu icon to whether the drawer is currently open or closed.
        toggle.syncState();

        // A second toggle, HomeDrawerToggle, is also registered. Its onDrawerOpened(View) override hides the
        // keyboard.
        drawer.addDrawerListener(new HomeDrawerToggle(this, this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close));

        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only nav_home starts anything, but every item closes the drawer, and returning true
        // marks the item as selected.
        if (item.getItemId() == R.id.nav_home) startActivity(new Intent(this, HomeFragment.class));
        DrawerLayout mDrawerLayoutDefault = findViewById(R.id.drawer_layout);
        mDrawerLayoutDefault.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Adds exactly one page for the known roles. Any other role leaves the adapter with zero
     * pages. A null UserSession.userRole throws here.
     */
    private void setupViewPager(ViewPager viewPager) {
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager());
        // The role checks here ignore case.
        if (UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_RECHARGE)) {
            adapter.addFragment(new DashboardFragment(), "Recharge");
        } else if (UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_HOME_A) ||
                UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_HOME_B)) {
            adapter.addFragment(new BalanceReportFragment(), "Home");
        } else if (UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_BALANCE_A) ||
                UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_BALANCE_B)) {
            adapter.addFragment(new BalanceReportFragment(), "Balance Tx.");
        }
        // Stops the pager's own view state from being saved and restored along with its parent
        // hierarchy.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setAdapter(adapter);
    }

    private void applyFontToMenuItem(final MenuItem mi) {
        // Loads font/orkney_regular.ttf from the app assets on every call; Locale.US keeps the
        // path formatting independent of the device locale.
        Typeface font = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                String.format(Locale.US, "font/%s", "orkney_regular.ttf"));
        final SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length, so every character gets the font.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    private void setupTabIcons() {
        // Each branch fills tab 0, the only page setupViewPager adds. ROLE_BALANCE_B has no
        // branch, so its tab keeps the plain page title.
        if (UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_RECHARGE)) {
            TextView tabOne = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabOne.setText("Recharge");
            tabOne.setTypeface(typeface);
            tabOne.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_mobile, 0, 0);
            tabLayout.getTabAt(0).setCustomView(tabOne);
        } else if (UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_HOME_A) ||
                UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_HOME_B)) {
            TextView tabThree = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabThree.setText("Home");
            tabThree.setTypeface(typeface);
            tabThree.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_home, 0, 0);
            tabLayout.getTabAt(0).setCustomView(tabThree);
        } else if (UserSession.userRole.equalsIgnoreCase(UserRole.ROLE_BALANCE_A)) {
            TextView tabFour = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            tabFour.setText("Balance Tx.");
            tabFour.setTypeface(typeface);
            tabFour.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_baltx, 0, 0);
            tabLayout.getTabAt(0).setCustomView(tabFour);
        }
    }

    @Override
    public void onMessage(String error) {
        // Do nothing
    }

    /**
     * Does nothing when no view holds focus, because the window token comes from the focused view.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * fragments and titles are parallel lists. addFragment appends to both so that index i means
     * the same page in getItem(i) and getPageTitle(i).
     */
    class HomePagerAdapter extends FragmentStatePagerAdapter {

        private final List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public HomePagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            // Returns the stored instance; a position past the end of the list throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(android.support.v4.app.Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public void onBalanceLoaded(ArrayList<BalanceInfo> balanceList) {
        // Each entry overwrites both balances and all four texts, so with several entries the last
        // one stays shown. An empty list leaves the previous texts in place.
        Iterator<BalanceInfo> balanceIterator = balanceList.iterator();
        while (balanceIterator.hasNext()) {
            BalanceInfo balance = balanceIterator.next();
            try {
                rechargeBalance = balance.getRechargeBalance();
                dmrBalance = balance.getDmrBalance();
                toolbarBalanceText.setText("RECH BAL :\u20B9 " + rechargeBalance);
                headerBalanceText.setText("RECH BAL :\u20B9 " + rechargeBalance);
                headerDmrBalanceText.setText("DMR BAL :\u20B9 " + dmrBalance);
                toolbarDmrBalanceText.setText("DMR BAL :\u20B9 " + dmrBalance);

                Log.i("txtBalance :", rechargeBalance.toString());
                Log.i("txtDmrBalance :", dmrBalance.toString());
            } catch (Exception e) {
                // A failure in one entry is printed, and the loop moves on to the next entry.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Called here and in onResume so that the soft keyboard is closed when the user returns.
        hideKeyboard();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Each resume schedules one refresh, so every return to the activity queues its own
        // delayed request.
        scheduleBalanceRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        hideKeyboard();
    }

    @Override
    public void onNotificationsReceived(ArrayList<NotificationItem> notificationList) {
        // Each item's message replaces the last, leaving the final message of the list in the
        // marquee; an empty list changes nothing.
        Iterator<NotificationItem> notificationListIterator = notificationList.iterator();
        while (notificationListIterator.hasNext()) {
            NotificationItem notificationItem = notificationListIterator.next();
            try {
                String notificationMessage = String.valueOf(notificationItem.getMessage());
                notificationText.setText(notificationMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The Handler is created on the calling main thread, so BalanceRefreshRunnable runs on the UI
     * thread 2000 ms later, once per call.
     */
    public void scheduleBalanceRefresh() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        (new Handler()).postDelayed(new BalanceRefreshRunnable(this), 2000);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called; the confirmation dialog is shown instead.
        final Dialog dialog = new Dialog(HomeActivity.this, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it open, and only the two buttons
        // act.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.setContentView(R.layout.confirm_dialog);

        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText(String.format("            Do you want to logout ?             "));

        Button btnYes = dialog.findViewById(R.id.btn_dialog);
        btnYes.setText("Yes");
        Button btnNo = dialog.findViewById(R.id.btncancel);
        btnNo.setText("No");

        // Yes is handled by LogoutClickListener with this dialog, while No only dismisses it.
        btnYes.setOnClickListener(new LogoutClickListener(this, dialog));

        btnNo.setOnClickListener(new DismissDialogListener(this, dialog));

        dialog.show();
    }
}
