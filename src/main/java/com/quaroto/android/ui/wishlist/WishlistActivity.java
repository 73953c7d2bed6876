/*
 * Shows the wishlist: it builds a presenter from the application's store client and session,
 * attaches itself as the presenter's view and requests the wishlist right away. The presenter
 * calls back with showWishlist followed by showEmpty or showContent, which toggle the loading,
 * empty and error layouts. Row clicks arrive through the item listener methods, which map an
 * adapter position to a product id from the last list the presenter delivered. The presenter is
 * detached in onDestroy.
 */
package com.quaroto.android.ui.wishlist;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.data.entity.WishlistItemEntity;
import com.quaroto.android.ui.product.ProductActivity;
import com.quaroto.android.ui.utils.ToastUtils;

import java.util.List;

public class WishlistActivity extends AppCompatActivity implements WishlistView,
        WishlistItemListener {


    RecyclerView recyclerView;
    WishlistPresenter presenter;
    WishlistAdapter adapter;
    /**
     * Last list passed to showWishlist; the listener methods index into it, and it is set before
     * the adapter that produces clicks exists.
     */
    List<WishlistItemEntity> wishlistItems;
    View loadingView;
    View emptyView;
    View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadingView = findViewById(R.id.layout_loading);
        emptyView = findViewById(R.id.layout_empty);
        errorView = findViewById(R.id.layout_error);

        recyclerView = findViewById(R.id.recyclerview);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Wishlist");


        // The application context must be a QuarotoApp, or these casts throw ClassCastException.
        this.presenter = new WishlistPresenterImpl(((QuarotoApp) getApplicationContext())
                .getStoreClient(), ((QuarotoApp) getApplicationContext())
                .getStoreSession());
        // Attach must come before getWishlist, because getWishlist immediately calls back into the
        // view.
        presenter.attach(this);

        presenter.getWishlist();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach in onCreate.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * ************************* WISHLIST ITEM LISTENER ********************************
     */

    @Override
    public void removeItem(int position) {
        // Positions index wishlistItems, the list from the latest showWishlist, which is the same
        // list the current adapter shows.
        presenter.removeFromWishlist(wishlistItems.get(position).getProductId());
    }

    @Override
    public void openProduct(int position) {
        startActivity(ProductActivity.createIntent(this, wishlistItems.get(position).getProductId()));
    }



    /**
     * ************************** WISHLIST VIEW *********************************
     */

    @Override
    public void showEmpty() {
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        errorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        // Only the overlay layouts are hidden here; the recycler view's own visibility is never
        // changed in this class.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showWishlist(List<WishlistItemEntity> items) {
        this.wishlistItems = items;
        // The layout manager is set only once, while every call builds a new adapter on the new
        // list.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        adapter = new WishlistAdapter(this, items, this);
        recyclerView.setAdapter(adapter);
    }

}
