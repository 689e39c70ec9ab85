/*
 * Shows a money transfer receipt for one bill number and lets the user save the screen as an
 * image. onCreate reads the bill number from the launching intent into the static
 * BillSession.billNumber, then asks the presenter to validate it. The presenter calls back
 * fetchReceiptIfOnline, which fills the fields with placeholder text, shows the loading dialog and
 * starts the fetch. The presenter then answers through showReceipt, showEmptyReceipt,
 * showFetchError or showMessage, each of which hides the loading dialog. The screenshot button
 * captures the window to a JPEG on external storage and opens it in an image viewer.
 */
package com.lanbefen.report.moneyTransferReport.moneyTransferReceipt;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbefen.NetworkChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.userContent.BillSession;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;

import in.evlatra.R;
import in.evlatra.a.ReportReceiptBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MoneyTransferReceiptActivity extends AppCompatActivity implements ReceiptView {

    ReceiptPresenter presenter;
    PopupDialogHelper messageDialog;
    LoadingDialog loadingIndicator;
    ReportReceiptBinding binding;
    /**
     * Used only in fetchReceiptIfOnline, to choose between fetching and showing the internet error
     * toast.
     */
    NetworkChecker networkChecker=new NetworkChecker();
    TextView balanceText;
    Context context=this;

    /**
     * Hands the saved image to any app that can view images through an ACTION_VIEW intent. If no
     * app handles it, startActivity throws ActivityNotFoundException, and the catch in
     * saveScreenshot absorbs it.
     */
    private void openFile(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri photoURI;
        // Below API 24 a plain file URI is allowed. From API 24, giving a file URI to another app
        // throws FileUriExposedException, so a FileProvider content URI is used and the viewer
        // gets temporary read access.
        if (Build.VERSION.SDK_INT < 24) {
            photoURI = Uri.fromFile(file);
        } else {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            photoURI = FileProvider.getUriForFile(this, "in.evlatra.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(photoURI, "image/*");
        startActivity(intent);
    }


    /**
     * Copies the ReceiptBillNumber extra into the shared BillSession.billNumber, using an empty
     * string when that extra is absent. If the intent has no extras bundle at all, getString
     * throws NullPointerException, which is caught and printed, and billNumber keeps the value it
     * already held.
     */
    private void loadBillNumber() {
        Bundle extras = getIntent().getExtras();
        try {
            if (extras.getString("ReceiptBillNumber") == null) {
                BillSession.billNumber = "";
            }else {
                BillSession.billNumber=extras.getString("ReceiptBillNumber");
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }


    /**
     * Package-visible so ScreenshotClickListener can call it after hiding the screenshot controls.
     * It writes the root view as a JPEG at quality 100 and then opens it.
     */
    final void saveScreenshot(){

        // The timestamp makes file names distinct only to the second. Two captures in the same
        // second share a path, and the second write replaces the first.
        final SimpleDateFormat currentTimeToDate=new SimpleDateFormat("yyyyMMdd_HHmmss");
        String generatedTime=currentTimeToDate.format(new Date());
        try {
            String mPath = Environment.getExternalStorageDirectory().toString() + "/MoneyTransferReceipt(" + generatedTime + ")" + ".jpg";
            View rootView = getWindow().getDecorView().getRootView();
            rootView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            File imageFile = new File(mPath);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG,quality,outputStream);
            outputStream.flush();
            outputStream.close();
            openFile(imageFile);
        }catch (Throwable t){
            t.printStackTrace();
        }

    }

    /**
     * dataType is spliced into a fixed sentence, so callers pass text ending in a period: "bill
     * number." gives "Unable to fetch/receive bill number. Please restart your app."
     */
    @Override
    public void showFetchError(String dataType)
    {
        if(loadingIndicator!=null)
            loadingIndicator.hide();
        messageDialog.showPopup("Unable to fetch/receive "+dataType+" Please restart your app.");
    }

    /**
     * Called by the presenter once the bill number passes validation. When online, it overwrites
     * all thirteen fields with placeholders and shows the loading dialog before the request
     * starts. When offline, only a toast appears and nothing is fetched.
     */
    @Override
    public void fetchReceiptIfOnline()
    {
        if(networkChecker.isConnected(context)) {
            binding.txtPaymentType.setText("Funds Transfer Through : ....");
            binding.txtDate.setText("Please wait....");
            binding.txtShopName.setText("Please wait....");
            binding.txtMobileNumber.setText("Please wait....");
            binding.txtSenderName.setText("Please wait....");
            binding.txtSenderMobileNumber.setText("Please wait....");
            binding.txtBeneficiaryName.setText("Please wait....");
            binding.txtAccountNumber.setText("Please wait....");
            binding.txtBank.setText("Please wait....");
            binding.txtNetAmount.setText("Please wait....");
            binding.txtTransactionId.setText("Please wait....");
            binding.txtStatus.setText("Please wait....");
            binding.txtAmountList.setText("Please wait....");
            loadingIndicator.show();
            presenter.fetchReceipt();
        }else {

            Toast.makeText(context, ErrorMessages.internetError,Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String message)
    {
        if(loadingIndicator!=null)
            loadingIndicator.hide();
        messageDialog.showPopup(message);
    }


    /**
     * Read from the static BillSession, not from the intent, so it returns whatever loadBillNumber
     * last stored there.
     */
    @Override
    public String getBillNumber() {
        return BillSession.billNumber;
    }

    @Override
    public void showReceipt(ArrayList<ReceiptItem> receiptItems) {
        // Only the first item is shown, so the list must not be empty. handleReceiptResponse checks
        // this before calling. A null NetAmount is concatenated and shows as "₹ null".
        binding.txtPaymentType.setText("Funds Transfer Through : " +receiptItems.get(0).getPaymentType());
        binding.txtDate.setText(receiptItems.get(0).getDate());
        binding.txtShopName.setText(receiptItems.get(0).getShopName());
        binding.txtMobileNumber.setText(receiptItems.get(0).getMobileNumber());
        binding.txtSenderName.setText(receiptItems.get(0).getSenderName());
        binding.txtSenderMobileNumber.setText(receiptItems.get(0).getSenderMobileNumber());
        binding.txtBeneficiaryName.setText(receiptItems.get(0).getBeneficiaryName());
        binding.txtAccountNumber.setText(receiptItems.get(0).getAccountNumber());
        binding.txtBank.setText(receiptItems.get(0).getBank());
        binding.txtNetAmount.setText("\u20B9 " +receiptItems.get(0).getNetAmount());
        binding.txtTransactionId.setText(receiptItems.get(0).getProviderTransactionId());
        binding.txtStatus.setText(String.valueOf(receiptItems.get(0).getStatus()));
        binding.txtAmountList.setText("\u20B9 " +receiptItems.get(0).getAmountList());
        loadingIndicator.hide();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binding, presenter and dialogs must exist before validateBillNumber below, because it
        // calls back into showFetchError or fetchReceiptIfOnline.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_report_receipt);
        presenter=new ReceiptPresenterImpl(this);
        messageDialog=new PopupDialogHelper(this);
        loadingIndicator=new LoadingDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //balance on toolbar
        balanceText=findViewById(R.id.txtToolbarBalance);
        // Formats the shared balance to two decimals, so a balance of 1234.5 shows as "₹ 1234.50 :
        // RCH". onResume repeats this to refresh the value.
        balanceText.setText( "\u20B9 "+ String.format("%.2f", UserSession.balance)+" :  RCH");
        //toolbar with back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Money Transfer Receipt");
        SpannableString s=new SpannableString("Money Transfer Receipt");
        // The span runs from 0 to 22, the exact length of "Money Transfer Receipt", so the whole
        // title is white. A shorter title with the same end index throws
        // IndexOutOfBoundsException.
        s.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.white)),0,22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable drawable=this.getResources().getDrawable(R.mipmap.ic_arroww);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        ((TextView) findViewById(R.id.txtHeader)).setText("Money Transfer Receipt");
        // Must run before validateBillNumber, which reads the number back through getBillNumber.
        loadBillNumber();
        presenter.validateBillNumber();
        binding.btnScreenshot.setOnClickListener(new ScreenshotClickListener(this));
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button and plays the custom exit animation.
        // The call still falls through to the superclass afterwards.
        if (id == android.R.id.home) {
            super.onBackPressed();
              overridePendingTransition(R.anim.enter, R.anim.exit);

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes visible again the screenshot controls that the click listener hid before capturing,
     * since coming back from the image viewer resumes this activity. It also refreshes the balance
     * text.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        binding.btnScreenshot.setVisibility(View.VISIBLE);
        binding.screenshotOptions.setVisibility(View.VISIBLE);
        balanceText.setText("\u20B9 "+String.format("%.2f", UserSession.balance)+" :  RCH");
    }



    /**
     * Used when the server has no receipt or reports failure: every field shows N/A and the
     * message appears in a popup. For an empty result, the message is the raw response text, such
     * as "[]".
     */
    @Override
    public void showEmptyReceipt(String message) {
        binding.txtPaymentType.setText("Funds Transfer Through : N/A");
        binding.txtDate.setText("N/A");
        binding.txtShopName.setText("N/A");
        binding.txtMobileNumber.setText("N/A");
        binding.txtSenderName.setText("N/A");
        binding.txtSenderMobileNumber.setText("N/A");
        binding.txtBeneficiaryName.setText("N/A");
        binding.txtAccountNumber.setText("N/A");
        binding.txtBank.setText("N/A");
        binding.txtNetAmount.setText("N/A");
        binding.txtTransactionId.setText("N/A");
        binding.txtStatus.setText("N/A");
        binding.txtAmountList.setText("N/A");
        loadingIndicator.hide();
        messageDialog.showPopup(message);
    }
}
