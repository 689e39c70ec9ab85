/*
 * Profile screen that shows session user details and balances and lets the user replace the
 * profile picture. Tapping the image checks permissions and opens a camera-or-gallery chooser. The
 * pick comes back through onActivityResult, which previews it and asks the presenter to validate
 * it; the presenter then calls showConfirmDialog, and its confirm listener calls uploadFile. The
 * presenter reports the outcome through showUploadResult, showError, showSnackbar or
 * showFailureSnackbar, and each of these hides the loading dialog. The chosen file lives in the
 * static capturedFile, which getCapturedFile and the confirm listener both read.
 */
package com.lanbefen.userProfile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lanbefen.NetworkChecker;
import com.lanbefen.dialog.PopupDialogHelper;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.permission.SimInfoProvider;
import com.lanbefen.userContent.UrlConstants;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userProfile.model.UploadResponse;

import in.evlatra.R;
import in.evlatra.a.UserProfileBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The small listener classes in this package call back into its package-private fields and
 * methods, so renaming them affects those listeners.
 */
public class UserProfileActivity extends AppCompatActivity implements UserProfileView {
    UserProfileBinding binding;
    /**
     * The activity itself, used as the context for dialogs, toasts and permission checks so they
     * attach to this window.
     */
    Context context = UserProfileActivity.this;
    PopupDialogHelper errorReporter;
    LoadingDialog progressDialog;
    UserProfilePresenter presenter;
    SimInfoProvider permissionChecker;
    /**
     * imageUri and cameraImagePath carry state from openCamera to onActivityResult.
     * cameraImagePath starts as "" rather than null, so openCamera can call isEmpty on it.
     */
    Uri imageUri = null;
    String cameraImagePath = "";
    /**
     * Read by UploadConfirmListener to block uploads while offline.
     */
    NetworkChecker networkHelper = new NetworkChecker();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before loadProfileImage and the click listener below, since
        // both use its views.
        binding = DataBindingUtil.setContentView(UserProfileActivity.this, R.layout.activity_user_profile);
        errorReporter = new PopupDialogHelper(context);
        progressDialog = new LoadingDialog(context);
        presenter = new UserProfilePresenter(this);
        permissionChecker = new SimInfoProvider(context);
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Two lines of text: a balance of 1500 and a DMT balance of 20.5 show as "BAL  : ₹
        // 1500.00" and "DMT : ₹ 20.50".
        balanceText.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession.balance)
                + "\nDMT : \u20B9 " + String.format("%.2f", UserSession.dmrBalance));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Profile");

            SpannableString title = new SpannableString("Profile");
            title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(title);

            Drawable upArrow = getResources().getDrawable(R.mipmap.ic_arroww);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        binding.userNameText.setText(UserSession.userName);
        binding.emailText.setText(UserSession.userEmail);
        binding.mobileText.setText(UserSession.userMobile);

        // These fields show the raw String.valueOf form, without the two-decimal formatting used
        // in the toolbar.
        binding.balanceValueText.setText(String.valueOf(UserSession.balance));
        binding.dmtBalanceText.setText(String.valueOf(UserSession.dmrBalance));
        binding.commissionText.setText(String.valueOf(UserSession.commissionBalance));
        // Loads the current server image at startup, with the progress bar visible until
        // ImageLoadListener hides it.
        loadProfileImage();

        binding.profileImage.setOnClickListener(new CameraClickListener(this));
    }

    /**
     * onActivityResult tells camera results from gallery results by these codes and treats any
     * other code as a failed capture.
     */
    static int REQUEST_GALLERY = 2;
    static int REQUEST_CAMERA = 4;
    TextView balanceText;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so it outlives this activity instance and is shared with the presenter through
     * getCapturedFile. It is only assigned in onActivityResult, so it keeps the last picked file.
     */
    static File capturedFile;
    /**
     * The loading dialog shown here is hidden by whichever of showError, showSnackbar,
     * showFailureSnackbar or showUploadResult the presenter calls next.
     */
    void uploadFile(File file) {
        progressDialog.show();
        presenter.uploadCapturedImage(file);
    }

    @Override
    public File getCapturedFile() {
        // Null until a pick succeeds; the presenter's validator decides whether the value is
        // usable.
        return capturedFile;
    }

    @Override
    public void showConfirmDialog() {
        // Worked sizing: on a 1080 px screen, 1080 * 6 / 7 = 925. Multiplying before dividing
        // keeps the precision that width / 7 * 6 = 924 would lose.
        int width = this.getResources().getDisplayMetrics().widthPixels;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the confirm or cancel button closes it.
        dialog.setCancelable(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);
        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText("Do you want to update your profile?");
        Button confirmButton = dialog.findViewById(R.id.btn_dialog);
        Button cancelButton = dialog.findViewById(R.id.btncancel);
        // The confirm listener checks the network again before calling uploadFile with
        // capturedFile.
        confirmButton.setOnClickListener(new UploadConfirmListener(this,dialog));

        cancelButton.setOnClickListener(new CancelListener(this,dialog));

        if (dialog.getWindow() != null)
            dialog.getWindow().setLayout(width * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    @Override
    public void showUploadResult(UploadResponse document, String message) {
        if (progressDialog != null)
            progressDialog.hide();

        if (context != null) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The user must press the single button, which stores the returned path and reloads
            // the profile image.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog);
            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(message);

            Button confirmButton = dialog.findViewById(R.id.btn_dialog);
            confirmButton.setOnClickListener(new DocumentSelectListener(this,document,dialog));
            dialog.show();

        }
    }

    @Override
    public void showError(String msg) {
        if (progressDialog != null)
            progressDialog.hide();

        errorReporter.showPopup(msg);
    }

    @Override
    public void showSnackbar(String msg) {
        if (progressDialog != null)
            progressDialog.hide();

        // The decor view serves as the snackbar anchor because this layout has no dedicated
        // container for it.
        Snackbar.make(this.getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showFailureSnackbar(String msg) {
        if (progressDialog != null)
            progressDialog.hide();

        Snackbar.make(this.getWindow().getDecorView(), msg, Snackbar.LENGTH_LONG).show();
        // Reloading the server image replaces the local preview that onActivityResult put in
        // place, so the screen matches what is stored.
        loadProfileImage();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent imageUploadIntent) {
        super.onActivityResult(requestCode, responseCode, imageUploadIntent);
        // Cancelled picks end here with nothing changed.
        if (responseCode != Activity.RESULT_OK) {
            return;
        }

        // A camera given EXTRA_OUTPUT may return no data, so the URI can be null here and is
        // rebuilt from cameraImagePath below.
        imageUri = imageUploadIntent != null ? imageUploadIntent.getData() : null;
        if (requestCode == REQUEST_CAMERA) {
            // capturedFile points to the path openCamera asked the camera app to write.
            if (cameraImagePath != null)
                capturedFile = new File(cameraImagePath);
            // Builds a URI when the intent had none: a file URI below Android N, and a
            // FileProvider content URI from N on. The authority string must match the provider
            // declared in the manifest.
            if (imageUri == null && cameraImagePath != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
                    imageUri = Uri.fromFile(new File(cameraImagePath));
                else
                    imageUri = FileProvider.getUriForFile(this, "in.evlatra.provider", capturedFile);
            }

            // A missing path shows a retry message and stops before the preview and validation.
            if (cameraImagePath == null) {
                Snackbar.make(this.getWindow().getDecorView(), "Unable to capture image! Please try again.", Snackbar.LENGTH_LONG).show();
                return;
            }
        } else if (requestCode == REQUEST_GALLERY) {
            if (imageUri == null) return;
            // Asks the media provider for the DATA column to turn the picked content URI into a
            // filesystem path for the upload.
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(imageUri, filePath, null, null, null);
            // A null cursor ends handling silently and leaves capturedFile as it was.
            if (cursor == null) return;
            String picturePath = null;
            try {
                // An empty cursor or a missing column leaves picturePath null, which triggers the
                // early return below.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePath[0]);
                    if (columnIndex >= 0)
                        picturePath = cursor.getString(columnIndex);
                }
            } finally {
                // The finally block closes the cursor even if reading the column throws.
                cursor.close();
            }
            if (picturePath == null) return;
            capturedFile = new File(picturePath);
            // The file URI built from the resolved path replaces the content URI for the preview.
            imageUri = Uri.fromFile(capturedFile);
        } else {
            // Any other request code lands here after super.onActivityResult, so unrelated results
            // also show this message.
            Snackbar.make(this.getWindow().getDecorView(), "Unable to capture image! Please try again.", Snackbar.LENGTH_LONG).show();
            return;
        }

        RequestBuilder<Drawable> fullRequest;
        // The placeholder shows while the local preview decodes, and circleCrop matches the server
        // image's shape.
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_user_login);
        fullRequest = Glide.with(this)
                .load(imageUri)
                .apply(RequestOptions.circleCropTransform())
                .apply(requestOptions);

        // EmptyImageLoadListener leaves the progress bar alone, since onActivityResult never shows
        // it for a local preview.
        fullRequest.listener(new EmptyImageLoadListener(this));
        fullRequest.into(binding.profileImage);

        // Resets state so the next capture starts clean. cameraImagePath goes back to "", not
        // null, which keeps openCamera's isEmpty call valid.
        imageUri = null;
        cameraImagePath = "";

        // Must come after capturedFile is set, because validation reads it through
        // getCapturedFile.
        presenter.validateAndConfirm();
    }

    /**
     * Full-screen transparent chooser. Tapping the blank area dismisses it; the camera and gallery
     * rows dismiss it and then launch their intent.
     */
    final void showImageSourceDialog() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        Dialog dialog = new Dialog(context, R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches also cancel, but because the window fills the screen, taps
        // outside the options mostly land on layoutBlank.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_intent_camera_or_gallery);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView camera = dialog.findViewById(R.id.txtCamera);
        TextView gallery = dialog.findViewById(R.id.txtGallery);

        LinearLayout layoutBlank = dialog.findViewById(R.id.layoutBlank);

        layoutBlank.setOnClickListener(new DismissListener(this,dialog));

        camera.setOnClickListener(new CameraOptionListener(this,dialog));

        gallery.setOnClickListener(new GalleryOptionListener(this,dialog));

        if (dialog.getWindow() != null) {
            // Set the dialog width and height
            dialog.getWindow().setLayout(width, height);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The animation style is set on the window's attribute object before show, so it
            // applies when the dialog appears.
            lp.windowAnimations = R.style.dialogBackground;
        }

        dialog.show();
    }

    /**
     * All three permissions must be granted. If any is missing, ensurePermissions is called and
     * false is returned, so the user taps again after granting.
     */
    final boolean checkPermissions() {
        if (android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED ||
                android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                android.support.v4.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {

            permissionChecker.ensurePermissions();
            return false;
        }

        return true;
    }

    final void openCamera() {
        // Clears the URI and path left from an earlier capture so onActivityResult cannot pick up
        // stale values.
        if (imageUri != null) {
            imageUri = null;
        }
        if (!cameraImagePath.isEmpty() || !cameraImagePath.equalsIgnoreCase("")) {
            cameraImagePath = "";
        }
        // Installing an empty default VM policy turns off StrictMode's file URI exposure check.
        // That lets the file URI passed as EXTRA_OUTPUT below go to the camera app on Android N
        // and later without a FileUriExposedException.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp gives each capture its own file name in the external storage root; two
        // captures within the same second would share a name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = dateFormat.format(new Date());
        String imagePath = Environment.getExternalStorageDirectory() + "/UserProfileDetails(" + timeStamp + ").jpg";
        File imageFile = new File(imagePath);
        // Saved because the camera result may carry no data, so onActivityResult finds the image
        // by this path.
        cameraImagePath = imageFile.toString();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    final void openGallery() {
        // The picker returns a content URI in the result data, which onActivityResult resolves to
        // a file path.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Called at startup, after a failed upload, and when the upload result dialog is confirmed. It
     * shows the progress bar, and ImageLoadListener hides it on either outcome.
     */
    final void loadProfileImage() {
        binding.progressBar.setVisibility(View.VISIBLE);

        BaseRequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.ic_user_login);

        RequestBuilder<Drawable> fullRequest;

        fullRequest = Glide.with(this)
                .load(UrlConstants.websiteUrl + UserSession.profileImageUrl)
                .apply(RequestOptions.circleCropTransform())
                .apply(requestOptions);

        fullRequest.listener(new ImageLoadListener(this));

        fullRequest.into(binding.profileImage);
    }
}
