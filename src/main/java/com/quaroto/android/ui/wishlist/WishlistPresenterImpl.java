package com.quaroto.android.ui.wishlist;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.wishlist.WishlistEntity;
import com.welsaren.storesdk.network.NoConnectivityException;
import com.welsaren.storesdk.network.Response;
import com.quaroto.android.base.BasePresenter;
import com.quaroto.android.data.entity.WishlistItemEntity;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.utils.ErrorLogger;

import g.a.l_2;

import java.util.List;

public class WishlistPresenterImpl<V extends WishlistView> extends BasePresenter<V>
        implements WishlistPresenter<V> {

    StoreClient storeClient;
    StoreSession session;
    String wishlistId;

   public WishlistPresenterImpl(StoreClient storeClient, StoreSession session) {
        this.storeClient = storeClient;
        this.session = session;
        // The store id is used as the wishlist id for every removal request.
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
        l.a.a_2.a("wishlistId: %s, productId: %s", wishlistId, productId);
        storeClient.removeProductFromWishlist(wishlistId, productId)
                .b(g.a.t.a_2.b())
                .a(g.a.n.b.a_2.a())
                .a(new l_2<Response<WishlistEntity>>() {
                    @Override
                    public void a(g.a.o.b_2 d) {
                        // The subscription is tracked with the presenter's other disposables so
                        // they are cleared together.
                        getDisposables().c(d);
                    }

                    @Override
                    public void a(Response<WishlistEntity> response) {
                        // Save the returned wishlist first. getWishlist only reads the cart
                        // repository, so skipping this would redisplay the old list.
                        session.getCartRepository().saveWishlist(response.getData());
                        getWishlist();
                    }

                    @Override
                    public void a(Throwable e) {
                        ErrorLogger.log(e, "Failed to remove item from wishlist");
                        // The failure is logged either way. Only a missing connection gets its own
                        // message; every other error shows the generic text.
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
        // Read synchronously from the local repository, with no network call. The list must be
        // non-null for the size check.
        List<WishlistItemEntity> list =session.getCartRepository().getWishlist();
        // The list is pushed before the state, so an empty list still reaches the adapter before
        // the empty layout appears.
        getView().showWishlist(list);
        if(list.size()==0) {
            getView().showEmpty();
        }else {
            getView().showContent();
        }
    }
}
