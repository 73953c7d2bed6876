/*
 * Screen that lists products from the store with paging. onCreate builds the adapter, attaches the
 * presenter and requests page 1. The presenter calls back into the view methods, which switch
 * between the loading, list and error layouts. When the adapter asks for more, its state listener
 * forwards the page number to the presenter. Tapping a row opens the product screen with that
 * product serialised to JSON. The total page count from the latest result is kept in a field,
 * which the adapter reads through its PageStatus.
 */
package com.quaroto.android.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.Item;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PageStatus;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.bumptech.glide.Glide;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.product.ProductActivity;

import java.util.List;

public class ShopActivity extends AppCompatActivity implements ShopView {

    ConstraintLayout loadingLayout;
    ConstraintLayout errorLayout;
    RecyclerView recyclerView;
    TextView errorText;

    private ProductAdapter adapter;
    private ShopPresenter<ShopActivity> presenter;
    /**
     * Total page count reported by the last successful load; it stays 0 until the first page
     * arrives.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        setTitle("Shop");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingLayout = findViewById(R.id.layout_loading);
        ConstraintLayout emptyLayout = findViewById(R.id.layout_empty);
        errorLayout = findViewById(R.id.layout_error);
        recyclerView = findViewById(R.id.recyclerview);
        errorText = findViewById(R.id.text_error);

        // The application context must be a QuarotoApp, or this cast throws ClassCastException.
        presenter = new ShopPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient());
        // The adapter has to exist before any load starts, because showProducts and showError
        // write to it as soon as results arrive.
        setupRecyclerView();
        // Attaching comes before loadProducts because the presenter's callbacks use the view it
        // stores during attach.
        presenter.attach(this);
        presenter.start();
        // Pages are numbered from 1, and page 1 is the one the presenter treats as the initial
        // load, with full-screen loading and error states.
        presenter.loadProducts(1);
    }

    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAdapter(Glide.with(this));
        adapter.setPagingEnabled(true);
        adapter.setPageStatus(new PageStatus() {
            @Override
            public int getPageCount() {
                return page;
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        // The adapter supplies the page number to fetch; results come back through showProducts or
        // showError.
        adapter.setStateListener(pageNo -> {
            presenter.loadProducts(pageNo);
        });
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(Item item, int position) {
                Intent intent = new Intent(ShopActivity.this, ProductActivity.class);
                intent.putExtra("source", "shop");
                // The tapped product is passed as a JSON string, together with a "source" extra
                // marking the shop as its origin.
                intent.putExtra("product_json", presenter.toJson((ProductEntity) item.getItems().get(position)));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop clears pending requests first, so no callback reaches the view after it is
        // detached.
        presenter.stop();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProducts(List<ProductEntity> products, int totalPages) {
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Stored so the PageStatus given to the adapter reports the latest total.
        this.page = totalPages;
        // The footer is removed before the new page is appended.
        adapter.removeLoadingFooter();
        adapter.addItems(products,false);
    }

    @Override
    public void showError(int errorType, boolean showMainErrorLayout) {
        // Initial-load failures replace the screen with the error layout; failures on later pages
        // are shown inside the list by the adapter.
        if (showMainErrorLayout) {
            if (errorType == 3) {
                errorText.setText("No internet connection. Please check your internet connection and retry.");
            } else {
                errorText.setText("Failed to load products");
            }
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            adapter.showError(errorType);
        }
    }

}
