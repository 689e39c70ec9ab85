/*
 * Shows one recharge receipt built from intent extras and shares it as a full-window screenshot.
 * onCreate sets up the toolbar, fills the fields through fillReceipt and wires the share button.
 * The share button hides the share controls before captureAndShare runs, so they stay out of the
 * image. onResume shows the controls again and refreshes the balance, and captureAndShare restores
 * them itself on failure.
 */
package com.lanbefen.report.dayreport;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanbefen.recharge.OperatorRepository;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ActivityRechargeReportReceiptBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeReceiptActivity extends AppCompatActivity {
    TextView balanceText;
    ActivityRechargeReportReceiptBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_report_receipt);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Keeps the soft keyboard hidden whenever this window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        balanceText = findViewById(R.id.txtToolbarBalance);
        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Recharge Receipt");
        SpannableString s = new SpannableString("Recharge Receipt");
        // 16 is the length of "Recharge Receipt", so the span whitens the whole title.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        ((TextView) findViewById(R.id.txtHeader)).setText("Recharge Receipt");
        fillReceipt();


        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide the buttons so they are not part of the screenshot
                binding.shareButton.setVisibility(View.INVISIBLE);
                binding.shareLayout.setVisibility(View.INVISIBLE);

                captureAndShare();
            }
        });

    }

    /**
     * Finishes with the same enter and exit transition used by the home arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Calls super.onBackPressed directly, so the override above is skipped here; the
            // transition is applied on the next line instead.
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again when the user comes back from the image viewer. It restores the share controls
     * hidden for the capture and reloads the balance.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.shareButton.setVisibility(View.VISIBLE);
        binding.shareLayout.setVisibility(View.VISIBLE);

        balanceText.setText("₹ " + String.format("%.2f", UserSession.balance) + " :  RCH");
    }

    /**
     * Copies each receipt extra into its field and shows "N/A" for a missing one. Everything sits
     * in one try. Without extras, the first getString throws and nothing is filled. A non-numeric
     * OperatorID throws after the text fields are set, so the operator image is left unset.
     */
    private void fillReceipt() {
        Bundle bundle = getIntent().getExtras();

        try {
            if (bundle.getString("ConsumerNo") == null)
                binding.consumerNoText.setText("N/A");
            else
                binding.consumerNoText.setText(bundle.getString("ConsumerNo"));
            if (bundle.getString("Operator") == null)
                binding.operatorText.setText("N/A");
            else
                binding.operatorText.setText(bundle.getString("Operator"));
            if (bundle.getString("Amount") == null)
                binding.amountText.setText("N/A");
            else
                binding.amountText.setText(bundle.getString("Amount"));

            if (bundle.getString("Date") == null)
                binding.dateText.setText("N/A");
            else
                binding.dateText.setText(bundle.getString("Date"));
            if (bundle.getString("TxID") == null)
                binding.txIdText.setText("N/A");
            else
                binding.txIdText.setText(bundle.getString("TxID"));
            if (bundle.getString("RechargeStatus") == null)
                binding.statusText.setText("N/A");
            else binding.statusText.setText(bundle.getString("RechargeStatus"));

            OperatorRepository repository = new OperatorRepository();
            if (bundle.getString("OperatorID") == null) {
                // With no OperatorID extra, the icon is looked up for id 300.
                int icon = repository.getOperatorIcon(300);
                binding.operatorImage.setImageResource(icon);
            } else {
                int id = Integer.parseInt(bundle.getString("OperatorID"));
                int icon = repository.getOperatorIcon(id);
                binding.operatorImage.setImageResource(icon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves a full-window screenshot, toolbar included, to external storage and opens it. Any
     * failure, such as a missing storage permission, is logged, nothing opens and the share
     * controls show again.
     */
    final void captureAndShare() {
        // The file name carries a timestamp with one-second resolution. Two captures in the same
        // second use the same path, and FileOutputStream replaces the earlier file.
        String dateTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        try {
            String mPath = Environment.getExternalStorageDirectory().toString() + "/" + "RechargeReceipt" + "(" + dateTime + ")" + ".jpg";

            // Captures the root view through the drawing cache. createBitmap copies the cached
            // image so the bitmap stays valid after the cache is turned off.
            View v1 = getWindow().getDecorView().getRootView();
            v1.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            File imageFile = new File(mPath);

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // JPEG at quality 100, the highest setting the compressor takes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            openImage(imageFile);
        } catch (Throwable e) {
            e.printStackTrace();
            binding.shareButton.setVisibility(View.VISIBLE);
            binding.shareLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openImage(File filename) {
        Intent intent = new Intent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        Uri uri = Uri.fromFile(filename);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

}
