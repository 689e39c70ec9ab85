/*
 * Supplies a location to a LocationCallback. It reuses the fix cached in
 * UserSession.currentLocation while that fix is under 30 minutes old, and otherwise asks the
 * network provider for updates. When an update arrives, onLocationChanged looks up an address,
 * stores a new LocationInfo in UserSession, stops updates and hands the result to the callback
 * once. Checking permission, requesting it from an Activity context and checking that device
 * location is on are separate calls. requestLocation itself only checks permission and does
 * nothing without it.
 */
package com.lanbefen.location;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.Context.LOCATION_SERVICE;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.lanbefen.userContent.UserSession;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LocationTracker implements  LocationListener{
    private Context context;
    private LocationCallback callback;
    /**
     * Set by requestLocation: now is the call time, and lastLocationTime is the cached fix time or
     * a time 30 minutes before now.
     */
    public Calendar lastLocationTime, now;

    /**
     * The context is used for system services and the geocoder, and it must be an Activity for
     * requestPermissions.
     */
    public LocationTracker(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void requestLocation() {

        now = Calendar.getInstance();
        if(UserSession.currentLocation.getLastUpdated() == null) {
            lastLocationTime = (Calendar) now.clone();
            // With no cached fix, the time is moved 30 minutes back so that the age test passes; a
            // lenient Calendar rolls a negative minute into the previous hour, so 10:05 gives
            // 9:35.
            lastLocationTime.set(Calendar.MINUTE, lastLocationTime.get(Calendar.MINUTE) - 30);
        } else {
            // The cached Calendar object itself is used here, and it is only read.
            lastLocationTime = UserSession.currentLocation.getLastUpdated();
        }

        // A fix 30 minutes old or older, or none yet, is fetched again
        if(now.getTimeInMillis() - lastLocationTime.getTimeInMillis() >= 30 * 60 * 1000L) {
            LocationManager locationManager = null;
            try {
                if (hasLocationPermission()) {
                    locationManager = (LocationManager) this.context.getSystemService(LOCATION_SERVICE);
                    // Asks for updates at most every 10 ms and 1 m of movement; they are delivered
                    // on the calling thread's Looper, and a thread without one makes this call
                    // throw.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER, 10, 1, this);

                }
            } catch (Exception e) {
                // Failures, such as a missing provider, are only printed, and the callback is then
                // never called.
                e.printStackTrace();
            }
        } else {
            // A fresh cached fix is delivered at once on the calling thread, before
            // requestLocation returns.
            callback.onLocationResult(UserSession.currentLocation);
        }
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions((Activity)this.context, new String[] {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, 0);
    }

    @Override
    public void onLocationChanged(Location location) {
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();
        Float accuracy = location.getAccuracy();
        String address = "";
        Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
        try {
            // Offline or with no address found, the fix is still kept and passed on, without an
            // address.
            try {
                // Asks for at most one address; an empty list makes get(0) throw, and the inner
                // catch leaves the address empty.
                List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (listAddresses.get(0).getAddressLine(0) != null) {
                    // Up to three lines are joined with ", ", so lines A and B with no third give
                    // "A, B".
                    address += listAddresses.get(0).getAddressLine(0);
                }
                if (listAddresses.get(0).getAddressLine(1) != null) {
                    address += ", " + listAddresses.get(0).getAddressLine(1);
                }
                if (listAddresses.get(0).getAddressLine(2) != null) {
                    address += ", " + listAddresses.get(0).getAddressLine(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.i("current address", address);
            LocationInfo locationInfo = new LocationInfo();
            locationInfo.setLatitude(latitude);
            locationInfo.setLongitude(longitude);
            locationInfo.setAccuracy(accuracy);
            locationInfo.setAddress(address);
            // Stamped with the time of receipt, not the fix time, and this stamp starts the
            // 30-minute freshness window.
            locationInfo.setLastUpdated(Calendar.getInstance());
            UserSession.currentLocation = locationInfo;
            // One fix is enough; the next request asks again.
            ((LocationManager) this.context.getSystemService(LOCATION_SERVICE)).removeUpdates(this);

            // The callback is notified only once
            if(callback != null) {
                callback.onLocationResult(locationInfo);
                // After this, a later update on this tracker still refreshes UserSession but
                // notifies no one, so each tracker gives one result.
                callback = null;
            }

        } catch(Exception e) {
            // Failures after the address lookup are only printed, and if one happens before the
            // callback runs, the callback is not notified.
            e.printStackTrace();
        }
    }

    /**
     * Reads LOCATION_MODE on API 19 and later, and the list of allowed providers on older
     * versions.
     */
    public boolean isLocationEnabled(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            int mode = 0;
            try {
                mode = Settings.Secure.getInt(this.context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If reading the mode fails, mode stays 0, which equals LOCATION_MODE_OFF, so location
            // is reported as off.
            return (mode != Settings.Secure.LOCATION_MODE_OFF);
        }
        else {
            // An empty or null provider list counts as off.
            return !TextUtils.isEmpty(Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
    }

    public boolean hasLocationPermission() {
        // Either coarse or fine permission is enough, and requestPermissions asks for both
        // together.
        return ContextCompat.checkSelfPermission(this.context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The three provider status methods are required by LocationListener, and they are ignored
     * here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }
}
