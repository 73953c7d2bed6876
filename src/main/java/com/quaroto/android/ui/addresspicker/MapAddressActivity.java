package com.quaroto.android.ui.addresspicker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quaroto.android.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import g.a.o.a_2;
import g.a.o.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Map screen for picking an address. The confirm button returns the geocoded parts as a
 * string-list extra under addressKey.
 */
public class MapAddressActivity extends AppCompatActivity implements OnMapReadyCallback {

  /**
   * Built up during one geocode and shown by its completion callback, which then resets it to
   * empty.
   */
  private String addressText = "";
  /**
   * Stays null until a geocode finds an address. Until then, confirm finishes without setting a
   * result.
   */
  private ArrayList<String> addressLines;
  private GoogleMap map;
  private View mapView;
  int permissionRequestCode = 1;
  private FusedLocationProviderClient locationClient;
  private a_2 disposables;

  private String addressKey = "address";

  private void fetchCurrentLocation() {
    int permissionState =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    // If the permission is not granted, request it.
    if (permissionState != PackageManager.PERMISSION_GRANTED) {
      // The answer arrives in onRequestPermissionsResult, which calls this method again only when
      // the first result is granted.
      ActivityCompat.requestPermissions(
          this,
          new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
          permissionRequestCode);
    } else {
      // Enable to MyLocation Layer of google map
      map.setMyLocationEnabled(true);
      map.getUiSettings().setMyLocationButtonEnabled(true);

      // Change the Location Button Position
      if (mapView != null && mapView.findViewById(Integer.parseInt("1")) != null) {
        View locationButton =
            ((View) mapView.findViewById(Integer.parseInt("1"))
                .getParent())
                .findViewById(Integer.parseInt("2"));
        RelativeLayout.LayoutParams rlp =
            (RelativeLayout.LayoutParams) locationButton.getLayoutParams();

        // Use this to move below or wherever you want to move
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Layout margins are in pixels, not dp.
        rlp.setMargins(0, 0, 30, 30);
      }

      locationClient
          .getLastLocation()
          .addOnSuccessListener(
              this,
              location -> {
                // The last known location can be null when there is no recent fix. The camera then
                // moves to a fixed point with no geocode, so the shown address stays as it was.
                if (location != null) {
                  LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
                  map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16));
                  reverseGeocode(location);
                } else {
                  LatLng latLng = new LatLng(13.092498, 80.2179698);
                  map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
              });
    }
  }

  /**
   * getFromLocation blocks, so the lookup runs in the deferred action. The address view is only
   * touched in the completion callback.
   */
  private void reverseGeocode(Location location) {
    g.a.b_2.a(
            () -> {
              // Instantiate Geocoder Object
              Geocoder geocoder;
              geocoder = new Geocoder(this, Locale.getDefault());

              // Get the address from location information
              List<Address> addresses = null;
              try {
                // At most one result is requested, so only the first match is ever used.
                addresses =
                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
              } catch (IOException exception) {
                l.a.a_2.a(exception);
                l.a.a_2.a("Network Weak, can't fetch address");
              }

              // A failed or empty lookup leaves addressLines untouched, so confirm still returns
              // any earlier address.
              if (addresses == null || addresses.size() == 0) {
                l.a.a_2.a("Address Not Found");
              } else {
                Address foundAddress = addresses.get(0);
                // Seven fields at fixed positions: feature, thoroughfare, sublocality, locality,
                // postal code, admin area, country. Missing fields go in as null and keep their
                // slot.
                addressLines = new ArrayList<>();
                // The max index is inclusive and is -1 when there are no lines. Example: two lines
                // give max index 1 and text "line0 line1 ".
                for (int index = 0; index <= foundAddress.getMaxAddressLineIndex(); index++) {
                  addressText += foundAddress.getAddressLine(index) + " ";
                }
                addressLines.add(foundAddress.getFeatureName());
                addressLines.add(foundAddress.getThoroughfare());
                addressLines.add(foundAddress.getSubLocality());
                addressLines.add(foundAddress.getLocality());
                addressLines.add(foundAddress.getPostalCode());
                addressLines.add(foundAddress.getAdminArea());
                addressLines.add(foundAddress.getCountryName());
              }
            })
        .b(g.a.t.a_2.b())
        .a(g.a.n.b.a_2.a())
        .a(new g.a.c_2() {
          @Override
          public void a(b_2 d) {
          }

          @Override
          public void a() {
            // A blank result leaves the previously shown text in place.
            if (!addressText.trim().isEmpty()) {
              ((TextView) findViewById(R.id.address)).setText(addressText);
            }
            // Reset so the next lookup does not append to this one.
            addressText = "";
          }

          @Override
          public void a(Throwable e) {
            l.a.a_2.a(e.toString());
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map_address);

    getSupportActionBar().c(true);

    disposables = new a_2();

    locationClient = LocationServices.getFusedLocationProviderClient(this);

    SupportMapFragment mapFragment =
        (SupportMapFragment) getSupportFragmentManager().a(R.id.map);
    mapView = mapFragment.getView();
    mapFragment.getMapAsync(this);

    Button confirm = findViewById(R.id.use_this);
    confirm.setOnClickListener(
        (View v) -> {
          if (addressLines != null) {
            Intent result = new Intent();
            result.putExtra(addressKey, addressLines);
            setResult(RESULT_OK, result);
          }
          finish();
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    disposables.a();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        {
          onBackPressed();
          return true;
        }
      default:
        {
          return super.onOptionsItemSelected(item);
        }
    }
  }

  // Handle runtime permission
  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == permissionRequestCode) {
      // An empty result array means the request was interrupted. Nothing happens then.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        fetchCurrentLocation();
      }
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    map = googleMap;
    // Look up the address at the current map centre
    googleMap.setOnCameraIdleListener(
        () -> {
          l.a.a_2.a("test").a("Fetching address");

          LatLng center = map.getCameraPosition().target;
          // The provider name is only a label. Just latitude and longitude are read by
          // reverseGeocode.
          Location location = new Location("gps");
          location.setLatitude(center.latitude);
          location.setLongitude(center.longitude);

          reverseGeocode(location);
        });

    // Must run after map is assigned, because fetchCurrentLocation dereferences it.
    fetchCurrentLocation();
  }
}
