package com.quaroto.android.ui.orders;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import g.a.l_2;
import g.a.o.a_2;
import g.a.o.b_2;

import java.util.List;

/**
 * Loads the order list and runs reorders through the store client, reporting to the attached view.
 * stop() ends the requests it registered.
 */
public class OrderPresenterImpl<V extends OrderView> extends BasePresenter<V> implements OrderPresenter<V> {

    private OrderView view;
    private a_2 disposables;
    private StoreClient client;
    private StoreSession cartStore;

    OrderPresenterImpl(StoreClient client, StoreSession cartStore) {
        this.client = client;
        this.cartStore = cartStore;

        disposables = new a_2();
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        // Cached on attach; the callbacks below use both this field and getView().
        this.view = getView();
    }

    @Override
    public void loadOrders() {
        client.getOrders(1, 1000)
                .b(g.a.t.a_2.b())
                .a(g.a.n.b.a_2.a())
                .a(new l_2<Response<List<OrderEntity>>>() {
                    @Override
                    public void a(b_2 d) {
                        // Registered so that stop() also ends this request.
                        disposables.c(d);
                        // Loading is shown on subscription and hidden on both success and failure.
                        getView().showLoading();
                    }

                    @Override
                    public void a(Response<List<OrderEntity>> response) {
                        getView().hideLoading();
                        // The data is passed on as-is; an empty list leads the view to show its
                        // empty state.
                        view.showOrders(response.getData());
                        l.a.a_2.a(response.getData().toString(), new Object[0]);
                    }

                    @Override
                    public void a(Throwable throwable) {
                        getView().hideLoading();
                        ErrorLogger.log(throwable, "Failed to fetch orders");
                        // A connectivity failure gets its own retry message; every other error
                        // gets a generic one.
                        if (throwable instanceof NoConnectivityException) {
                            view.showError("No internet connection. Please check your internet connection and retry.");
                        } else {
                            view.showError("Failed to load recent orders");
                        }
                    }
                });
    }

    @Override
    public String serializeOrder(OrderEntity order) {
        // Produces the string handed to OrderDetailsActivity, using the client's JSON mapping for
        // OrderEntity.
        return client.toJson(order, OrderEntity.class);
    }

    @Override
    public void reorder(OrderEntity order, boolean addToExistingCart) {
        // A null order is ignored, so no request is made.
        if (order == null) return;

        // The session cart goes with the flag, and the returned cart replaces it in the session
        // before the cart screen opens.
        client.reorder(order, cartStore.getCart(), addToExistingCart)
                .b(g.a.t.a_2.b())
                .a(g.a.n.b.a_2.a())
                .a(new l_2<Response<CartEntity>>() {
                    @Override
                    public void a(b_2 d) {
                        getDisposables().c(d);
                    }

                    @Override
                    public void a(Response<CartEntity> cartEntityResponse) {
                        cartStore.setCart(cartEntityResponse.getData());
                        getView().openCart();
                    }

                    @Override
                    public void a(Throwable e) {
                        ErrorLogger.log(e, "Failed to reorder");
                        if (e instanceof NoConnectivityException) {
                            view.showError("No internet connection. Please check your internet connection and retry.");
                        } else {
                            view.showError("Failed to load reorder items");
                        }
                    }
                });
    }

    /**
     * Nothing to prepare; requests begin in loadOrders and reorder.
     */
    @Override
    public void start() {

    }

    /**
     * Stops all ongoing requests
     */
    @Override
    public void stop() {
        disposables.a();
    }
}
