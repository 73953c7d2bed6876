/*
 * Fetches a store page by its URL slug on an IO thread and reports the outcome to the attached
 * view on the main thread. attach caches the view. loadFaq subscribes and adds the subscription to
 * a shared CompositeDisposable, which stop clears. Content that is not blank leads to showContent,
 * a blank page or no page leads to showEmpty, and a failure leads to showError.
 */
package com.quaroto.android.ui.faq;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.store.StorePageEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.filters.StorePageFilterRequest;

import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class FAQPresenterImpl<V extends FAQView> extends BasePresenter<V> implements FAQPresenter<V> {

    private StoreClient storeClient;
    /**
     * Set in attach from getView and used by the subscribe and success callbacks. onError calls
     * getView directly instead.
     */
    FAQView faqView;
    /**
     * Holds each loadFaq subscription. stop calls clear, which disposes the pending requests but
     * leaves the container usable, unlike dispose, so loadFaq can still run after stop.
     */
    private CompositeDisposable disposables;

    /**
     * Package-private, so only code in this package can construct the presenter.
     */
    FAQPresenterImpl(StoreClient storeClient) {
        this.storeClient = storeClient;
        disposables = new CompositeDisposable();
    }

    /**
     * Nothing runs on start; a request begins only when loadFaq is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.clear();
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        faqView = getView();
    }

    @Override
    public void loadFaq(String slug) {
        final StorePageFilterRequest request = new StorePageFilterRequest();
        request.setUrlSlug(slug);

        Timber.d(slug);
        storeClient.getStorePages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<StorePageEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription lets stop cancel the request. showLoading
                        // runs as soon as the subscription is made, before any network result.
                        disposables.add(disposable);
                        faqView.showLoading();
                    }

                    @Override
                    public void onSuccess(Response<List<StorePageEntity>> response) {
                        // Only the first returned page is used; for example, two pages matching
                        // "faq" show just the first. A page whose content is only whitespace, such
                        // as "  \n", shows the empty layout, but its HTML is still passed to
                        // showHtml after either branch.
                        if (response.getData().size() > 0) {
                            String pageContent = response.getData().get(0).pageContent();
                            if (pageContent.trim().isEmpty()) {
                                faqView.showEmpty();
                            } else {
                                faqView.showContent();
                            }
                            faqView.showHtml(pageContent);
                        } else {
                            faqView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ErrorLogger.log(throwable, "Failed to get store page by url slug");

                        // Offline failures raise a toast and also show the error layout.
                        // Other failures show the error layout.
                        if (throwable instanceof NoConnectivityException) {
                            getView().showToast("No internet connection!");
                            getView().showError();
                        } else {
                            getView().showError();
                        }
                    }
                });
    }
}
