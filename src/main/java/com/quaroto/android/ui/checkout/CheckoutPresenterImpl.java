/*
 * Presenter behind the checkout screen. Address loading and cart reads come from the store session
 * without a network call; selecting an address first asks the store client whether its zip code is
 * served, then selects it and passes the first matching store location id to the delivery screen.
 * updateAddressPhone rebuilds an address with a new phone number, saves it in the background and
 * hands the rebuilt copy straight back. attach must run before loadAddresses or selectAddress,
 * since both use the view captured there.
 */
package com.quaroto.android.ui.checkout;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.UnserviceableLocationException;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.List;

public class CheckoutPresenterImpl<V extends CheckoutView> extends BasePresenter<V> implements CheckoutPresenter<V> {

    private StoreSession session;
    private StoreClient storeClient;
    /**
     * Cached view from attach(); stays null until attach runs.
     */
    private CheckoutView checkoutView;
    /**
     * Written when serviceability succeeds and read in onSuccess to open the delivery screen for
     * that store location.
     */
    String storeLocationId = null;

    CheckoutPresenterImpl(StoreClient storeClient, StoreSession session) {
        this.storeClient = storeClient;
        this.session = session;
    }

    @Override
    public CartEntity getCart() {
        return session.getCart();
    }

    @Override
    public void loadAddresses() {
        // Reads the addresses of the customer held in the app-wide session.
        checkoutView.showAddresses(QuarotoApp.storeSession.getCustomer().address());
    }

    @Override
    public void selectAddress(AddressEntity address) {

        // Two chained calls: the serviceability check by zip code, then address selection. The
        // raw-typed casts let the lambda take the untyped location list and return the next call's
        // source.
        storeClient.checkIfLocationServiceable(address.zipCode())
            .flatMap((Function) ((Function<List, SingleSource>) locations -> {
                 if(locations.size() > 0) {
                     storeLocationId = ((StoreLocationEntity) locations.get(0)).id();
                     return storeClient.selectAddress(address);
                } else {
                     // An empty location list ends the chain here; the exception reaches onError,
                     // which shows the unserviceable message.
                     throw new UnserviceableLocationException();
                 }
        })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<CartEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                getDisposables().add(d);
                // The screen's progress dialog is shown as soon as the chain is subscribed and
                // hidden on both success and error.
                checkoutView.showProgress();
            }

            @Override
            public void onSuccess(Response<CartEntity> response) {
                checkoutView.hideProgress();
                checkoutView.openDeliveryScreen(storeLocationId);
            }

            @Override
            public void onError(Throwable e) {
                checkoutView.hideProgress();
                if(e instanceof UnserviceableLocationException) {
                    checkoutView.showSelectError("This location is currently unserviceable");
                } else {
                    // The empty string tells the view to fall back to its generic failure text.
                    checkoutView.showSelectError("");
                }
            }
        });
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        checkoutView = getView();
    }

    @Override
    public String addressToJson(AddressEntity addressEntity) {
        return storeClient.toJson(addressEntity, AddressEntity.class);
    }


    @Override
    public void start() {

    }

    @Override
    public AddressEntity updateAddressPhone(AddressEntity address, String phoneNumber) {

        // Copies every address field except the phone number, which is replaced with the given
        // one.
        AddressEntity.Builder addrressBulder = AddressEntity.builder()
            .setId(address.id())
            .setFirstName(address.firstName())
            .setLastName(address.lastName())
            .setPhoneNo(phoneNumber)
            .setStreet(address.street())
            .setLandmark(address.landmark())
            .setLocality(address.locality())
            .setCity(address.city())
            .setState(address.state())
            .setZipCode(address.zipCode())
            .setCountry(address.country());
            // Latitude and longitude are copied only when latitude is present, so an address
            // without a location stays without one and still triggers the activity's location
            // prompt.
            if(address.latitude() != null) {
                addrressBulder.setLatitude(address.latitude())
                    .setLongitude(address.longitude());
            }

        address = addrressBulder.build();

        // The save runs asynchronously; the caller gets the rebuilt address before it finishes. On
        // success the session customer is replaced, and on failure it is only logged.
        storeClient.addCustomerAddress(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Response<CustomerEntity>>() {

                @Override
                public void onSubscribe(Disposable d) {
                    getDisposables().add(d);
                }

                @Override
                public void onSuccess(Response<CustomerEntity> response) {
                    Timber.d("Updated address with new phone number");
                    session.setCustomer(response.getData());
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d("Failed to update address with new phone number");
                }
            });
        return address;
    }

    @Override
    public void stop() {

    }
}
