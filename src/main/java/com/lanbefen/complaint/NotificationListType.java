package com.lanbefen.complaint;

import com.lanbefen.model.NotificationItem;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Only the result of getType() is used, as the target Type for parsing.
 */
class NotificationListType extends TypeToken<ArrayList<NotificationItem>>
{
    final ComplaintServiceImpl owner;

    NotificationListType(ComplaintServiceImpl parent)
    {
        owner = parent;
    }
};
