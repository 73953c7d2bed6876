package com.quaroto.android.ui.faq;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.store.StorePageEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.welsaren.storesdk.network.api.filters.StorePageFilterRequest;

import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import g.a.l_2;
import g.a.o.b_2;

import java.util.List;

import l.a.a_2;

/**
 * Fetches a store page by URL slug and maps the result onto FAQView states.
 */
public class FAQPresenterImpl<V extends FAQView> extends BasePresenter<V> implements FAQPresenter<V> {

    private StoreClient storeClient;
    /**
     * Copy of getView() taken in attach. The success path uses this copy, while the failure path
     * calls getView() again.
     */
    FAQView faqView;
    private g.a.o.a_2 disposables;

    FAQPresenterImpl(StoreClient storeClient) {
        this.storeClient = storeClient;
        disposables = new g.a.o.a_2();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.a();
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        faqView = getView();
    }

    @Override
    public void loadFaq(String slug) {
        // Filters store pages by slug, and only the first page returned is ever shown.
        final StorePageFilterRequest request = new StorePageFilterRequest();
        request.setUrlSlug(slug);

        a_2.a(slug);
        storeClient.getStorePages(request)
                .b(g.a.t.a_2.b())
                .a(g.a.n.b.a_2.a())
                .a(new l_2<Response<List<StorePageEntity>>>() {
                    @Override
                    public void a(b_2 disposable) {
                        disposables.c(disposable);
                        // The loading layout appears as soon as the subscription starts, before
                        // any result arrives.
                        faqView.showLoading();
                    }

                    @Override
                    public void a(Response<List<StorePageEntity>> response) {
                        // An empty list shows the empty layout. getData() is assumed non-null
                        // here.
                        if (response.getData().size() > 0) {
                            String pageContent = response.getData().get(0).pageContent();
                            // A whitespace-only page switches to the empty layout, but its HTML is
                            // still passed to showHtml below.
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
                    public void a(Throwable throwable) {
                        ErrorLogger.log(throwable, "Failed to get store page by url slug");

                        // Offline failures only raise a toast and leave the current layout,
                        // normally the loading one, in place. Other failures show the error
                        // layout.
                        if (throwable instanceof NoConnectivityException) {
                            getView().showToast("No internet connection!");
                        } else {
                            getView().showError();
                        }
                    }
                });
    }
}
