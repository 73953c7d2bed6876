/*
 * Presents the checkout payment step. It reads contact and shipping details from the StoreSession
 * cart and customer, loads the store's payment methods, toggles loyalty points on the cart and
 * places the order through StoreClient. All three network calls run on the io scheduler, deliver
 * on the main thread, register their subscription for cancellation and bracket themselves with the
 * view's progress indicator. attach must run before any request, because the callbacks use the
 * cached paymentView. Results reach the view through showPaymentMethods, onPointsToggled and
 * onOrderPlaced. The session cart is replaced after payment methods load and after points are
 * switched off.
 */
package com.quaroto.android.ui.payment;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.store.StoreEntity;
import com.welsaren.storesdk.model.store.StorePaymentMethodWrapper;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class PaymentPresenterImpl<V extends PaymentView> extends BasePresenter<V> implements PaymentPresenter<V> {

    /**
     * Holds the subscriptions of loadPaymentMethods and setUsePoints so stop can cancel them
     * together.
     */
    private CompositeDisposable disposables;
    /**
     * Set in attach; every request callback relies on it, so attach must come before any request.
     */
    PaymentView paymentView;
    private StoreClient storeClient;
    private StoreSession session;

    PaymentPresenterImpl(StoreClient storeClient, StoreSession session) {
        this.storeClient = storeClient;
        this.session = session;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public String getPhone() {
        // A customer without local details yields an empty string, which hasPhone reads as no
        // phone.
        if (session.getCustomer().local() == null) return "";
        return session.getCustomer().local().phoneNumber();
    }

    @Override
    public String getEmail() {
        if (session.getCustomer().local() == null) return "";
        return session.getCustomer().local().email();
    }


    @Override
    public String getShippingLastName() {
        // Read from the session cart on each call, so it reflects whichever cart setCart stored
        // last.
        return session.getCart().shippingAddress().lastName();
    }

    @Override
    public CartEntity getCart() {
        return session.getCart();
    }

    @Override
    public boolean hasEmail() {
        String email = getEmail();
        // Null and empty both count as missing.
        return !(email == null || email.length() == 0);
    }

    @Override
    public void clearCart() {
        // Only asks the client to stop using points; the session cart itself is not touched here.
        storeClient.usePoints(false);
    }

    @Override
    public boolean hasPhone() {
        String phone = getPhone();
        return !(phone == null || phone.length() == 0);
    }

    @Override
    public void loadPaymentMethods() {
        // zip waits for both the store details and a cart with points switched off, then pairs
        // their data into one emission; if either call fails, onError runs once and no methods are
        // shown.
        Observable.zip(
                storeClient.getStoreDetails().toObservable(),
                storeClient.setUsePoints(session.getCart(), false).toObservable(),
                (storeResponse, cartResponse) -> new Pair<>(storeResponse.getData(), cartResponse.getData())

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<StoreEntity, CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        paymentView.showProgress();
                    }

                    @Override
                    public void onNext(Pair<StoreEntity, CartEntity> entityCartResponse) {
                        StoreEntity store = entityCartResponse.first;
                        // Methods that do not match the checks below are left out, so a store
                        // whose list is null or has no match gives the view an empty list.
                        List<StorePaymentMethodWrapper> availableMethods = new ArrayList<>();

                        // Only cash on delivery and the supported card provider are offered
                        if (store.paymentMethods() != null) {
                            for (StorePaymentMethodWrapper w : store.paymentMethods()) {
                                // Cash on delivery is kept only when both its id and its keyword
                                // match the fixed values.
                                if (w.paymentMethod().id().equals("5ba0ea158927003d5a47e2fe")
                                        && w.paymentMethod().keyword().equals("COD")) {
                                    availableMethods.add(w);
                                } else if (w.paymentMethod().keyword().equals("DEBIT/CREDIT CARD")
                                        && w.paymentMethod().id().equals("5b7bc43effc5b12e160aee70")) {
                                    // A card method also needs a provider whose id matches; a card
                                    // entry without a provider is dropped.
                                    if (w.paymentProvider() != null && w.paymentProvider().id().equals("5c260115c30f3bf3001702ca")) {
                                        availableMethods.add(w);
                                    }
                                }
                            }
                        }


                        paymentView.showPaymentMethods(availableMethods);
                        // The view is told points are off, matching the false sent to setUsePoints
                        // above, and receives the fresh cart before the session adopts it.
                        notifyCartUpdated(false, false, entityCartResponse.second);
                        session.setCart(entityCartResponse.second);
                        paymentView.dismissProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e, "Failed to get payment methods");
                        // Connectivity loss gets its own message; any other error from either
                        // zipped call shows the generic one.
                        if (e instanceof NoConnectivityException) {
                            getView().showError("No internet connection. Please check your internet connection and retry.");
                        } else {
                            getView().showError("Failed to load payment methods");
                        }

                        paymentView.dismissProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    @Override
    public boolean hasName() {
        // Uses the same shipping first name that getShippingFirstName returns.
        String name = getShippingFirstName2();
        return !(name == null || name.length() == 0);
    }

    @Override
    public void stop() {
        // dispose, unlike clear, leaves the set disposed, so any subscription added after stop is
        // cancelled at once.
        disposables.dispose();
    }

    public String getShippingFirstName2() {
        return session.getCart().shippingAddress().firstName();
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        // Caches the view so the callbacks can reach it without going through getView.
        paymentView = getView();

    }

    /**
     * value is the requested points state and isUsingPoints the state before the request; the view
     * hears the outcome through onPointsToggled on success and on failure.
     */
    @Override
    public void setUsePoints(boolean value, boolean isUsingPoints) {

        storeClient.setUsePoints(session.getCart(), value).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<CartEntity>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                paymentView.showProgress();
            }

            @Override
            public void onSuccess(Response<CartEntity> response) {
                /*MEANS ONLY IF WENT FALSE DIRECTLY*/
                if (isUsingPoints && !value) {
                    // The session cart is replaced only when points go from on to off. With
                    // isUsingPoints true and value false, the returned cart is stored; with value
                    // true, the session keeps its cart and only the view sees the response cart.
                    session.setCart(response.getData());
                }
                paymentView.dismissProgress();
                notifyCartUpdated(value, isUsingPoints, response.getData());
            }

            @Override
            public void onError(Throwable e) {
                paymentView.dismissProgress();
                // On failure the view gets the opposite of the requested state and the unchanged
                // session cart, so a failed request for true reports false and the toggle can
                // revert.
                notifyCartUpdated(!value, isUsingPoints, getCart());
                if (e instanceof NoConnectivityException) {
                    getView().showMessage("No internet connection. Please check your internet connection and retry.");
                } else {
                    getView().showMessage("Something went wrong");
                }


            }
        });
    }

    /**
     * Single route for points and cart changes to the view; value is the points state the view
     * should show.
     */
    private void notifyCartUpdated(boolean value, boolean isUsingPoints, CartEntity cart) {
        paymentView.onPointsToggled(value, isUsingPoints, cart);
    }


    @Override
    public void placeOrder(String orderFirstName, String orderEmail, String orderLastName, String orderPhone, String orderAddressLine1, String orderAddressLine2, String orderCity, String orderState, String orderPostalCode, boolean isPaid) {
        // Arguments are reordered to the client's order: first name, last name, phone, email, the
        // address fields, a fixed value and the paid flag.
        storeClient.placeOrder(session.getCart(), orderFirstName, orderLastName, orderPhone, orderEmail, orderAddressLine1, orderAddressLine2, orderCity, orderState, orderPostalCode, "5c06812103639d3ce974e0ea", isPaid)
                .doOnSuccess(response -> {
                    // doOnSuccess sits before subscribeOn, so purchase tracking runs on the io
                    // thread, only for a successful order, and before the view hears of it.
                    QuarotoApp.analytics.trackPurchase(response.getData());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<OrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getDisposables().add(disposable);
                        paymentView.showProgress();
                    }

                    @Override
                    public void onSuccess(Response<OrderEntity> response) {
                        Timber.d(response.toString());
                        paymentView.dismissProgress();
                        paymentView.onOrderPlaced(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e, "Failed to place order");

                        // This default is shown for HTTP errors unless the body reports an unpaid
                        // order, and whenever the body cannot be read or parsed.
                        String message = "Failed to place order.";
                        if (e instanceof NoConnectivityException) {
                            getView().showMessage("No internet connection. Please check your internet connection and retry.");
                        } else if (e instanceof HttpException) {

                            ErrorLogger.log(e, "Failed to place order");
                            HttpException exception = (HttpException) e;
                            JSONObject obj = null;
                            try {
                                // The error body is expected to be JSON; its data member is read
                                // as text and parsed again as an object.
                                obj = new JSONObject(exception.response().errorBody().string());

                                if (obj.has("data")) {
                                    JSONObject data = new JSONObject(obj.getString("data"));
                                    // Only an explicit is_paid of false changes the text. A
                                    // message of "Card declined" gives "Failed to place order.
                                    // Card declined", and a missing or empty message gives "Failed
                                    // to place order. Payment failure."
                                    if (data.has("is_paid") && !data.getBoolean("is_paid")) {
                                        String m = null;
                                        if (obj.has("message"))
                                            m = obj.getString("message");

                                        message = "Failed to place order.";
                                        if (TextUtils.isEmpty(m)) {
                                            message = message + " Payment failure.";
                                        } else {
                                            message = message + " " + m;
                                        }
                                    }
                                }

                                getView().showMessage(message);

                            } catch (JSONException e1) {
                                getView().showMessage(message);
                            } catch (IOException e1) {
                                getView().showMessage(message);
                            }


                        } else {
                            // Errors that are neither connectivity nor HTTP get a hint to retry
                            // later.
                            getView().showMessage("Failed to place order. Try again in sometime");
                        }

                        // Runs after every branch, so the progress indicator closes whatever the
                        // error was.
                        paymentView.dismissProgress();
                    }
                });
    }

    @Override
    public String getOrderId(OrderEntity orderEntity) {

        // Returns the whole order serialised to JSON by the client, not a single id field.
        return storeClient.toJson(orderEntity, OrderEntity.class);
    }

    @Override
    public String getShippingFirstName() {
        return session.getCart().shippingAddress().firstName();
    }
}
