/*
 * Lets the user pick an address by moving a map. Whenever the camera stops, the map centre is
 * reverse-geocoded on an IO thread and the result is shown in the address text view. onCreate
 * requests the map asynchronously; onMapReady stores it, installs the camera-idle listener and
 * then calls fetchCurrentLocation, which either asks for fine-location permission or turns on the
 * my-location layer and centres on the last known position. A lookup that finds an address sets
 * addressLines and addressLocation together on the main thread, so the confirm button returns a
 * matching pair. Subscriptions are held in disposables and cleared in onDestroy.
 */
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

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Map screen for picking an address. The confirm button returns the geocoded parts as a
 * string-list extra under addressKey, and the position they were looked up at as the latitude and
 * longitude extras.
 */
public class MapAddressActivity extends AppCompatActivity implements OnMapReadyCallback {

  private String addressText = "";
  /**
   * Stays null until a lookup finds an address; while it is null, confirm finishes without setting
   * a result.
   */
  private ArrayList<String> addressLines;
  /** The position the current addressLines were looked up at. */
  private Location addressLocation;
  private GoogleMap map;
  private View mapView;
  /**
   * Matched in onRequestPermissionsResult to recognise the answer to this screen's own request.
   */
  int permissionRequestCode = 1;
  private FusedLocationProviderClient locationClient;
  private CompositeDisposable disposables;

  /**
   * Extra key under which confirm returns addressLines.
   */
  private String addressKey = "address";

  /**
   * Dereferences map, so it may only run once onMapReady has stored it; it is called from there
   * and again from the permission callback after a grant.
   */
  private void fetchCurrentLocation() {
    int permissionState =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
    // If the permission is not granted, request it.
    if (permissionState != PackageManager.PERMISSION_GRANTED) {
      // The request is asynchronous: the answer arrives in onRequestPermissionsResult, which calls
      // this method again when access is granted.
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
        rlp.setMargins(0, 0, 30, 30);
      }

      // The last location can be null when the device has no recent fix; passing the activity ties
      // the listener to its lifecycle.
      locationClient
          .getLastLocation()
          .addOnSuccessListener(
              this,
              location -> {
                if (location != null) {
                  LatLng center = new LatLng(location.getLatitude(), location.getLongitude());
                  map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 16));
                  // Geocodes the device position directly, so the address can show before any
                  // camera-idle event.
                  reverseGeocode(location);
                } else {
                  // Fixed fallback centre used when no last location exists; no direct geocode
                  // happens here, so the address appears only when the camera-idle listener fires.
                  LatLng latLng = new LatLng(13.092498, 80.2179698);
                  map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
              });
    }
  }

  /**
   * The lookup fills local lines and text on an IO thread, and onComplete publishes them on the
   * main thread. Each call has its own lists. When lookups overlap, the last one to complete with
   * a found address wins, whatever order they were started in.
   */
  private void reverseGeocode(Location location) {
    ArrayList<String> lines = new ArrayList<>();
    StringBuilder text = new StringBuilder();
    // The action runs on subscribe; observeOn makes the writes done on the IO thread visible to
    // onComplete on the main thread.
    Completable.fromAction(
            () -> {
              // Instantiate Geocoder Object
              Geocoder geocoder;
              geocoder = new Geocoder(this, Locale.getDefault());

              // Get the address from location information
              List<Address> addresses = null;
              // An IOException is logged and handled like an empty result: addresses stays null.
              try {
                // Asks for at most one result, so only addresses.get(0) is ever used.
                addresses =
                    geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
              } catch (IOException exception) {
                Timber.e(exception);
                Timber.d("Network Weak, can't fetch address");
              }

              // When no address is found, lines stays empty, so onComplete keeps the previous
              // addressLines and addressLocation.
              if (addresses == null || addresses.size() == 0) {
                Timber.d("Address Not Found");
              } else {
                Address foundAddress = addresses.get(0);
                // Seven fields at fixed positions: feature, thoroughfare, sublocality, locality,
                // postal code, admin area, country. Missing fields go in as null and keep their
                // slot.
                // The max index is inclusive and is -1 when there are no lines. Example: two lines
                // give max index 1 and text "line0 line1 ".
                for (int index = 0; index <= foundAddress.getMaxAddressLineIndex(); index++) {
                  text.append(foundAddress.getAddressLine(index)).append(" ");
                }
                lines.add(foundAddress.getFeatureName());
                lines.add(foundAddress.getThoroughfare());
                lines.add(foundAddress.getSubLocality());
                lines.add(foundAddress.getLocality());
                lines.add(foundAddress.getPostalCode());
                lines.add(foundAddress.getAdminArea());
                lines.add(foundAddress.getCountryName());
              }
            })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompletableObserver() {
          @Override
          public void onSubscribe(Disposable d) {
            // Registering here lets onDestroy dispose a pending lookup, so onComplete does not
            // touch a destroyed activity.
            disposables.add(d);
          }

          @Override
          public void onComplete() {
            // Only a lookup that found an address replaces the pair. A failed lookup keeps the
            // last good one, so confirm returns the last found address together with the position
            // it came from.
            if (!lines.isEmpty()) {
              addressLocation = location;
              addressLines = lines;
            }
            addressText = text.toString();
            // An empty or blank text leaves the view showing the previous address.
            if (!addressText.trim().isEmpty()) {
              ((TextView) findViewById(R.id.address)).setText(addressText);
            }
            addressText = "";
          }

          @Override
          public void onError(Throwable e) {
            // Errors are only logged; the address state is left unchanged.
            Timber.d(e.toString());
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map_address);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    disposables = new CompositeDisposable();

    locationClient = LocationServices.getFusedLocationProviderClient(this);

    SupportMapFragment mapFragment =
        (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
    // Captured here for the location-button move; fetchCurrentLocation checks it for null.
    mapView = mapFragment.getView();
    // onMapReady is called later on the main thread; the map field is null until then.
    mapFragment.getMapAsync(this);

    Button confirm = findViewById(R.id.use_this);
    confirm.setOnClickListener(
        (View v) -> {
          // Without a found address, no result is set, so the caller receives the default
          // RESULT_CANCELED.
          if (addressLines != null) {
            Intent result = new Intent();
            result.putExtra(addressKey, addressLines);
            // addressLocation is always assigned together with addressLines, so it is non-null
            // here.
            result.putExtra("latitude", addressLocation.getLatitude());
            result.putExtra("longitude", addressLocation.getLongitude());
            setResult(RESULT_OK, result);
          }
          finish();
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposes pending geocode subscriptions; the composite itself stays usable.
    disposables.clear();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        {
          // Up behaves like back, which sets no result.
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
      // An empty grantResults array, from an interrupted request, or a denial leaves the map
      // without the my-location layer and without re-centring.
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
          Timber.tag("test").d("Fetching address");

          // The camera target is the screen centre; it is wrapped in a Location because
          // reverseGeocode and addressLocation work with Location. The provider string is only a
          // label.
          LatLng center = map.getCameraPosition().target;
          Location location = new Location("gps");
          location.setLatitude(center.latitude);
          location.setLongitude(center.longitude);

          reverseGeocode(location);
        });

    // Called after the idle listener is installed, so the camera move it makes also reaches the
    // listener.
    fetchCurrentLocation();
  }
}
