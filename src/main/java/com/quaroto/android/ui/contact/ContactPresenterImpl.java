/*
 * Fetches store pages matching a URL slug and drives the contact view through loading, empty,
 * error and content states. loadPage builds a filter request, runs it on the io scheduler and
 * handles the result on the main thread. Its subscription goes into this class's own
 * CompositeDisposable, which stop clears. attach keeps a copy of the view reference that the
 * callbacks use.
 */
package com.quaroto.android.ui.contact;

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

public class ContactPresenterImpl<V extends ContactView> extends BasePresenter<V> implements ContactPresenter<V> {

    private StoreClient storeClient;
    /**
     * Kept apart from any disposables the base presenter holds; clear in stop disposes current
     * subscriptions but leaves the set usable for later loadPage calls.
     */
    private CompositeDisposable disposables4;
    /**
     * Set in attach from getView and used by every callback except the connectivity toast, which
     * calls getView directly.
     */
    ContactView contactView;


    /**
     * Package-private, so only code in this package, such as the contact activity, can create it.
     */
    ContactPresenterImpl(StoreClient storeClient) {
        this.storeClient = storeClient;
        this.disposables4 = new CompositeDisposable();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
            disposables4.clear();
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        this.contactView = getView();
    }

    @Override
    public void loadPage(String slug) {
        StorePageFilterRequest pageRequest = new StorePageFilterRequest();
        pageRequest.setUrlSlug(slug);
        Timber.d(slug);
        // Run the request in the background and deliver the result on the main thread
        this.storeClient.getStorePages(pageRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<List<StorePageEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables4.add(d);
                        // The loading panel appears as the request subscribes, before any result
                        // arrives.
                        contactView.showLoadingView();
                    }

                    @Override
                    public void onSuccess(Response<List<StorePageEntity>> listResponse) {
                        // An empty list shows the empty panel; otherwise only the first page is
                        // used. Whitespace-only content such as "  " also gives the empty panel,
                        // and anything else gives the content panel.
                        if (listResponse.getData().size() > 0) {
                            //load page content
                            String pageContent = listResponse.getData().get(0).pageContent();
                            if (pageContent.trim().isEmpty()) {
                                contactView.showEmptyView();
                            } else {
                                contactView.showContentView();
                            }
                            // The content reaches the web view in both branches, so a blank page
                            // is still loaded while the empty panel is visible.
                            contactView.showPageContent(pageContent);

                        } else {
                            //empty data set
                            contactView.showEmptyView();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // slug is the loadPage parameter captured by this callback; a null slug
                        // gets its own log message.
                        if (slug != null) {
                            ErrorLogger.log(e, "Failed to get store page by slug: " + slug);
                        } else {
                            ErrorLogger.log(e, "Failed to get store page due to null url slug");
                        }
                        // Only a connectivity failure adds a toast, and every error ends with the
                        // error panel shown.
                        if (e instanceof NoConnectivityException) {
                            getView().showError("No internet connection!");
                        }
                        Timber.e(e);
                        contactView.showErrorView();
                    }
                });

    }
}
