/*
 * A lazily created singleton that reads the last known location and reverse-geocodes it. It keeps
 * only the application context, so holding it in a static field does not hold on to an activity.
 * The first caller's context is the one used from then on. getProvince requests no fresh fix: it
 * reads cached positions from the providers and asks the Geocoder for a single address.
 */
package com.tool.newtool18.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Last known position of the device and its address.
 */
public class GPSUtils {
    private static GPSUtils instance;
    private final Context context;

    private GPSUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    /**
     * Returns {longitude, latitude, province, address}; all null when no location is known,
     * province and address "" when the geocoder gives none. Needs the location permission.
     */
    @SuppressLint("MissingPermission")
    public String[] getProvince() {
        String[] result = new String[4];
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Providers are tried in the order GPS, network, passive, and the first cached fix wins
        // whatever its age.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
            location = manager.getLastKnownLocation(provider);
            if (location != null) {
                break;
            }
        }
        if (location == null) {
            return result;
        }
        result[0] = String.valueOf(location.getLongitude());
        result[1] = String.valueOf(location.getLatitude());
        // Set before geocoding, so a failure or an empty result still leaves non-null strings.
        result[2] = "";
        result[3] = "";
        try {
            // Geocoder takes latitude first, the reverse of the order used in the result array.
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                result[2] = address.getAdminArea() == null ? "" : address.getAdminArea();
                result[3] = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
