package com.lanbefen.changePassword;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the old password in plain text while its toggle is held down, and masks it again on
 * release.
 */
class OldPasswordTouchListener implements View.OnTouchListener {
    final ChangePasswordActivity activity;

    OldPasswordTouchListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.binding.oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.binding.oldPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
        // Keeps the cursor at the end after the input type changes.
        activity.binding.oldPasswordInput.setSelection(activity.binding.oldPasswordInput.getText().length());
        return true;
    }
}
