/*
 * Serves the wishlist screen from the session's cart repository. getWishlist reads the stored list
 * synchronously and pushes it to the attached view, followed by showEmpty for zero items or
 * showContent otherwise. removeFromWishlist sends the removal through the store client on an io
 * thread, then on the main thread stores the returned wishlist in the repository and reruns
 * getWishlist, so the screen redraws from the repository rather than from the response.
 * Subscriptions are added to the base presenter's disposables.
 */
package com.quaroto.android.ui.wishlist;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.data.entity.WishlistItemEntity;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class WishlistPresenterImpl<V extends WishlistView> extends BasePresenter<V>
        implements WishlistPresenter<V> {

    StoreClient storeClient;
    StoreSession session;
    String wishlistId;

   public WishlistPresenterImpl(StoreClient storeClient, StoreSession session) {
        this.storeClient = storeClient;
        this.session = session;
        // The wishlist id saved in the session is used for every removal request.
        wishlistId = session.getWishlistId();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void attach(V view) {
        super.attach(view);

    }

    @Override
    public void removeFromWishlist(String productId) {
        Timber.d("wishlistId: %s, productId: %s", wishlistId, productId);
        storeClient.removeProductFromWishlist(wishlistId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<WishlistEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the base presenter's disposables.
                        getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(Response<WishlistEntity> response) {
                        // The repository copy is replaced before redrawing, because getWishlist
                        // reads only from the repository.
                        session.getCartRepository().replaceWishlist(response.getData());
                        getWishlist();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e, "Failed to remove item from wishlist");
                        // Both cases are logged first; connectivity failures get a hint to retry
                        // and every other error gets a generic message.
                        if(e instanceof NoConnectivityException) {
                            getView().showMessage("No internet connection. Please check your internet " +
                                    "connection and retry.");
                        } else {
                            getView().showMessage("Failed to remove item from wishlist");
                        }

                    }
                });
    }

    @Override
    public void getWishlist() {
        List<WishlistItemEntity> list =session.getCartRepository().getWishlist();
        // The list is pushed before the empty check, so the view builds a new adapter even when
        // there are no items.
        getView().showWishlist(list);
        if(list.size()==0) {
            getView().showEmpty();
        }else {
            getView().showContent();
        }
    }
}
