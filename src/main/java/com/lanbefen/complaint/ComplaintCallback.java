/*
 * Receives a parsed notification list, or one text message such as an error or server reply.
 */
package com.lanbefen.complaint;

import com.lanbefen.model.NotificationItem;

import java.util.ArrayList;

public interface ComplaintCallback {

    void onNotificationsReceived(ArrayList<NotificationItem> notifications);

    void onMessage(String error);

}
