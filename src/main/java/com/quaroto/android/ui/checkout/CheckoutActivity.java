/*
 * Lets the user choose a delivery address before checkout and shows the cart total. Addresses come
 * from the presenter each time the screen resumes and are listed through CheckoutAddressAdapter; a
 * tap moves the single selected flag and records selectedIndex. Proceeding validates the chosen
 * address's phone number with libphonenumber for region IN, saves a normalized number when it
 * differs, offers to add a map location when latitude is missing, and finally asks the presenter
 * to select the address. The presenter then either opens the delivery screen or reports an error
 * through showSelectError.
 */
package com.quaroto.android.ui.checkout;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.address.AddressActivity;
import com.quaroto.android.ui.delivery.DeliveryActivity;
import com.quaroto.android.ui.utils.ToastUtils;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.List;

import timber.log.Timber;

public class CheckoutActivity extends AppCompatActivity implements CheckoutView {

    private CheckoutPresenter<CheckoutActivity> presenter;
    private RecyclerView addressList;
    private ConstraintLayout emptyLayout;
    private ProgressDialog progressDialog;
    private CheckoutAddressAdapter addressAdapter;
    private TextView totalText;
    private TextView deliveryText;
    private int total;
    private PhoneNumberUtil phoneUtil;
    private AddressEntity selectedAddress;
    /**
     * Index into the current adapter's list of the chosen address; -1 means nothing is chosen yet,
     * which blocks proceeding.
     */
    private int selectedIndex = -1;

    /**
     * Runs when the proceed button is tapped. The address is read from the adapter at
     * selectedIndex, and the presenter is only asked to select it once phone and location checks
     * pass.
     */
    private void proceedWithAddress() {
        if (selectedIndex == -1) {
            ToastUtils.show(this, "Select an Address",  Toast.LENGTH_SHORT);
        } else {
            selectedAddress = addressAdapter.getAddress(selectedIndex);
            if(!validatePhoneNumber()) return;
            presenter.selectAddress(selectedAddress);
        }
    }


