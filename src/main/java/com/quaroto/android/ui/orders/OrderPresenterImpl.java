/*
 * Fetches orders and performs reorders through the store client, working on the io scheduler and
 * delivering results on the main thread to the attached OrderView. The order request's
 * subscription goes into the disposables field, which stop() clears. attach keeps the view in the
 * view field, which the callbacks use alongside getView(). A successful reorder saves the returned
 * cart in the shared StoreSession before asking the view to open the cart.
 */
package com.quaroto.android.ui.orders;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.List;

public class OrderPresenterImpl<V extends OrderView> extends BasePresenter<V> implements OrderPresenter<V> {

    /**
     * Assigned in attach from getView(); callbacks that run before attach would find it null.
     */
    private OrderView view;
    private CompositeDisposable disposables;
    private StoreClient client;
    private StoreSession cartStore;

    OrderPresenterImpl(StoreClient client, StoreSession cartStore) {
        this.client = client;
        this.cartStore = cartStore;

        disposables = new CompositeDisposable();
    }

    @Override
    public void attach(V view) {
        super.attach(view);

        this.view = getView();
    }

    @Override
    public void loadOrders() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views directly.
        client.getOrders(1, 1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<OrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        // Loading shows as soon as the request is subscribed; both onSuccess and
                        // onError hide it again.
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(Response<List<OrderEntity>> response) {
                        getView().hideLoading();
                        view.showOrders(response.getData());
                        Timber.d(response.getData().toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        getView().hideLoading();
                        ErrorLogger.log(throwable, "Failed to fetch orders");
                        // A connectivity failure gets a retry hint; any other failure gets a
                        // generic message.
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
        // Produces the JSON text that OrderActivity passes to the details screen.
        return client.toJson(order, OrderEntity.class);
    }

    @Override
    public void reorder(OrderEntity order, boolean addToExistingCart) {
        // A null order returns without any request.
        if (order == null) return;

        // Sends the order together with the session's current cart and the flag that chooses
        // between merging into that cart and not.
        client.reorder(order, cartStore.getCart(), addToExistingCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> cartEntityResponse) {
                        // The session cart is replaced with the server's cart before navigating,
                        // so the stored cart is up to date when the cart screen opens.
                        cartStore.setCart(cartEntityResponse.getData());
                        getView().openCart();
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Nothing to start; orders load only when loadOrders is called.
     */
    @Override
    public void start() {

    }

    /**
     * Stops all ongoing requests
     */
    @Override
    public void stop() {
        // clear() disposes the held subscriptions but leaves the container usable, so later
        // requests can still add to it.
        disposables.clear();
    }
}
