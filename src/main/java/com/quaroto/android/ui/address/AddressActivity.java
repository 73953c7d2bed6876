/*
 * Collects an address from ten text fields plus a latitude and longitude, and hands them to the
 * presenter, which validates them and then either updates the address parsed from the intent or
 * adds a new one. The map picker's result overwrites six fields and both coordinates. The
 * presenter answers through the AddressView methods: the progress dialog, toasts, the
 * serviceability message, and onAddressSaved, which returns RESULT_OK and closes the screen. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.quaroto.android.ui.address;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.addresspicker.MapAddressActivity;
import com.quaroto.android.ui.utils.ToastUtils;

import java.util.ArrayList;

/**
 * Address form. With an "addressData" extra it edits that address, otherwise it adds a new one.
 * The map picker fills the fields.
 */
public class AddressActivity extends AppCompatActivity implements AddressView {

    private static final String EXTRA_ADDRESS_DATA = "addressData";
    private static final int PICK_ADDRESS_REQUEST_CODE = 1;

    private AddressContract<AddressActivity> presenter;
    private ProgressDialog progressDialog;
    /**
     * The address being edited, or null when adding one.
     */
    private AddressEntity address;
    /**
     * Both stay 0 until an edited address or the map picker sets them. No field shows them, so
     * saving sends whatever was set last.
     */
    private double latitude;
    private double longitude;

    EditText firstNameET;
    EditText lastNameET;
    EditText phoneET;
    EditText streetET;
    EditText localityET;
    EditText landmarkET;
    EditText cityET;
    EditText zipcodeET;
    EditText stateET;
    EditText countryET;

    /**
     * A null addressJson stores a null extra, which getStringExtra reads back as null, so the
     * screen opens in add mode.
     */
    public static Intent newIntent(Context context, String addressJson) {
        return new Intent(context, AddressActivity.class).putExtra(EXTRA_ADDRESS_DATA, addressJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);

        firstNameET = findViewById(R.id.edit_first_name);
        lastNameET = findViewById(R.id.edit_last_name);
        phoneET = findViewById(R.id.edit_phone);
        streetET = findViewById(R.id.edit_street);
        localityET = findViewById(R.id.edit_locality);
        landmarkET = findViewById(R.id.edit_landmark);
        cityET = findViewById(R.id.edit_city);
        zipcodeET = findViewById(R.id.edit_zipcode);
        stateET = findViewById(R.id.edit_state);
        countryET = findViewById(R.id.edit_country);
        Button pickOnMap = findViewById(R.id.button_pick_on_map);
        Button save = findViewById(R.id.button_save);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Checking area serviceability");

        // The cast assumes the application class is QuarotoApp, which owns the shared store client
        // and session.
        presenter = new AddressPresenter<>(((QuarotoApp) getApplicationContext()).getStoreClient(),
                ((QuarotoApp) getApplicationContext()).getStoreSession());
        // Attached before the intent is read, because parseAddress is called on this presenter
        // just below.
        presenter.attach(this);

        String addressJson = getIntent().getStringExtra(EXTRA_ADDRESS_DATA);
        if (addressJson != null) {
            address = presenter.parseAddress(addressJson);
        }
        // A null result from parseAddress also ends up in add mode, as if no extra had been given.
        if (address != null) {
            setTitle("Edit address");
            firstNameET.setText(address.firstName());
            lastNameET.setText(address.lastName());
            phoneET.setText(address.phoneNo());
            streetET.setText(address.street());
            localityET.setText(address.locality());
            landmarkET.setText(address.landmark());
            cityET.setText(address.city());
            zipcodeET.setText(address.zipCode());
            stateET.setText(address.state());
            countryET.setText(address.country());
            // A missing coordinate becomes 0, while text that is not a number makes
            // Double.parseDouble throw.
            latitude = toDouble(address.latitude());
            longitude = toDouble(address.longitude());
        } else {
            setTitle("Add address");
        }

        // The picked address comes back through onActivityResult with this request code.
        pickOnMap.setOnClickListener(v -> startActivityForResult(
                new Intent(this, MapAddressActivity.class), PICK_ADDRESS_REQUEST_CODE));
        save.setOnClickListener(v -> saveAddress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        // Dismissing here keeps a dialog that is still showing from outliving the activity's
        // window.
        progressDialog.dismiss();
    }

    private void saveAddress() {
        String firstName = firstNameET.getText().toString().trim();
        String lastName = lastNameET.getText().toString().trim();
        String phoneNumber = phoneET.getText().toString().trim();
        String street = streetET.getText().toString().trim();
        String locality = localityET.getText().toString().trim();
        String landmark = landmarkET.getText().toString().trim();
        String city = cityET.getText().toString().trim();
        String zipcode = zipcodeET.getText().toString().trim();
        String state = stateET.getText().toString().trim();
        String country = countryET.getText().toString().trim();

        // State and country are not part of validation and are only passed on to add or update.
        // When validation fails nothing is saved.
        if (!presenter.validateAddress(firstName, lastName, phoneNumber, street, locality, landmark,
                city, zipcode, latitude, longitude)) {
            return;
        }
        if (address != null) {
            // The edited entry keeps its id, and every other value comes from the fields as they
            // are now.
            presenter.updateAddress(address.id(), firstName, lastName, phoneNumber, street, locality,
                    landmark, city, zipcode, state, country, latitude, longitude);
        } else {
            presenter.addAddress(firstName, lastName, phoneNumber, street, locality, landmark, city,
                    zipcode, state, country, latitude, longitude);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or a missing result intent leaves the form
        // unchanged.
        if (requestCode == PICK_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // [featureName, thoroughfare, subLocality, locality, postalCode, adminArea, countryName]
            ArrayList<String> parts = data.getStringArrayListExtra("address");
            // With fewer than seven parts nothing is applied, not even the coordinates. The names,
            // phone and landmark are never set from the picker.
            if (parts == null || parts.size() < 7) {
                return;
            }
            // The street is built from featureName and thoroughfare, for example "12" and "Main
            // St" give "12, Main St".
            streetET.setText(join(parts.get(0), parts.get(1)));
            localityET.setText(orEmpty(parts.get(2)));
            cityET.setText(orEmpty(parts.get(3)));
            zipcodeET.setText(orEmpty(parts.get(4)));
            stateET.setText(orEmpty(parts.get(5)));
            countryET.setText(orEmpty(parts.get(6)));
            // A missing extra gives 0 for that coordinate.
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
        }
    }

    /**
     * Examples: ("Main St", "Main St") gives "Main St", (null, "Main St") gives "Main St", ("12",
     * null) gives "12", and (null, null) gives "".
     */
    private static String join(String first, String second) {
        if (first == null || first.equals(second)) {
            return orEmpty(second);
        }
        return second == null ? first : first + ", " + second;
    }

    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    private static double toDouble(String text) {
        return text == null ? 0 : Double.parseDouble(text);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showServiceability(boolean serviceable) {
        // A serviceable result shows nothing.
        if (!serviceable) {
            showMessage("We do not deliver to this pincode yet");
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onAddressSaved() {
        // The result is set before finish so that the caller sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
