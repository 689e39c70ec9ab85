/*
 * Shows a screen of fixed bank account details. onCreate binds the layout, writes the session
 * balance into the toolbar, gives the toolbar a white title and a custom up arrow, and fills the
 * bound text views with literal strings. The toolbar's up button goes back to the previous screen
 * using the enter/exit animation pair.
 */
package com.lanbefen.userContent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.widget.TextView;

import in.evlatra.R;
import in.evlatra.a.ActivityBankDetailsBinding;

public class BankDetails extends AppCompatActivity {
    Context context = BankDetails.this;
    ActivityBankDetailsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);
        binding = DataBindingUtil.setContentView(BankDetails.this, R.layout.activity_bank_details);

        balanceText = findViewById(R.id.txtToolbarBalance);
        // String.format keeps two decimals in the device's default locale, so a balance of 1234.5
        // shows as "₹ 1234.50 :  RCH", and some locales use a decimal comma.
        balanceText.
                setText("\u20B9 " + String.format("%.2f", UserSession.balance) + " :  RCH");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Bank Details");
        SpannableString title = new SpannableString("Bank Details");
        // The span runs from 0 to the full length, so the whole title is white. The styled title
        // then replaces the plain one set just above.
        title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        getSupportActionBar().setTitle(title);
        Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText("Bank Details");


        // None of these rows reads account data from the session; each shows the literal it is
        // given here.
        binding.labelText.setText("1111 2222 3333");
        binding.valueText.setText("0000 0000 0000");

        binding.detailText3.setText("ICICI");
        binding.detailText4.setText("AXIS BANK");
        binding.detailText5.setText("BALEWADI");
        binding.detailText6.setText("PUNE");
        binding.detailText1.setText("Current");
        binding.detailText2.setText("Saving");
        binding.detailText7.setText("ICIC0003458");
        binding.detailText8.setText("AXIS0000001");

    }
    TextView balanceText;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up button enabled in onCreate. The custom transition must follow
        // onBackPressed so it replaces the default closing animation.
        if (item.getItemId() == android.R.id.home) {

            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }
}
