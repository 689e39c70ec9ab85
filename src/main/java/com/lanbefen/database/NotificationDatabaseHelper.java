/*
 * Keeps notification records in a local SQLite database through SQLiteOpenHelper. The helper
 * creates the NotificationHistory table on first open, and drops and recreates it when the version
 * passed to super rises. Rows are added one at a time and are read back or deleted all together.
 * Each row holds a DOC text and a message text, plus an id that SQLite assigns.
 */
package com.lanbefen.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationDatabaseHelper extends SQLiteOpenHelper {

    public NotificationDatabaseHelper(Context context){
        // Raising version 1 here runs onUpgrade, which throws away all stored rows.
        super(context, "FCMNotification.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("Create table if not exists NotificationHistory (HistoryID INTEGER PRIMARY KEY AUTOINCREMENT, DOC TEXT, NotificationMessage TEXT)");
    }

    public boolean insertNotification(String doc, String notificationMessage) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("DOC", doc);
        contentValues.put("NotificationMessage", notificationMessage);

        // db.insert returns -1 on failure and the new row id otherwise, so true means one row was
        // added; the database stays open.
        return (db.insert("NotificationHistory", null, contentValues) != -1) ;
    }

    public int clearNotifications() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row and returns the count removed, which is 0 on an
        // empty table; after close, the next helper call reopens the database.
        int response = db.delete("NotificationHistory",null,null);
        db.close();
        return response;
    }

    public ArrayList<HashMap> getNotifications(){
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<HashMap> notificationHistory = new ArrayList<HashMap>();
        // With no ORDER BY, row order is not guaranteed. HistoryID is selected but never copied,
        // so each map holds only DOC and NotificationMessage. An empty table gives an empty list.
        Cursor cursor = db.rawQuery("SELECT HistoryID, DOC, NotificationMessage FROM NotificationHistory", null);
        while(cursor.moveToNext()){
            HashMap notification = new HashMap();

            notification.put("DOC", cursor.getString(cursor.getColumnIndex("DOC")));
            notification.put("NotificationMessage", cursor.getString(cursor.getColumnIndex("NotificationMessage")));

            notificationHistory.add(notification);
        }
        cursor.close();
        return notificationHistory;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS NotificationHistory");
        onCreate(db);
    }

}
