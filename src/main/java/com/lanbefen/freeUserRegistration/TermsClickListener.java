/*
 * Opens ErrorMessages.termsUrl in whichever installed app handles an ACTION_VIEW of that URI, such
 * as a browser; startActivity throws ActivityNotFoundException when no app can.
 */
package com.lanbefen.freeUserRegistration;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lanbefen.userContent.ErrorMessages;

class TermsClickListener implements View.OnClickListener
{

    final FreeUserRegistrationActivity activity;

    TermsClickListener(FreeUserRegistrationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Uri uri = Uri.parse(ErrorMessages.termsUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
