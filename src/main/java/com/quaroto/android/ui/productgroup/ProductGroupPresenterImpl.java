/*
 * Runs the product-group screen: it loads one group through the store client, keeps that group's
 * item list, and turns wishlist and cart edits into asynchronous client calls. The results of
 * those calls are written back into the shared StoreSession and pushed to the attached
 * ProductGroupView. Every request subscribes on the io scheduler, delivers on the Android main
 * thread, and adds its Disposable to getDisposables(). Cart callbacks index productItems by the
 * row position they were given, so loadProductGroup must have filled the list first. Wishlist
 * callbacks only replace the wishlist held by the session's cart repository and redraw a row.
 */
package com.quaroto.android.ui.productgroup;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.filters.ProductGroupFilterRequest;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.storage.WishlistStore;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ProductGroupPresenterImpl extends BasePresenter<ProductGroupView> implements ProductGroupPresenter {

    StoreSession session;
    StoreClient storeClient;
    /**
     * Read once from session.getWishlistId() when the presenter is built, and sent as the list id
     * on every wishlist call; a later change in the session is not picked up here.
     */
    String userId;
    /**
     * Items of the last group loaded, replaced whole on each successful load. The cart callbacks
     * use their pos argument as an index into this list, so a pos must match this list's order or
     * get throws.
     */
    private List<ProductGroupProductItemEntity> productItems = new ArrayList<>();

    public ProductGroupPresenterImpl(StoreClient storeClient, StoreSession session) {
        this.storeClient = storeClient;
        this.session = session;
        this.userId = session.getWishlistId();
    }

    @Override
    public void addProduct(ProductEntity productEntity, String productId2, int productPos) {

        // Only productId2 goes to the server; productEntity is used only for the analytics event.
        // That event fires in doOnSuccess, so only on a successful call, and before observeOn
        // moves delivery to the main thread.
        storeClient.addProductToWishlist(userId, productId2, null).doOnSuccess(wishlistEntityResponse -> {
            QuarotoApp.analytics.trackAddToWishlist(productEntity);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<WishlistEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                ProductGroupPresenterImpl.this.getDisposables().add(d);
            }

            @Override
            public void onSuccess(Response<WishlistEntity> wishlistEntityResponse) {
                // The wishlist from the response replaces the local copy whole, so local state
                // follows the server instead of being patched; only the tapped row is redrawn.
                session.getCartRepository().replaceWishlist(wishlistEntityResponse.getData());
                getView().onItemChanged(productPos);
            }

            @Override
            public void onError(Throwable e2) {
                ErrorLogger.log(e2, "Failed to add item to wishlist");
                // Both branches log first. A connectivity failure gets a retry hint, and any other
                // error gets the generic message.
                if (e2 instanceof NoConnectivityException) {
                    getView().showMessage("No internet connection. Please check your internet connection and retry.");
                } else {
                    getView().showMessage("Failed to add item to wishlist");
                }
            }
        });

    }

    @Override
    public void removeProduct(String productId2, int productPos) {

        // Unlike addProduct, success here also hands the cart repository to the view through
        // setCart before the row is redrawn, and no analytics event is sent.
        storeClient.removeProductFromWishlist(userId, productId2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<WishlistEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ProductGroupPresenterImpl.this.getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(Response<WishlistEntity> wishlistEntityResponse) {
                        session.getCartRepository().replaceWishlist(wishlistEntityResponse.getData());
                        getView().setCart(session.getCartRepository());
                        getView().onItemChanged(productPos);
                    }

                    @Override
                    public void onError(Throwable e2) {
                        ErrorLogger.log(e2, "Failed to remove item from wishlist");
                        if (e2 instanceof NoConnectivityException) {
                            getView().showMessage("No internet connection. Please check your internet connection and retry.");
                        } else {
                            getView().showMessage("Failed to remove item from wishlist");
                        }
                    }
                });
    }

    @Override
    public WishlistStore getCart() {
        // Returns the same WishlistStore object whose data the wishlist callbacks above replace.
        return session.getCartRepository();
    }

    /**
     * Both lifecycle hooks are empty, so nothing loads on start; the view has to call
     * loadProductGroup itself.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Returns the selected quantity of the first matching cart line, or 0 when there is no cart,
     * no product list or no match. A line with a selected variant is matched only on the variant
     * id, never on its product id; a line without one is matched on productId. Example: a cart
     * line for product P with variant V at quantity 3 gives 3 for V and 0 for P.
     */
    @Override
    public int getCartQuantity(String id) {

        int quantity = 0;
        CartEntity cart = session.getCart();

        if (cart != null && cart.products() != null) {
            for (CartProductEntity product : cart.products()) {
                if (product.selectedProductVariant() != null) {
                    if (product.selectedProductVariant().id().equals(id)) {
                        quantity = product.selectedQuantity();
                        break;
                    }
                } else if (product.productId().equals(id)) {
                    quantity = product.selectedQuantity();
                    break;
                }
            }
        }

        return quantity;
    }

    /**
     * Requests groups filtered by this id and uses only the first group in the reply; any further
     * groups are ignored.
     */
    @Override
    public void loadProductGroup(String productGroupId) {

        ProductGroupFilterRequest filter = new ProductGroupFilterRequest();
        filter.setGroupId(productGroupId);

        storeClient.getProductGroups(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<ProductGroupEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(Response<List<ProductGroupEntity>> response) {
                        // The first group is shown when the reply list is non-empty and that group
                        // has a non-null item list. An empty but non-null item list still goes to
                        // setProducts, not showEmpty.
                        if (response.getData() != null && response.getData().size() > 0
                                && response.getData().get(0) != null
                                && response.getData().get(0).productItems() != null
                                && response.getData().get(0).productItems().size() >= 0) {
                            // Stored before the view is updated so that later cart callbacks can
                            // index it by the same positions the view shows.
                            productItems = response.getData().get(0).productItems();
                            getView().setTitle(response.getData().get(0).name());
                            getView().setProducts(response.getData().get(0).productItems());

                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showError runs for every failure, and the connectivity message is added
                        // on top only for NoConnectivityException. This path logs through Timber
                        // rather than ErrorLogger.
                        getView().showError();
                        Timber.e(e);
                        if (e instanceof NoConnectivityException){
                            getView().showMessage("No internet connection!");
                        }
                    }
                });
    }

    /**
     * After the base attach sets the view, the cart badge is seeded from the session cart's number
     * of lines, or 0 when its product list is null. It counts lines, not summed quantities: two
     * units of one product count as 1.
     */
    @Override
    public void attach(ProductGroupView productGroupView) {
        super.attach(productGroupView);
        if (session.getCart().products() != null) {
            getView().setCartCount(session.getCart().products().size());
        } else {
            getView().setCartCount(0);
        }
    }

    @Override
    public void detach() {
        super.detach();
    }

    @Override
    public String toJson(ProductEntity product) {
        // Serialises through the store client's own converter, typed as ProductEntity.class.
        String json = storeClient.toJson(product, ProductEntity.class);
        return json;
    }

    @Override
    public void addToCart(int pos, ProductEntity product) {
        // The whole session cart goes with the product. On success the returned cart replaces the
        // session cart, the item's local currentQuantity rises by one, and then the row, the cart
        // badge and the total are refreshed in that order.
        storeClient.addProductToCart(session.getCart(), product)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ProductGroupPresenterImpl.this.getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> response) {
                        // The session cart is replaced first so that getCartQuantity and later
                        // requests see the server's cart.
                        session.setCart(response.getData());
                        productItems.get(pos).productEntity().currentQuantity++;
                        getView().onItemChanged(pos);
                        getView().setCartCount(response.getData().products().size());
                        getView().updateTotal();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e, "Failed to add item to cart");
                        if (e instanceof NoConnectivityException) {
                            getView().showMessage("No internet connection. Please check and try again");
                        } else {
                            getView().showMessage("Failed to add item to cart");
                        }
                    }
                });
    }


    @Override
    public void removeFromCart(int pos, ProductEntity product) {

        // The branch is chosen by the quantity in the session cart, not by the local
        // currentQuantity. Above 1 the client removes one unit; at 1 or 0 the whole line is
        // deleted. Example: a cart quantity of 3 calls removeProductFromCart and leaves 2, while 1
        // calls deleteProductFromCart. If the cart line has a selected variant, getCartQuantity
        // matches on the variant id, so looking up product.id() finds 0 and the delete path is
        // taken.
        int currentQuantity = getCartQuantity(product.id());
        Timber.d("Current quantity: %d", currentQuantity);
        if (currentQuantity > 1) {

            storeClient.removeProductFromCart(session.getCart(), product)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<CartEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ProductGroupPresenterImpl.this.getDisposables().add(d);
                        }

                        @Override
                        public void onSuccess(Response<CartEntity> response) {
                            session.setCart(response.getData());
                            productItems.get(pos).productEntity().currentQuantity--;
                            getView().onItemChanged(pos);
                            // After a removal the cart may come back with a null product list,
                            // which is shown as a count of 0.
                            if (response.getData().products() != null) {

                                getView().setCartCount(response.getData().products().size());

                            } else {
                                getView().setCartCount(0);
                            }
                            getView().updateTotal();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorLogger.log(e, "Failed to remove item from cart");
                            if (e instanceof NoConnectivityException) {
                                getView().showMessage("No internet connection. Please check and try again");
                            } else {
                                getView().showMessage("Failed to remove item to cart");
                            }
                        }
                    });
        } else {


            // Success handling matches the decrement branch: update the session cart, lower the
            // local currentQuantity by one, and refresh the row, badge and total. Only the client
            // call and the messages differ.
            storeClient.deleteProductFromCart(session.getCart(), product)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<CartEntity>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ProductGroupPresenterImpl.this.getDisposables().add(d);
                        }

                        @Override
                        public void onSuccess(Response<CartEntity> response) {
                            session.setCart(response.getData());
                            productItems.get(pos).productEntity().currentQuantity--;
                            getView().onItemChanged(pos);
                            if (response.getData().products() != null) {

                                getView().setCartCount(response.getData().products().size());

                            } else {
                                getView().setCartCount(0);
                            }

                            getView().updateTotal();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof NoConnectivityException) {
                                getView().showMessage("No internet connection. Please check and try again");
                            } else {
                                getView().showMessage("Failed to delete item to cart");
                            }
                            ErrorLogger.log(e, "Failed to delete product from cart");
                        }
                    });
        }


    }
}
