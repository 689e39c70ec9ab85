package com.lanbefen.userProfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.userContent.UserSession;

import backend.BackendServer;

import in.evlatra.Device;
import in.evlatra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Test
    public void uploadsAPictureFromTheCameraAndShowsIt() throws Exception {
        BackendServer backend = Device.start();
        UserProfileActivity screen = Device.open(Device.mainScreen("R1001", "ret@123"), R.id.btnProfile, UserProfileActivity.class);
        assertEquals("Ravi Mobile Shop", ((TextView) screen.findViewById(R.id.userNameText)).getText().toString());

        screen.findViewById(R.id.profileImage).performClick();
        // Tapping the image opens the picture source dialog, and choosing camera must start an
        // image-capture intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtCamera).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes its picture where the screen asked.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", png);
        // EXTRA_OUTPUT names the file the screen reads once the result comes back, so the bytes
        // must be there before receiveResult.
        File picture = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(picture.toPath(), png.toByteArray());
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent());

        assertEquals("Do you want to update your profile?", Device.dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // The upload reply's message reaches the dialog only after the request round trip, so the
        // test waits rather than asserting.
        Device.waitUntil(() -> Device.dialogText().contains("Profile picture updated successfully"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // The key is built as the upload endpoint stores it: the path without its leading slash,
        // lower-cased.
        assertArrayEquals(png.toByteArray(), backend.store.files.get(UserSession.profileImageUrl.substring(1).toLowerCase()));
        // Glide shows the picture the website now serves, not the default icon.
        View progress = screen.findViewById(R.id.progressBar);
        Device.waitUntil(() -> progress.getVisibility() == View.GONE);
        ImageView image = screen.findViewById(R.id.profileImage);
        assertNotEquals(R.drawable.ic_user_login, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
