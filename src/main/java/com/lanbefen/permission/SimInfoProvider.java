/*
 * Reads device and SIM data, and stores a device identifier in UserSession, when READ_PHONE_STATE
 * is granted. ensurePermissions calls loadImei if its checked permissions are all granted, and
 * otherwise asks the Activity for them. getSimInfoList builds one SimInfo per active subscription
 * on API 22 and later. It falls back to buildSimInfo, which reads the default TelephonyManager,
 * when no subscription is reported or on older releases. Each reader rechecks READ_PHONE_STATE
 * itself, so the public methods can be called in any order.
 */
package com.lanbefen.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lanbefen.userContent.UserSession;

import java.util.ArrayList;
import java.util.List;

public class SimInfoProvider implements SimInfoSource {

    /**
     * Must be an Activity whenever requestPermissions runs, because it is cast to Activity there;
     * the other methods work with any Context.
     */
    private Context context;

    public SimInfoProvider(Context context) {
        this.context = context;
    }

    private void requestPermissions() {
        // Request code 0 marks this request in the Activity's permission result callback; the
        // answer comes later, so nothing is read here.
        ActivityCompat.requestPermissions((Activity) context,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                0);
    }

    public void ensurePermissions() {
        // All five checks must pass; a single denial sends the whole permission set to
        // requestPermissions again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loadImei();
        } else {
            requestPermissions();
        }
    }

    /**
     * Returns an empty list when READ_PHONE_STATE is denied. Otherwise it holds one fallback entry
     * when no subscription is reported, or one entry per non-null subscription.
     */
    public ArrayList<SimInfo> getSimInfoList() {
        ArrayList<SimInfo> items = new ArrayList<SimInfo>();

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            // SubscriptionManager gives per-SIM data from API 22 (LOLLIPOP_MR1) on; a null or
            // empty subscription list falls back to buildSimInfo.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                SubscriptionManager subscriptionManager = SubscriptionManager.from(context);
                List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
                if (subscriptions == null) {
                    items.add(buildSimInfo());
                } else {
                    if (subscriptions.size() > 0) {
                        for (int i = 0; i < subscriptions.size(); i++) {
                            final SubscriptionInfo entry = subscriptions.get(i);
                            if (entry != null) {
                                SimInfo simInfo = new SimInfo();
                                simInfo.setMobileManufacturer(android.os.Build.MANUFACTURER);
                                simInfo.setMobileModel(android.os.Build.MODEL);
                                simInfo.setCarrierName(entry.getCarrierName().toString());
                                simInfo.setCountryIso(entry.getCountryIso());
                                simInfo.setMobileNumber(entry.getNumber());
                                simInfo.setSimSerialNumber(entry.getIccId());
                                // Subscription slots count from 0, so the first SIM gets 0 + 1 =
                                // 1, the same value buildSimInfo stores.
                                simInfo.setSimSlotIndex(entry.getSimSlotIndex() + 1);
                                items.add(simInfo);
                            }
                        }
                    } else {
                        items.add(buildSimInfo());
                    }
                }
            } else {
                // Android sdk is previous version 22,
                // ReadSimInformation with previous method
                items.add(0, buildSimInfo());
            }
        } else {
            return items;
        }

        return items;
    }

    /**
     * Manufacturer and model are always filled. The SIM fields stay null unless the permission is
     * granted and a serial number can be read, in which case slot 1 is assumed.
     */
    private SimInfo buildSimInfo() {
        SimInfo item = new SimInfo();
        item.setMobileManufacturer(android.os.Build.MANUFACTURER);
        item.setMobileModel(android.os.Build.MODEL);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return item;
        }

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simSerial = telephonyManager.getSimSerialNumber();
        // A null serial ends the read early, leaving carrier, country, number and slot unset.
        if (simSerial == null) {
            return item;
        }
        item.setCarrierName(telephonyManager.getNetworkOperatorName());
        item.setCountryIso(telephonyManager.getSimCountryIso());
        item.setSimSerialNumber(simSerial);
        item.setSimSlotIndex(1);
        item.setMobileNumber(telephonyManager.getLine1Number());
        return item;
    }

    /**
     * Picks a device identifier by API level and stores it in the static UserSession.deviceId. Any
     * exception, for example a SecurityException from a telephony call, is printed and leaves the
     * previous value in place.
     */
    public void loadImei() {
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);

                // Q (29) and later take Build.ID. O (26) to 28 take the IMEI, or Build.getSerial()
                // when it is null. Older releases take getDeviceId(), or Build.ID. For example, on
                // API 27 with no IMEI, the result is the serial.
                UserSession.deviceId = Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? Build.ID
                        : Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ? telephonyManager.getImei() != null ? telephonyManager.getImei() : Build.getSerial()
                        : telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : Build.ID;

                // Build.getSerial() can still give null, so Build.ID is the final fallback.
                if (UserSession.deviceId == null)
                    UserSession.deviceId = Build.ID;

                Log.i("IMEI", UserSession.deviceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
