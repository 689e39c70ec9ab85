/*
 * Glide listener for the local preview shown after a camera or gallery pick. Both callbacks return
 * false, so Glide's own handling still sets the image or the placeholder on the target, and the
 * progress bar is left untouched.
 */
package com.lanbefen.userProfile;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class EmptyImageLoadListener implements RequestListener<Drawable> {
    final UserProfileActivity activity;

    EmptyImageLoadListener(UserProfileActivity userProfileActivity) {
        activity  = userProfileActivity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
       return false;
    }
}
