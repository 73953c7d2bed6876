/*
 * Loads delivery types and weekday slots from the store client and saves the chosen delivery
 * details, passing each result to the attached view on the main thread. start fires two
 * independent requests. Types go straight to showDeliveryTypes, while slots are stored in
 * deliverySlots before showActiveDates is called, so getDeliverySlots returns null until then.
 * updateDeliveryDetails shows progress, stores the returned cart in the session and then calls
 * goToPayment. attach must run before start, since every callback reaches the view and view5 is
 * captured there.
 */
package com.quaroto.android.ui.delivery;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.DeliveryTypeEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.store.DeliverySlotEntity;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;
import timber.log.Timber;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DeliveryPresenterImpl<V extends DeliveryView> extends BasePresenter<V> implements DeliveryPresenter<V> {
    private StoreClient storeClient;
    /**
     * Holds only the slot request's subscription; stop clears it.
     */
    private CompositeDisposable disposables5;
    private StoreSession cartStore;
    /**
     * The attached view as captured in attach, used by the slot success callback.
     */
    private DeliveryView view5;
    /**
     * Null until the slot request succeeds; the activity iterates it directly.
     */
    public List<DeliverySlotEntity> deliverySlots;
    DeliveryPresenterImpl(StoreClient storeClient, StoreSession cartStore) {
        this.storeClient = storeClient;
        this.cartStore = cartStore;
        disposables5 = new CompositeDisposable();
    }

    /**
     * Reads the cart held by the session; updateDeliveryDetails replaces it on success.
     */
    @Override
    public CartEntity getCart() {
        return cartStore.getCart();
    }

    @Override
    public List<DeliverySlotEntity> getDeliverySlots() {
        return deliverySlots;
    }

    @Override
    public void start() {
        storeClient.getAllDeliveryTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<DeliveryTypeEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The types subscription goes into the collection from getDisposables, not
                        // into disposables5.
                        DeliveryPresenterImpl.this.getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<DeliveryTypeEntity>> deliveryTypeEntityResponse) {
                        getView().showDeliveryTypes(deliveryTypeEntityResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged, and the message shown tells a lost connection
                        // apart from any other error.
                        ErrorLogger.log(e, "Failed to fetch delivery types");
                        if (e instanceof NoConnectivityException)
                            getView().showMessage("No internet connection!");
                        else
                            getView().showMessage("Failed to load delivery types");
                    }
                });
        storeClient.getDeliverySlots()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<DeliverySlotEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables5.add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<DeliverySlotEntity>> deliverySlotEntityResponse) {
                        // Stored before showActiveDates runs, because that view method reads the
                        // list back through getDeliverySlots.
                        deliverySlots = deliverySlotEntityResponse.getData();
                        view5.showActiveDates();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A slot failure is logged and reported to the user. No day
                        // labels are filled.
                        ErrorLogger.log(e, "Failed to get delivery slots");
                        Timber.e(e);
                        if (e instanceof NoConnectivityException)
                            getView().showMessage("No internet connection!");
                        else
                            getView().showMessage("Failed to load delivery slots");
                    }
                });
    }

    /**
     * Disposes the slot request if it is still pending. CompositeDisposable.clear leaves the
     * container usable for a later start.
     */
    @Override
    public void stop() {
        disposables5.clear();
    }

    /**
     * Sends the chosen type, times and date. The activity passes null times for types other than
     * SCHEDULED.
     */
    @Override
    public void updateDeliveryDetails(String type, String from_time, String to_time, String delivery_date) {
        storeClient.updateDeliveryDetails(type, from_time, to_time, delivery_date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        DeliveryPresenterImpl.this.getDisposables().add(d);
                        // Progress is shown at subscription, before the request completes, and
                        // both outcomes dismiss it.
                        getView().showProgress();
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> cartEntityResponse) {
                        // The returned cart replaces the session's copy before payment opens, so
                        // later getCart calls see the delivery details.
                        cartStore.setCart(cartEntityResponse.getData());
                        getView().hideProgress();
                        getView().goToPayment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideProgress();
                        ErrorLogger.log(e, "Failed to update delivery details.");
                        if (e instanceof NoConnectivityException)
                            getView().showMessage("No internet connection!");
                        else
                            getView().showMessage("Failed to update delivery details");
                    }
                });
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        // Captured once here and cast to the DeliveryView interface that the slot callback uses.
        view5 = (DeliveryView) getView();
    }
}
