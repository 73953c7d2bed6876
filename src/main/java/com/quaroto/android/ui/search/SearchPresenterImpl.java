/*
 * Turns typed text into product searches on StoreClient and pushes the results to the view.
 * setQuery emits into a PublishSubject. attach subscribes a pipeline that waits for 500 ms of
 * quiet, drops empty and repeated text, records the query as current and fetches page 1,
 * abandoning older searches still in flight. loadPage fetches later pages for the current query
 * and discards any page whose query changed meanwhile. Every subscription goes into a private
 * CompositeDisposable, which detach clears.
 */
package com.quaroto.android.ui.search;

import android.text.TextUtils;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SearchPresenterImpl<V extends SearchView2> extends BasePresenter<V> implements SearchPresenter<V> {

  private StoreClient storeClient;

  /**
   * Text emitted before subscribeToQueries runs, or after detach, reaches no subscriber and is
   * lost.
   */
  private PublishSubject<String> querySubject;
  /**
   * This presenter keeps its own disposable set, separate from the base presenter's, and clears it
   * in detach.
   */
  private CompositeDisposable disposables;

  /**
   * This is the last query the pipeline accepted. switchMap sets it and loadPage reads it. It
   * starts as "".
   */
  private String query = "";

  SearchPresenterImpl(StoreClient storeClient) {
    this.querySubject = PublishSubject.create();
    this.storeClient = storeClient;
    this.disposables = new CompositeDisposable();
  }

  @Override
  public void detach() {
    // clear disposes the current subscriptions but keeps the container usable, so a later attach
    // can add a fresh query subscription.
    disposables.clear();
    super.detach();
  }

  @Override
  public void setQuery(String text) {
    querySubject.onNext(text);
  }

  @Override
  public void attach(V view) {
    super.attach(view);
    // Every attach adds a new subscriber to the subject, so attach must not repeat without a
    // detach in between.
    subscribeToQueries();
  }

  @Override
  public void loadPage(int number) {
    // The query is captured at request time so onSuccess can check it. A page 2 for "shoe" that
    // arrives after the query became "shirt" is dropped.
    final String pageQuery = query;
    // The page size is 10, the same as in the first-page request in subscribeToQueries.
    storeClient.searchProducts(number, 10, query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<Response<List<ProductEntity>>>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
          }

          @Override
          public void onSuccess(Response<List<ProductEntity>> listResponse) {
            // An empty page is also dropped without telling the view.
            if (pageQuery.equals(query) && listResponse.getData().size() > 0) {
              getView().showProducts(listResponse.getData(), listResponse.getTotalPages());
            }
          }

          @Override
          public void onError(Throwable throwable) {
            ErrorLogger.log(throwable, "Failed to search paginated products");
            if (throwable instanceof NoConnectivityException) {
              // The false flag keeps the error in the adapter, so the rows already loaded stay
              // visible.
              getView().showError(3, false);
            } else {
              getView().showError(2, false);
            }
          }
        });
  }

  @Override
  public String toJson(ProductEntity productEntity) {
    return storeClient.toJson(productEntity, ProductEntity.class);
  }

  private void subscribeToQueries() {
    // Typing "s", "sh", "shoe" with under 500 ms between keys emits only "shoe". Editing back to
    // "shoe" after it was searched emits nothing, because of distinctUntilChanged.
    querySubject.debounce(500L, TimeUnit.MILLISECONDS)
        .filter(query -> !TextUtils.isEmpty(query))
        .distinctUntilChanged()
        .switchMap(query -> {
          // The current query changes before its response arrives, so loadPage calls made after
          // this point use the new text.
          this.query = query;
          QuarotoApp.analytics.trackSearch(query);
          return storeClient.searchProducts(1, 10, query).toObservable()
              .observeOn(AndroidSchedulers.mainThread())
              .doOnError(throwable -> {
                ErrorLogger.log(throwable, "Failed to search products");
                getView().hideAllStates();
                getView().showError(throwable instanceof NoConnectivityException ? 3 : 2, true);
              })
              .onErrorResumeNext(Observable.empty());
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Response<List<ProductEntity>>>() {
          @Override
          public void onSubscribe(Disposable disposable) {
            Timber.d("Publish subject onSubscribe");
            disposables.add(disposable);
            // query here is the field, because the lambda parameter is out of scope. On the first
            // attach it is "", so loading is shown only when re-attaching after a search has run.
            if (!TextUtils.isEmpty(query)) {
              getView().showLoading();
            }
          }

          @Override
          public void onNext(Response<List<ProductEntity>> listResponse) {
            getView().hideAllStates();
            // Each first-page result resets the states and the paged list before showing rows or
            // the empty state.
            getView().hideLoadMore();
            if (listResponse.getData().size() > 0) {
              getView().showProducts(listResponse.getData(), listResponse.getTotalPages());
            } else {
              getView().showEmpty();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            // Request errors are absorbed inside switchMap, so this handles failures raised
            // elsewhere in the chain. After it runs the subscription is finished, and further
            // queries are ignored until the presenter attaches again.
            getView().hideAllStates();
            if (throwable instanceof NoConnectivityException) {
              getView().showError(3, true);
            } else {
              getView().showError(2, true);
            }
            ErrorLogger.log(throwable, "Failed to search products");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {
  }
}