    private void updateCartTotal() {
        CartEntity cart = presenter.getCart();
        // The cart total is rounded to a whole number for display; for example 249.5 becomes 250
        // and 249.4 becomes 249.
        total = Math.round(cart.total().floatValue());
        totalText.setText(getString(R.string.Rs) + total);
        // The "includes delivery" note is visible only when delivery data and cost are both
        // present and the cost is above zero; INVISIBLE keeps its layout space.
        if (cart.deliveryData() != null && cart.deliveryData().deliveryCost() != null && cart.deliveryData().deliveryCost() > 0) {
            deliveryText.setVisibility(View.VISIBLE);
        } else {
            deliveryText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Offered when the chosen address has no latitude. YES opens the address editor with the
     * address as JSON and closes this screen; LATER continues selection without a location.
     */
    private void showLocationDialog() {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append("Your address currently does not have map location set. ");
        messageBuilder.append("Adding accurate location would help locate your address faster. Would you like to add it now?");
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Optional location information")
                .setMessage(messageBuilder)
                .setPositiveButton("YES", (v, index) -> {
                    Intent intent = new Intent(CheckoutActivity.this, AddressActivity.class);
                    intent.putExtra("addressData", presenter.addressToJson(selectedAddress));
                    startActivity(intent);
                    v.dismiss();
                    CheckoutActivity.this.finish();
                })
                .setNegativeButton("LATER", (v, index) -> {
                    presenter.selectAddress(selectedAddress);
                    v.dismiss();
                })
                .create();
        dialog.show();
    }

    /**
     * Returns true only when selection may continue straight away. An invalid number sends the
     * user to the address editor; a missing location hands control to the dialog, which may
     * continue selection itself, so false here does not always mean the selection was abandoned.
     */
    private boolean validatePhoneNumber() {
        Timber.d("Validating phone number "+selectedAddress.phoneNo());
        if(!isValidPhoneNumber(selectedAddress.phoneNo())) {
            Intent intent = new Intent(CheckoutActivity.this, AddressActivity.class);
            intent.putExtra("addressData", presenter.addressToJson(selectedAddress));
            ToastUtils.show(getApplicationContext(),"Invalid phone number. Please update phone number and try again",Toast.LENGTH_SHORT);
            startActivity(intent);
            return false;
        } else {
            Timber.d("valid phone number");
            // When normalization changed the text, the presenter returns a copy carrying the
            // normalized number and saves it in the background; that copy replaces selectedAddress
            // for the rest of the flow.
            if(phoneNumberChanged(selectedAddress.phoneNo())) {
                selectedAddress = presenter.updateAddressPhone(selectedAddress, normalizePhoneNumber(selectedAddress.phoneNo()));
            }
            if(selectedAddress.latitude() == null) {
               showLocationDialog();
               return false;
            }
        }
        return true;
    }

    /**
     * True when any address in the list already has its selected flag set; an empty list gives
     * false.
     */
    private boolean hasSelectedAddress(List<AddressEntity> addressList) {
       for(AddressEntity addressEntity : addressList) {
           if(addressEntity.isSelected) {
               return true;
           }
       }
       return false;
    }

    /**
     * Reduces a number to its national significant digits as parsed for region IN; for example a
     * number written with a leading country code and spaces comes back as digits only. Unparseable
     * input is returned unchanged.
     */
    private String normalizePhoneNumber(String phoneNumber){
        try {
            return String.valueOf(phoneUtil.parse(phoneNumber,"IN").getNationalNumber());
        } catch (NumberParseException e) {
            Timber.w(e);
            return phoneNumber;
        }
    }

    /**
     * The number is normalized first and then parsed again for region IN, so national-only digits
     * are checked against that region's rules.
     */
    private boolean isValidPhoneNumber(String phoneNumber) {
        phoneNumber = normalizePhoneNumber(phoneNumber);
        Phonenumber.PhoneNumber number;
        try {
            number = phoneUtil.parse(phoneNumber,"IN");
        } catch (NumberParseException e) {
            Timber.w(e);
            return false;
        }
        return phoneUtil.isValidNumber(number);
    }

    /**
     * True when normalization would alter the stored text, meaning a normalized copy should be
     * saved.
     */
    private boolean phoneNumberChanged(String phoneNumber) {
        return !normalizePhoneNumber(phoneNumber).equals(phoneNumber);
    }

    /**
     * Without fine-location permission only the permission request is made and the editor is not
     * opened on this tap; with it, the editor starts for a result under CONTACT_ADDED.
     */
    void openAddressScreen () {
        int hasFineLocPer = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if(hasFineLocPer != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 134);
        } else {
            Intent intent = new Intent(CheckoutActivity.this,AddressActivity.class);
            startActivityForResult(intent,CONTACT_ADDED);
        }
    }


    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * Request code that links openAddressScreen's launch to onActivityResult.
     */
    final private int CONTACT_ADDED = 200;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CONTACT_ADDED) {
            if(resultCode == RESULT_OK) {
                // After a new address is added successfully, the list is rebuilt from the customer
                // stored in the app-wide session.
                showAddresses(QuarotoApp.storeSession.getCustomer().address());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(true);
        addressList = findViewById(R.id.recyclerview);
        emptyLayout = findViewById(R.id.layout_empty);
        totalText = findViewById(R.id.text_total);
        deliveryText = findViewById(R.id.text_includes_delivery);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Selecting address...");
        progressDialog.setCancelable(false);
        ImageView emptyImage = emptyLayout.findViewById(R.id.image_empty);
        emptyImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_no_address_found));
        TextView emptyText = emptyLayout.findViewById(R.id.text_empty);
        emptyText.setText("No address found");
        addressList.setNestedScrollingEnabled(false);
        addressList.setLayoutManager(new LinearLayoutManager(this));
        setTitle("Choose Delivery Address");
        phoneUtil = PhoneNumberUtil.getInstance();
        LinearLayout addAddressBtn = findViewById(R.id.add_address);
        addAddressBtn.setOnClickListener(view -> openAddressScreen());
        Button proceedBtn = findViewById(R.id.proceed);
        proceedBtn.setOnClickListener(view -> proceedWithAddress());
        // The presenter is created and attached before start() and updateCartTotal(), because
        // getCart and the later onResume address load both read through it.
        presenter = new CheckoutPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient(), ((QuarotoApp) getApplicationContext()).getStoreSession());
        presenter.attach(this);
        presenter.start();
        updateCartTotal();
    }


    /**
     * Stopping and detaching the presenter ends its link to this view; the progress dialog is
     * dismissed so it does not outlive the activity window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stop();
        presenter.detach();
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Addresses are reloaded on every resume, so edits made in the address editor show up when
        // the user returns.
        presenter.loadAddresses();
    }

    @Override
    public void openDeliveryScreen(String storeLocationId) {
        Intent intent = new Intent(this, DeliveryActivity.class);
        intent.putExtra("STORE_LOCATION_ID", storeLocationId);
        startActivity(intent);
    }

    @Override
    public void showSelectError(String message) {
        // The presenter passes an empty message for failures other than an unserviceable location,
        // which is shown as a generic failure text.
        if(message.length() == 0) {
            ToastUtils.show(getApplicationContext(),"Failed to select address.",Toast.LENGTH_SHORT);
        } else {
            ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
        }
    }

    /**
     * Each call builds a new adapter over the given list; a tap clears every selected flag, sets
     * the tapped one and records its index, so at most one row is selected after a tap.
     */
    @Override
    public void showAddresses(List<AddressEntity> addresses) {
        if (addresses.size() > 0) {
            addressAdapter = new CheckoutAddressAdapter(addresses, this, new AddressSelectListener() {
                @Override
                public void onAddressSelected(int position) {
                    for (AddressEntity addressEntity : addresses){
                        addressEntity.isSelected = false;
                    }
                    CheckoutActivity.this.selectedIndex = position;
                    addresses.get(position).isSelected = true;
                    CheckoutActivity.this.addressAdapter.notifyDataSetChanged();
                }
            });
            addressList.setAdapter(addressAdapter);
            emptyLayout.setVisibility(View.GONE);
            addressList.setVisibility(View.VISIBLE);
            if(addresses.size() > 0) {
                // If no address arrived selected, the first one is selected by default; otherwise
                // the last flagged address's index is kept, since the loop does not stop at the
                // first match.
                if(!hasSelectedAddress(addresses)) {
                    addresses.get(0).isSelected = true;
                    selectedIndex = 0;
                    addressAdapter.notifyItemChanged(0);
                } else {
                    for (int i = 0; i < addresses.size(); i++) {
                        if (addresses.get(i).isSelected) {
                            selectedIndex = i;
                        }
                    }
                }
            }
        } else {
            // With an empty list the empty-state layout replaces the list.
            addressList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
