/*
 * Handles the delete button of NotificationHistory by clearing every stored notification; a
 * positive row count empties the list and hides the button, and anything else shows an error and
 * reloads from the store.
 */
package com.lanbefen.notificationHistory;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final NotificationHistory activity;

    DeleteClickListener(NotificationHistory parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        activity.progressHelper.show();
        int result = activity.notificationStore.clearNotifications();
        if(result > 0) {
            if (activity.progressHelper != null) {
                activity.progressHelper.hide();
            }
            activity.binding.notificationList.setAdapter(null);
            activity.binding.deleteButton.setVisibility(View.GONE);
            activity.popupHelper.showPopup("Notification history deleted successfully.");
        }
        else {
            activity.popupHelper.showPopup("Error while deleting data.");
            // Reloading also hides the progress dialog shown at the start of onClick.
            activity.loadNotifications();
        }
    }
}
