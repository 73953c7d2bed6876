/*
 * Lists the customer's saved addresses and offers add, edit and delete. onCreate binds the views,
 * builds the presenter from the application's store client and session, attaches it, and loads the
 * list. onResume loads the list again, so a return from the address form shows what the session
 * holds now. The presenter answers through showAddresses, which builds a new adapter whose
 * callbacks send a delete to the presenter and open an edit through openAddress.
 */
package com.quaroto.android.ui.addresses;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsaren.storesdk.model.common.AddressEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.address.AddressActivity;
import com.quaroto.android.ui.utils.ToastUtils;

import java.util.List;

public class AddressesActivity extends AppCompatActivity implements AddressesView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    AddressesAdapter adapter;
    ProgressDialog progressDialog;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.add_address)
    LinearLayout addAddressLayout;
    private AddressesPresenter<AddressesActivity> presenter;
    /**
     * Passed with the permission request so the result can be matched to it.
     */
    private int ACCESS_FINE_LOCATION_REQUEST_CODE = 1;

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(getApplicationContext(), error, Toast.LENGTH_SHORT);
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Manage addresses");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading addresses");

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        addAddressLayout.setOnClickListener((v) -> {
            // Opens an empty form with request code 200; the list is refreshed by onResume when
            // the user comes back.
            startActivityForResult(new Intent(this, AddressActivity.class), 200);
        });

        // Both dependencies come from the application object, so the application class must be
        // QuarotoApp.
        presenter = new AddressesPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient(), ((QuarotoApp)
                getApplicationContext()).getStoreSession());
        // attach must come before loadAddresses, because loading calls getView() at once.
        presenter.attach(this);
        presenter.loadAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
        // The dialog is dismissed along with the screen so its window does not outlive the
        // activity.
        progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a fresh start loads the list twice.
        presenter.loadAddresses();
    }

    /**
     * Editing needs fine location permission. Without it, this call only asks for the permission
     * and does not open the address, so the user has to tap edit again once it is granted.
     */
    void openAddress(AddressEntity addressEntity) {

        boolean hasFineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!hasFineLocationPermission) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    ACCESS_FINE_LOCATION_REQUEST_CODE);

        } else {

            // The address goes to the form as JSON, and AddressPresenter.parseAddress reads it
            // back there.
            startActivity(AddressActivity.newIntent(this, presenter.serializeAddress(addressEntity)));
        }
    }

    @Override
    public void showAddresses(List<AddressEntity> addressEntities) {
        // For an empty list, for example after deleting the last address, the list view is hidden.
        // Any earlier adapter stays set but is not visible.
        if (addressEntities.size() > 0) {
            adapter = new AddressesAdapter(addressEntities, AddressesActivity.this,
                    new AddressActionListener() {
                        @Override
                        public void onDelete(int pos) {
                            // The adapter field is read when the tap happens, so it always refers
                            // to the most recently built adapter.
                            presenter.deleteAddress(adapter.getAddress(pos));
                        }

                        @Override
                        public void onEdit(int pos) {
                            AddressEntity addressEntity = adapter.getAddress(pos);
                            openAddress(addressEntity);
                        }
                    });

            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

}
