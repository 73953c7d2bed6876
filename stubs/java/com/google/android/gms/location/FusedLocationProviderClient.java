// Stand-in for Play services location's FusedLocationProviderClient (a device): the last location is the one of the settings stub.location.lat / stub.location.lng (stubs.StubSettings), or null when they are unset.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import stubs.StubSettings;

public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    /** The location of the settings; null (no recent fix) when either is unset. */
    public Task<Location> getLastLocation() {
        String lat = StubSettings.get("stub.location.lat");
        String lng = StubSettings.get("stub.location.lng");
        if (lat == null || lng == null) {
            return Tasks.forResult(null);
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setTime(System.currentTimeMillis());
        return Tasks.forResult(location);
    }
}
