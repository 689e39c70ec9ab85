package com.lanbefen.complaint;

import com.lanbefen.model.NotificationItem;

import b.c.b.c.a_2;

import java.util.ArrayList;

/**
 * Only the result of b() is used, as the target Type for parsing.
 */
class NotificationListType extends a_2<ArrayList<NotificationItem>>
{
    final ComplaintServiceImpl owner;

    NotificationListType(ComplaintServiceImpl parent)
    {
        owner = parent;
    }
};
