package com.quaroto.android.ui.addresses;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.model.customer.CustomerEntity;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;

import g.a.l_2;
import g.a.o.a_2;
import g.a.o.b_2;

import java.util.List;

/**
 * Addresses are read from the session customer, and only deletion goes to the store.
 */
public class AddressesPresenterImpl<V extends AddressesView> extends BasePresenter<V> implements
        AddressesPresenter<V> {

    StoreClient storeClient;
    StoreSession customerManager;

    public AddressesPresenterImpl(StoreClient storeClient, StoreSession customerManager) {
        this.storeClient = storeClient;
        this.customerManager = customerManager;
        new a_2();
    }

    @Override
    public void deleteAddress(AddressEntity address) {

        storeClient.deleteCustomerAddress(address)
                .b(g.a.t.a_2.b())
                .a(g.a.n.b.a_2.a())
                .a(new l_2<Response<CustomerEntity>>() {
                    @Override
                    public void a(b_2 d) {
                        getDisposables().c(d);
                        getView().showProgress();
                    }

                    @Override
                    public void a(Response<CustomerEntity> response) {
                        // The session customer is replaced before loadAddresses, which reads from
                        // it. In the reverse order the deleted address would still be listed.
                        customerManager.setCustomer(response.getData());
                        loadAddresses();
                        getView().hideProgress();
                        getView().showMessage("Address successfully deleted");
                    }

                    @Override
                    public void a(Throwable e) {
                        getView().hideProgress();
                        getView().showError("Failed to delete address");
                        l.a.a_2.a(e);
                    }
                });
    }

    @Override
    public String serializeAddress(AddressEntity entity) {
        return storeClient.toJson(entity, AddressEntity.class);
    }

    /**
     * There is no network call. The list comes from the session customer, so it changes only after
     * setCustomer, and a customer must already be set.
     */
    @Override
    public void loadAddresses() {

        List<AddressEntity> addressEntities = customerManager.getCustomer().address();

        getView().showAddresses(addressEntities);

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
