/*
 * Talks to the store backend for the cart screen. Each operation calls a StoreClient method that
 * returns a Single of Response<CartEntity>, runs it on an IO thread and delivers it on the main
 * thread. Mutations read the cart to change from StoreSession, and every successful mutation
 * writes the returned cart back there before updating the view, so the next request starts from
 * the latest server cart. attach must run before any operation, because cartView is copied from
 * getView() there. Load and item errors are only logged; discount errors are also shown to the
 * user.
 */
package com.quaroto.android.ui.cart;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class CartPresenterImpl<V extends CartView>
        extends BasePresenter<V>
        implements CartPresenter<V> {

    private StoreClient storeClient;
    private CompositeDisposable disposables;
    /**
     * Copied from getView() in attach. Most callbacks use it, while applyDiscount also calls
     * getView() directly.
     */
    private CartView cartView;
    private StoreSession cartStorage;

    /**
     * The composite is created once here; clearing it in stop leaves it usable for later requests.
     */
    CartPresenterImpl(StoreClient storeClient, StoreSession cartStorage) {
        this.storeClient = storeClient;
        this.cartStorage = cartStorage;
        disposables = new CompositeDisposable();
    }

    @Override
    public void getCart() {
        storeClient
                .getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> cartResponse) {
                        cartView.showCartItems(cartResponse.getData());
                        cartView.showCart(cartResponse.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.d(t.toString());

                        ErrorLogger.log(t, "Error fetching user cart");
                    }
                });
    }

    @Override
    public void applyDiscount(String code) {

      storeClient.applyDiscountCode(cartStorage.getCart(), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                        cartView.showProgress();
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> cartResponse) {
                        cartView.hideProgress();

                        // Saved before the view update so later mutations start from the
                        // discounted cart.
                        cartStorage.setCart(cartResponse.getData());
                        getView().showCart(cartResponse.getData());

                        // Only the discount flagged current is reported: valid calls
                        // onDiscountApplied, invalid shows the server's message, and no current
                        // entry shows a generic message. Example: [older valid, new current
                        // invalid] shows the new one's message. A null list shows nothing.
                        if (cartResponse.getData().discountsApplied() != null) {
                            boolean hasResult = false;
                            for (DiscountEntity discount : cartResponse.getData().discountsApplied()) {
                                if (discount.isCurrent()) {
                                    Timber.d("Current discount found");
                                    if (discount.isValid()) {
                                        hasResult = true;
                                        Timber.d("Discount is valid");
                                        cartView.onDiscountApplied(discount);
                                    } else {
                                        hasResult = true;
                                        Timber.d("Discount is invalid - " + discount.message());
                                        cartView.showShortMessage(discount.message());
                                    }
                                    break;
                                }
                            }

                            if (!hasResult) {
                                cartView.showShortMessage("Invalid discount code");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        cartView.hideProgress();
                        cartView.showShortMessage("Invalid discount code");
                        ErrorLogger.log(throwable, "Failed to apply discount");
                    }
                });
    }

    @Override
    public void removeDiscounts() {

        storeClient.removeAllDiscountCodes(cartStorage.getCart())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                        cartView.showProgress();
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> cartResponse) {
                        cartView.hideProgress();
                        cartStorage.setCart(cartResponse.getData());
                        cartView.showCart(cartResponse.getData());
                        cartView.onDiscountRemoved();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        cartView.hideProgress();
                        cartView.showLongMessage("Failed to remove discount code");
                        ErrorLogger.log(throwable, "Failed to remove discount");
                    }
                });
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    @Override
    public void addItem(int position, CartProductEntity item) {
        storeClient.addProductToCart(cartStorage.getCart(), item)
                .doOnSuccess((Consumer<Response<CartEntity>>) response -> {
                    QuarotoApp.analytics.trackAddCartItem(item);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> cartResponse) {
                        // Order: save the cart, update the one row, show a message, then refresh
                        // totals.
                        cartStorage.setCart(cartResponse.getData());
                        cartView.updateItem(cartResponse.getData(), position, item.productId());
                        cartView.showLongMessage("Item Added to Cart Successfully");
                        cartView.showCart(cartResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e.toString());
                        ErrorLogger.log(e, "Failed to add item to cart");
                    }
                });
    }

    @Override
    public void start() {

    }

    @Override
    public void attach(V view) {
        // Must run before the next line so that getView() returns the attached view.
        super.attach(view);
        cartView = getView();
    }

    @Override
    public String toJson(CartProductEntity item) {
        return storeClient.toJson(item, CartProductEntity.class);
    }


    @Override
    public void decreaseQuantity(int position, CartProductEntity item) {

        int quantity = item.selectedQuantity();

        if (quantity > 1) {
            storeClient.removeProductFromCart(cartStorage.getCart(), item)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<CartEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<CartEntity> response) {
                            cartStorage.setCart(response.getData());
                            cartView.updateItem(response.getData(), position, item.productId());
                            cartView.showLongMessage("Item Removed from Cart Successfully");
                            cartView.showCart(response.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e.toString());
                            ErrorLogger.log(e, "Failed to remove item from cart");
                        }
                    });
        } else if (quantity == 1) {
            deleteItem(item, position);
        }
    }

    @Override
    public void deleteItem(CartProductEntity entity, int position) {
        storeClient.deleteProductFromCart(cartStorage.getCart(), entity)
                .doOnSuccess((Consumer<Response<CartEntity>>) response -> {
                    QuarotoApp.analytics.trackRemoveCartItem(entity);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> response) {
                        cartStorage.setCart(response.getData());
                        cartView.removeItem(entity);

                        // A non-empty cart is refreshed in place. An empty or null list triggers a
                        // full getCart, whose showCartItems/showCart pair switches the screen to
                        // its empty state; deleting the last product leads there.
                        if ( (response.getData().products() != null) && (response.getData().products().size() != 0) ) {
                            cartView.showCart(response.getData());
                        } else if (
                                (response.getData().products() == null) ||
                                        (response.getData().products().size() == 0)) {
                              getCart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e.toString());
                        ErrorLogger.log(e, "Failed to delete item from cart");
                    }
                });
    }

}
