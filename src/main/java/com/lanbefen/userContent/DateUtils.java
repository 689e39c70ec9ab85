/*
 * Date helpers built on SimpleDateFormat. Two methods return today's date in fixed patterns, and
 * convertDate reparses a string from one pattern into another. Each call creates its own
 * formatter, so no SimpleDateFormat instance is shared between calls or threads.
 */
package com.lanbefen.userContent;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    public static String getCurrentDate(){
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(Calendar.getInstance().getTime());
    }

    public static String getCurrentDateMonthName(){
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
        return format.format(Calendar.getInstance().getTime());
    }


    //METHOD WHICH WILL CONVERT YOUR DATE
    public static String convertDate(String oldDate, String oldFormat, String newFormat)
    {


        // An invalid pattern throws from these constructors, which sit before the try block, so
        // that exception reaches the caller.
        SimpleDateFormat dateFormatOld = new SimpleDateFormat( oldFormat );
        SimpleDateFormat dateFormatNew = new SimpleDateFormat(newFormat);
        // Starting from "" means any parse failure returns an empty string instead of throwing, so
        // callers must check for it.
        String date = "";
        try {
            Log.i("In time " , oldDate);
            date = dateFormatNew.format(dateFormatOld.parse(oldDate)).toString();
            return date;
        } catch (ParseException e) {
            Log.i("ParseException Error " , e.toString());
            return date;
        } catch (Exception ex) {
            Log.i("Error in date" , ex.toString());
            return date;
        }
    }
}
