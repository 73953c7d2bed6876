/*
 * Fetches product pages from the store client and reports the results to the shop view. Each
 * request runs on the IO scheduler, and its callbacks run on the main thread. Page 1 is handled as
 * the initial load: it shows and hides full-screen loading, and its errors use the main error
 * layout. Later pages only append products or report an inline error. Subscriptions are collected
 * so that stop can cancel any pending request.
 */
package com.quaroto.android.ui.shop;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShopPresenterImpl<V extends ShopView> extends BasePresenter<V> implements ShopPresenter<V> {

    /**
     * Set from getView() in attach; the callbacks dereference it, so attach must run before
     * loadProducts.
     */
    ShopView view;
    private StoreClient client;

    private CompositeDisposable disposables;

    ShopPresenterImpl(StoreClient client) {
        this.client = client;
        disposables = new CompositeDisposable();
    }

    @Override
    public void start() {
    }

    @Override
    public void loadProducts(int pageNo) {
        // Requests ten products per page.
        client.getProducts(pageNo, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<ProductEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that stop() can cancel the request.
                        disposables.add(d);
                        if (pageNo == 1) {
                            view.showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(Response<List<ProductEntity>> response) {
                        if (pageNo == 1) {
                            view.hideLoading();
                        }
                        // An empty page calls nothing on the view beyond hiding loading, so the
                        // list and the stored page count stay unchanged.
                        if (response.getData().size() > 0) {
                            view.showProducts(response.getData(), response.getTotalPages());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure is logged before the view is told about it.
                        ErrorLogger.log(e, "Failed to get products by pageno");
                        if (pageNo == 1) {
                            view.hideLoading();
                            if (e instanceof NoConnectivityException) {
                                view.showError(3, true);
                            } else {
                                view.showError(2, true);
                            }
                        } else {
                            if (e instanceof NoConnectivityException) {
                                view.showError(3, false);
                            } else {
                                view.showError(2, false);
                            }
                        }
                    }
                });
    }

    @Override
    public void stop() {
        // clear() cancels the pending requests but keeps the container usable, so loadProducts
        // still works after a later start.
        disposables.clear();
    }

    @Override
    public void attach(V baseView) {
        super.attach(baseView);
        this.view = getView();
    }

    @Override
    public String toJson(ProductEntity productEntityList) {
        return client.toJson(productEntityList, ProductEntity.class);
    }


}
