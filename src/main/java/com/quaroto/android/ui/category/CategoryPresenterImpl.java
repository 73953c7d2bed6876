/*
 * Connects a CategoryView to the StoreClient for one category screen: it loads paged or
 * per-child-category products, changes cart quantities and toggles wishlist membership. Each
 * request runs on the io scheduler, with its analytics hook in doOnSuccess, and reports back on
 * the main thread. Cart and paged-load subscriptions go into compositeDisposable, which stop()
 * clears, while wishlist and child-category subscriptions go into the base presenter's
 * getDisposables(). The products list is shared state: pages are appended to it, updateProducts
 * replaces it, loadChildCategories rebuilds it, and the cart callbacks index it by adapter
 * position. attach() must run before any response arrives, because the callbacks reach the view
 * through categoryView.
 */
package com.quaroto.android.ui.category;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.storage.WishlistStore;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenterImpl<V extends CategoryView> extends BasePresenter<V> implements CategoryPresenter<V> {

    private StoreClient storeClient;
    private CompositeDisposable compositeDisposable;
    /**
     * Cached copy of the attached view, set in attach(); the wishlist and child-category callbacks
     * use getView() instead.
     */
    private CategoryView categoryView;
    private StoreSession storeSession;
    /**
     * Must keep the same order and indexes as the list shown on screen, because addToCart and
     * decreaseQuantity change the entry at the clicked adapter position.
     */
    private List<ProductEntity> products = new ArrayList<>();
    /**
     * Holds the session's wishlist id, read once at construction and passed to every wishlist add
     * or remove call.
     */
    private String storeId;

    CategoryPresenterImpl(StoreClient storeClient, StoreSession storeSession) {
        this.storeClient = storeClient;
        this.storeSession = storeSession;
        this.compositeDisposable = new CompositeDisposable();
        this.storeId = storeSession.getWishlistId();
    }

    @Override
    public float getItemWidth() {
        return storeSession.getItemWidth();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Disposes only the subscriptions added to compositeDisposable; those stored through
        // getDisposables() are left for the base presenter to handle.
        compositeDisposable.clear();
    }

    @Override
    public void loadProducts(final String categoryId, final int currentPage) {
        // Requests one page of 10 products; each successful page is appended to products, so
        // calling with pages 1, 2, 3 builds up a list of up to 30 entries.
        storeClient.getProductsByCategory(currentPage, 10, categoryId)
                .doOnSuccess(new Consumer<Response<List<ProductEntity>>>() {
                    @Override
                    public void accept(Response<List<ProductEntity>> response) {
                        QuarotoApp.analytics.trackViewItemList(response.getData());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<ProductEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    // Passes only this page's items to the view together with the paging counters,
                    // while products keeps the running total of every page loaded so far.
                    @Override
                    public void onSuccess(Response<List<ProductEntity>> response) {
                        if (response.getData() != null && response.getData().size() >= 0) {
                            products.addAll(response.getData());
                            Timber.d("Products fetched. Current Page: %d, Total Pages %d", response.getCurrentPage(), response.getTotalPages());
                            categoryView.onProductsLoaded(response.getData(), response.getCurrentPage(), response.getTotalPages());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.d(throwable.toString());
                        ErrorLogger.log(throwable, "Failed to fetch products by categoryId");
                        // error type 3: no connectivity, 2: any other failure
                        if (currentPage == 1) {
                            if (throwable instanceof NoConnectivityException) {
                                categoryView.showError(3, true);
                            } else {
                                categoryView.showError(2, true);
                            }
                        } else {
                            if (throwable instanceof NoConnectivityException) {
                                categoryView.showError(3, false);
                            } else {
                                categoryView.showError(2, false);
                            }
                        }
                    }
                });
    }

    @Override
    public void decreaseQuantity(final int position, final ProductEntity product) {
        final int quantity = product.currentQuantity;
        if (quantity > 0) {
            storeClient.removeProductFromCart(storeSession.getCart(), product)
                    .doOnSuccess(new Consumer<Response<CartEntity>>() {
                        @Override
                        public void accept(Response<CartEntity> response) {
                            // A starting quantity of 1 means this removal takes the product out of
                            // the cart entirely, so only that case is reported as a removal to
                            // analytics.
                            if (quantity == 1) {
                                QuarotoApp.analytics.trackRemoveItemFromCart(product);
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<CartEntity>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            compositeDisposable.add(disposable);
                        }

                        @Override
                        public void onSuccess(Response<CartEntity> response) {
                            storeSession.setCart(response.getData());
                            if (products != null) {
                                products.get(position).currentQuantity--;
                            }
                            categoryView.onItemChanged(position);
                            categoryView.showMessage("Item Removed from Cart Successfully");
                            if (response.getData().products() != null) {
                                categoryView.setCartCount(response.getData().products().size());
                            } else {
                                categoryView.setCartCount(0);
                            }
                            categoryView.updateCartTotal();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Timber.d(throwable.toString());
                            ErrorLogger.log(throwable, "Failed to remove item from cart");
                        }
                    });
        }
    }

    @Override
    public void attach(V welsarenView) {
        super.attach(welsarenView);
        categoryView = getView();
    }

    @Override
    public void updateProducts(List<ProductEntity> products) {
        this.products = products;
    }

    @Override
    public String toJson(ProductEntity productEntity) {
        return storeClient.toJson(productEntity, ProductEntity.class);
    }

    @Override
    public WishlistStore getCartState() {
        return storeSession.getCartRepository();
    }

    @Override
    public void addToCart(final int position, final ProductEntity item) {
        this.storeClient.addProductToCart(storeSession.getCart(), item)
                .doOnSuccess(new Consumer<Response<CartEntity>>() {
                    @Override
                    public void accept(Response<CartEntity> response) {
                        QuarotoApp.analytics.trackAddToCart(item);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<CartEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(Response<CartEntity> response) {
                        storeSession.setCart(response.getData());
                        if (products != null) {
                            products.get(position).currentQuantity++;
                        }
                        categoryView.onItemChanged(position);
                        categoryView.showMessage("Item Added to Cart Successfully");
                        categoryView.setCartCount(response.getData().products().size());
                        categoryView.updateCartTotal();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.d(throwable.toString());
                        ErrorLogger.log(throwable, "Failed to add item to cart");
                    }
                });
    }

    @Override
    public void addProductToCart(final ProductEntity product, final String productId, final int adapterPosition) {
        storeClient.addProductToWishlist(storeId, productId, null)
                .doOnSuccess(new Consumer<Response<WishlistEntity>>() {
                    @Override
                    public void accept(Response<WishlistEntity> wishlistEntityResponse) {
                        QuarotoApp.analytics.trackAddToWishlist(product);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<WishlistEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getDisposables().add(disposable);
                    }

                    @Override
                    public void onSuccess(Response<WishlistEntity> wishlistEntityResponse) {
                        storeSession.getCartRepository().replaceWishlist(wishlistEntityResponse.getData());
                        getView().onItemChanged(adapterPosition);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable);
                        ErrorLogger.log(throwable, "Failed to add item to wishlist");
                    }
                });
    }

    @Override
    public void removeFromCart(String productId, final int adapterPosition) {
        storeClient.removeProductFromWishlist(storeId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<WishlistEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getDisposables().add(disposable);
                    }

                    @Override
                    public void onSuccess(Response<WishlistEntity> wishlistEntityResponse) {
                        storeSession.getCartRepository().replaceWishlist(wishlistEntityResponse.getData());
                        getView().setCartState(storeSession.getCartRepository());
                        getView().onItemChanged(adapterPosition);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.e(throwable);
                        ErrorLogger.log(throwable, "Failed to remove item from wishlist");
                    }
                });
    }

    @Override
    public void loadChildCategories(ArrayList<String> childCategoryIds) {

        // Fetches the products of every child category in a single request.
        String[] childCategoryIdsArray = childCategoryIds.toArray(new String[0]);
        Timber.d("Category ids: %d", childCategoryIdsArray.length);

        storeClient.getProductsByCategories(childCategoryIdsArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<ProductsByCategory>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        getDisposables().add(disposable);
                    }

                    @Override
                    public void onSuccess(Response<List<ProductsByCategory>> listResponse) {
                        Timber.d("onSuccess");

                        if (listResponse.getData() == null || listResponse.getData().size() == 0) {
                            ((CategoryView) getView()).showEmptyState();
                            Timber.d("no data");
                        } else {
                            products = new ArrayList<>();

                            // a null entry marks the start of each category's section
                            for (ProductsByCategory productsByCat : listResponse.getData()) {
                                if (productsByCat.products() != null && productsByCat.products().size() > 0) {
                                    products.add(null);
                                    products.addAll(productsByCat.products());
                                    QuarotoApp.analytics.trackViewItemList(productsByCat.products());
                                }
                            }
                            Timber.d("updating recycler view");
                            ((CategoryView) getView()).showChildCategories(listResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof NoConnectivityException) {
                            categoryView.showError(3, true);
                        } else {
                            categoryView.showError(2, true);
                        }
                        Timber.d("Errored in fetchproductsbycategory");
                        Timber.e(throwable);
                        ErrorLogger.log(throwable, "Failed to fetch products by child categories");
                    }
                });

    }

}
