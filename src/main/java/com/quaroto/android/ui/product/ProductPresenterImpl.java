/*
 * Presenter behind the product screen: it turns view requests into store client calls and sends
 * the results back to the ProductView. Network calls are subscribed on the IO scheduler and
 * observed on the main thread, and each subscription is kept in a CompositeDisposable that stop
 * clears. Cart state is read from QuarotoApp.storeSession and, after a successful update, written
 * back through the StoreSession given to the constructor. attach must run before any method that
 * uses the view field, since only attach fills it.
 */
package com.quaroto.android.ui.product;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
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

import java.util.List;

import timber.log.Timber;

public class ProductPresenterImpl<V extends ProductView> extends BasePresenter<V> implements ProductPresenter<V> {
    /**
     * Cast of getView stored by attach; null until attach has run.
     */
    ProductView view;
    private StoreClient storeClient;
    /**
     * Session that receives the updated cart returned by successful cart calls.
     */
    private StoreSession cartRepository;
    /**
     * Holds every request subscription, so stop cancels all of them together.
     */
    private CompositeDisposable disposables= new CompositeDisposable();

    ProductPresenterImpl(StoreClient storeClient, StoreSession cartRepository) {
        this.storeClient = storeClient;
        this.cartRepository = cartRepository;
    }

    /**
     * Scans the session cart's lines in order and returns the first whose productId matches, or
     * null when the cart has no product list or nothing matches.
     */
    private CartProductEntity findCartProduct(String productId) {
        Timber.tag("categoriestest").d("Id "+productId);

        if(QuarotoApp.storeSession.getCart().products() == null) {
            return null;
        }

        for(CartProductEntity cartProductEntity : QuarotoApp.storeSession.getCart().products()) {
            Timber.tag("categoriestest").d("cartProductEntityId "+cartProductEntity.productId());
            if (cartProductEntity.productId().equals(productId)) {
                return cartProductEntity;
            }
        }
        return null;
    }

    @Override
    public void updateQuantityFromCart(String productId) {
        CartProductEntity cartProduct = findCartProduct(productId);

        int quantity = 1;
        if (cartProduct != null) {
            quantity = cartProduct.selectedQuantity();
        }

        view.updateQuantity(quantity);
    }

    @Override
    public ProductEntity parseProductJson(String productJson) {
        // The store client converts JSON in both directions, so JSON made by toJson in getProduct
        // parses back here with the same mapping.
        return this.storeClient.fromJson(productJson, ProductEntity.class);
    }

    @Override
    public void getProduct(String productId) {
        // Fetches the product as a list response; analytics records the view in doOnSuccess, and
        // only when the list is non-empty.
        storeClient.getProduct(productId)
                .doOnSuccess((Consumer<Response<List<ProductEntity>>>) response -> {
                            if (response.getData().size() > 0) {
                                ProductEntity product = response.getData().get(0);
                                QuarotoApp.analytics.trackViewItem(product);
                            }
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<ProductEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading state appears as soon as the request is subscribed.
                disposables.add(d);
                ((ProductView) getView()).showLoading();
            }

            @Override
            public void onSuccess(Response<List<ProductEntity>> response) {
                 // An empty result is treated as not found: a toast plus the error layout, and no
                 // binding.
                 if (response.getData().size() == 0) {
                     view.showInfo("Product not found!");
                     ((ProductView) getView()).showError();
                     return;
                 }

                // Re-serialised to JSON so the view binds it through the same path as a product
                // passed in the intent.
                String productJson = storeClient.toJson(response.getData().get(0), ProductEntity.class);
                view.showProduct(productJson);
                ((ProductView) getView()).hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                ErrorLogger.log(e, "Failed to get product details using productId");

                // Offline failures get their own message, any other error a generic one, and both
                // end on the error layout.
                if (e instanceof NoConnectivityException) {
                    ((ProductView) getView()).showInfo("No internet connection. Please check your internet connection and retry.");
                } else {
                    ((ProductView) getView()).showInfo("Failed to fetch product data");
                }

                ((ProductView) getView()).showError();
            }
        });
    }

    @Override
    public CartProductEntity parseCartProduct(String productJson) {
        return this.storeClient.fromJson(productJson, CartProductEntity.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear disposes the tracked subscriptions but leaves the container usable for later
        // requests, unlike dispose.
        this.disposables.clear();
    }

    @Override
    public void updateCartProduct(CartProductEntity cartProduct, int quantity) {
        CartEntity cart = QuarotoApp.storeSession.getCart();

        storeClient.updateProductQuantityInCart(cart, cartProduct, quantity)
                .doOnSuccess((Consumer<Response<CartEntity>>) response -> {
                            QuarotoApp.analytics.trackAddCartItem(cartProduct);
                        }
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> response) {
                        cartRepository.setCart(response.getData());
                        view.showMessage("Product Updated in Cart");
                        view.closeScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e, "Failed to add cartProduct to cart");

                        if (e instanceof NoConnectivityException) {
                            ((ProductView) getView()).showInfo("No internet connection. Please check your internet connection and retry.");
                        } else {
                            ((ProductView) getView()).showInfo("Failed to add product to cart");
                        }
                    }
                });
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        this.view = ((ProductView)getView());
    }

    @Override
    public void addProductToCart(ProductEntity product, int quantity) {
            CartEntity cart = QuarotoApp.storeSession.getCart();

            storeClient.updateProductQuantityInCart(cart, product, quantity)
                    .doOnSuccess((Consumer<Response<CartEntity>>) response -> {
                                QuarotoApp.analytics.trackAddToCart(product);
                            }
                            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<CartEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<CartEntity> response) {
                            cartRepository.setCart(response.getData());
                            product.currentQuantity = quantity;
                            view.showMessage("Product Updated in Cart");
                            view.closeScreen();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorLogger.log(e, "Failed to add product to cart");

                            if (e instanceof NoConnectivityException) {
                                ((ProductView) getView()).showInfo("No internet connection. Please check your internet connection and retry.");
                            } else {
                                ((ProductView) getView()).showInfo("Failed to add product to cart");
                            }
                        }
                    });
        }
}
