package in.evlatra;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The phone's geocoder (robolectric.properties names it): a place's address line is its
 * coordinates, as no map service is reachable here.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    /** Offline, the phone finds no address. */
    public static boolean offline;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (offline) {
            throw new IOException("offline");
        }
        Address address = new Address(Locale.US);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setAddressLine(0, String.format(Locale.US, "%.4f, %.4f", latitude, longitude));
        return Collections.singletonList(address);
    }
}
