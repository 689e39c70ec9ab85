package com.lanbefen.changePassword;

import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the confirm password in plain text while its toggle is held down, and masks it again on
 * release.
 */
class ConfirmPasswordTouchListener implements View.OnTouchListener {
    final ChangePasswordActivity activity;

    ConfirmPasswordTouchListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.binding.confirmPasswordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
        }
        // Keeps the cursor at the end after the input type changes.
        activity.binding.confirmPasswordInput.setSelection(activity.binding.confirmPasswordInput.getText().length());
        return true;
    }
}
