// Stand-in for Play services maps' OnMapReadyCallback (the map renderer is not here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
