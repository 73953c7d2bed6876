/*
 * Serves the address list from the session's current customer instead of the network. A delete
 * goes to the server, stores the returned customer in the session and reloads the list from it.
 * serializeAddress produces the JSON that the address form parses back with fromJson.
 */
package com.quaroto.android.ui.addresses;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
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

public class AddressesPresenterImpl<V extends AddressesView> extends BasePresenter<V> implements
        AddressesPresenter<V> {

    StoreClient storeClient;
    StoreSession customerManager;

    public AddressesPresenterImpl(StoreClient storeClient, StoreSession customerManager) {
        this.storeClient = storeClient;
        this.customerManager = customerManager;
        new CompositeDisposable();
    }

    @Override
    public void deleteAddress(AddressEntity address) {

        storeClient.deleteCustomerAddress(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CustomerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept in the base class's disposables, so clearing them
                        // cancels the delete.
                        getDisposables().add(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onSuccess(Response<CustomerEntity> response) {
                        customerManager.setCustomer(response.getData());
                        // The list is reloaded right after the session customer is replaced, so
                        // the deleted address is already gone when the message appears.
                        loadAddresses();
                        getView().hideProgress();
                        getView().showMessage("Address successfully deleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideProgress();
                        getView().showError("Failed to delete address");
                        Timber.e(e);
                    }
                });
    }

    @Override
    public String serializeAddress(AddressEntity entity) {
        return storeClient.toJson(entity, AddressEntity.class);
    }

    @Override
    public void loadAddresses() {

        // No request is made: the session must hold a customer, and the list comes straight from
        // its address() value.
        List<AddressEntity> addressEntities = customerManager.getCustomer().address();

        getView().showAddresses(addressEntities);

    }

    /**
     * start and stop do nothing for this screen.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
