/*
 * Glide listener for the server image requested by loadProfileImage. Either outcome hides the
 * progress bar that loadProfileImage made visible. Both callbacks return false, so Glide still
 * delivers the result to the target.
 */
package com.lanbefen.userProfile;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.evlatra.R;

class ImageLoadListener implements RequestListener<Drawable> {
    final UserProfileActivity activity;

    ImageLoadListener(UserProfileActivity userProfileActivity) {
        activity = userProfileActivity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        activity.binding.progressBar.setVisibility(View.GONE);

        return false;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        activity.binding.progressBar.setVisibility(View.GONE);

        // The request's placeholder is this same drawable, so Glide's own failure handling, which
        // still runs, leaves the same icon showing.
        activity.binding.profileImage.setImageResource(R.drawable.ic_user_login);
        return false;
    }
}
