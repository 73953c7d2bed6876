/*
 * Drives the address form: validateAddress checks the typed fields and then asks the server
 * whether the zipcode is served, and addAddress or updateAddress build an AddressEntity and send
 * it. Each server call runs on the io scheduler and reports back on the main thread. On a
 * successful save, the returned customer replaces the one held in the session, which is where the
 * address list screen reads its data. Every subscription goes into disposables, which stop and
 * detach clear. attach must run before validateAddress, addAddress or updateAddress, since those
 * call addressView and it is only set there.
 */
package com.quaroto.android.ui.address;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.model.store.StoreLocationEntity;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.List;

public class AddressPresenter<V extends AddressView> extends BasePresenter<V> implements AddressContract<V> {

    /**
     * Used for the serviceability check, for the save call, and to turn the JSON passed in by the
     * list screen back into an AddressEntity.
     */
    private StoreClient storeClient;
    /**
     * The session that holds the current customer; each successful save overwrites its customer
     * with the server's reply.
     */
    private StoreSession customerManager;
    private AddressView addressView;
    CompositeDisposable disposables;

    AddressPresenter(StoreClient storeClient, StoreSession customerManager) {
        this.storeClient = storeClient;
        this.customerManager = customerManager;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The view gets one answer per call: true when the server returns at least one store location
     * for the zipcode, false when it returns none or the call fails.
     */
    private void checkServiceability(String zipcode) {
        storeClient.checkIfLocationServiceable(zipcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StoreLocationEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each request handle goes into disposables, the same holder that stop
                        // and detach act on.
                        disposables.add(d);
                        // Progress starts when the request is subscribed, and both outcomes hide
                        // it again.
                        getView().showProgress();
                    }

                    @Override
                    public void onSuccess(List<StoreLocationEntity> list) {
                        getView().hideProgress();
                        // For example, a reply with two locations shows true, and an empty list
                        // shows false.
                        if (list.size() > 0) {
                            getView().showServiceability(true);
                        } else {
                            getView().showServiceability(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideProgress();
                        // A failed request also reports "not serviceable", so the view handles it
                        // the same way as an empty reply, after the message.
                        getView().showMessage("Cannot check area serviceability at this time");
                        getView().showServiceability(false);
                        Timber.e(e);
                    }
                });
    }

    @Override
    public void detach() {
        // disposables is handled here the same way as in stop, before the base class detaches the
        // view.
        disposables.clear();
        super.detach();
    }

    @Override
    public AddressEntity parseAddress(String jsonAddress) {
        // Reads back the JSON that the list screen builds with storeClient.toJson before it opens
        // this screen for an edit.
        return storeClient.fromJson(jsonAddress, AddressEntity.class);
    }

    @Override
    public void stop() {
        // clear, unlike dispose, cancels the running requests but leaves the composite usable, so
        // requests made later can still be added to it.
        disposables.clear();
    }

    /**
     * addressView keeps a second reference to the view. validateAddress, addAddress and updateAddress
     * use it instead of getView().
     */
    @Override
    public void attach(V mvpView) {
        super.attach(mvpView);
        addressView = mvpView;
    }

    /**
     * The required fields are checked in a fixed order, and only the first empty one is reported.
     * Landmark, latitude and longitude are not checked. Every string must be non-null, because
     * isEmpty is called on it directly.
     */
    @Override
    public boolean validateAddress(String firstName, String lastName, String phoneNumber, String
            street, String locality, String landmark, String city, String zipcode,
                                   double latitude, double longitude) {
        if (firstName.isEmpty()) {
            addressView.showMessage("First name cannot be empty");
            return false;
        } else if (lastName.isEmpty()) {
            addressView.showMessage("Last name cannot be empty");
            return false;
        } else if (phoneNumber.isEmpty()) {
            addressView.showMessage("Phone Number cannot be empty");
            return false;
        } else if (street.isEmpty()) {
            addressView.showMessage("Street cannot be empty");
            return false;
        } else if (locality.isEmpty()) {
            addressView.showMessage("Locality cannot be empty");
            return false;
        } else if (city.isEmpty()) {
            addressView.showMessage("City cannot be empty");
            return false;
        } else if (zipcode.isEmpty()) {
            addressView.showMessage("Pincode cannot be empty");
            return false;
        }
        // The check runs asynchronously, so a true return only means the fields are filled in. The
        // serviceability answer reaches the view later, through showServiceability.
        checkServiceability(zipcode);
        return true;
    }

    @Override
    public void addAddress(String firstName, String lastName, String phoneNumber, String street, String
            locality, String landmark, String city, String zipcode, String state, String country,
                           double latitude, double longitude) {
        // The coordinates are stored as text through String.valueOf, so 12.5 becomes "12.5".
        final AddressEntity addressEntity = AddressEntity
                .builder()
                .setFirstName(firstName)
                .setLastName(lastName)
                .setPhoneNo(phoneNumber)
                .setStreet(street)
                .setLocality(locality)
                .setLandmark(landmark)
                .setCity(city)
                .setZipCode(zipcode)
                .setState(state)
                .setCountry(country)
                .setLatitude(String.valueOf(latitude))
                .setLongitude(String.valueOf(longitude))
                .build();

        // Unlike the serviceability check, this call shows no progress.
        storeClient.addCustomerAddress(addressEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CustomerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CustomerEntity> loginResponse) {
                        // Storing the returned customer is what lets the address list, which reads
                        // the session's customer, show the new address without fetching it.
                        customerManager.setCustomer(loginResponse.getData());
                        addressView.onAddressSaved();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        addressView.showMessage("Failed to add address");
                    }
                });

    }

    @Override
    public void updateAddress(String addressId, String firstName, String lastName, String
            phoneNumber, String street, String
                                      locality, String landmark, String city, String zipcode,
                              String state, String country,
                              double latitude, double longitude) {
        // Built the same way as in addAddress, except that setId carries the id of the address
        // being edited.
        final AddressEntity addressEntity = AddressEntity
                .builder()
                .setId(addressId)
                .setFirstName(firstName)
                .setLastName(lastName)
                .setPhoneNo(phoneNumber)
                .setStreet(street)
                .setLocality(locality)
                .setLandmark(landmark)
                .setCity(city)
                .setZipCode(zipcode)
                .setState(state)
                .setCountry(country)
                .setLatitude(String.valueOf(latitude))
                .setLongitude(String.valueOf(longitude))
                .build();

        // Sent through addCustomerAddress, like a new address; only the id set above tells the two
        // apart. Success is handled the same way as for an add.
        storeClient.addCustomerAddress(addressEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CustomerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CustomerEntity> uris) {
                        customerManager.setCustomer(uris.getData());
                        addressView.onAddressSaved();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        addressView.showMessage("Failed to save address");
                    }
                });
    }

    /**
     * Nothing needs to happen on start.
     */
    @Override
    public void start() {

    }
}
