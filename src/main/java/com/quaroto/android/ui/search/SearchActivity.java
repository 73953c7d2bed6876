/*
 * Product search screen: the toolbar SearchView feeds text to the presenter, which debounces it
 * and returns results the activity shows in a paged ProductAdapter. The activity switches between
 * the loading, empty, error and search layouts. onCreate binds the views, attaches the presenter
 * and sets up the list. The SearchView exists only after onCreateOptionsMenu, so its listeners are
 * attached in onPrepareOptionsMenu. When the adapter needs another page it calls
 * presenter.loadPage, and showProducts appends the rows and records the total page count that
 * PageStatus reports back. Tapping a row serializes the product to JSON and opens ProductActivity.
 */
package com.quaroto.android.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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
import com.quaroto.android.ui.shop.ProductAdapter;

import java.util.List;

import timber.log.Timber;

public class SearchActivity extends AppCompatActivity implements SearchView2 {

  TextView emptyText;
  TextView errorText;
  RecyclerView recyclerView;
  ConstraintLayout searchLayout;
  ConstraintLayout loadingLayout;
  ConstraintLayout emptyLayout;
  ConstraintLayout errorLayout;

  private SearchPresenter<SearchActivity> presenter;

  private ProductAdapter adapter;

  private SearchView searchView;

  /**
   * This is the page count from the latest showProducts call, which PageStatus hands to the
   * adapter. It is 0 until the first results arrive.
   */
  private int totalPages = 0;

  private boolean hasQuery;

  /**
   * The search view that already carries the attach-state listener.
   */
  private SearchView attachListenedView;

  /**
   * This must run after setContentView, otherwise every findViewById returns null.
   */
  private void bindViews() {
    loadingLayout = findViewById(R.id.layout_loading);
    emptyLayout = findViewById(R.id.layout_empty);
    errorLayout = findViewById(R.id.layout_error);
    recyclerView = findViewById(R.id.recyclerview);
    errorText = findViewById(R.id.text_error);
    emptyText = findViewById(R.id.text_empty);
    searchLayout = findViewById(R.id.layout_search);
  }

  private void setupActionBar() {
    getSupportActionBar().setTitle("Search products");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // The empty-state text is fixed once here, and showEmpty only toggles visibility.
    emptyText.setText("No products found");
  }

  private void setupSearchListeners() {
    // onPrepareOptionsMenu can run many times. Comparing against the stored view means the attach
    // listener is added only once per SearchView instance, and a new instance gets its own.
    // setOnQueryTextListener replaces the previous listener, so repeating it adds no duplicates.
    if (attachListenedView != searchView) {
      attachListenedView = searchView;
      searchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
          Timber.d("onViewAttachedToWindow");
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
          Timber.d("onViewDetachedFromWindow");
          hasQuery = false;
        }
      });
    }
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String text) {
        // Both submitting and every keystroke push text to the presenter, which debounces and
        // de-duplicates it. Submitting "shoe" after typing it therefore starts no second search.
        presenter.setQuery(text);
        Timber.d("On query submitted");
        return true;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        if (!TextUtils.isEmpty(newText))
          hasQuery = true;
        presenter.setQuery(newText);
        Timber.d("On query changed");
        return true;
      }
    });
  }

  public void setupRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ProductAdapter(Glide.with(this));
    adapter.setPagingEnabled(true);
    // The page count is read each time the adapter asks, so it follows totalPages as showProducts
    // updates it.
    adapter.setPageStatus(new PageStatus() {
      @Override
      public int getPageCount() {
        return totalPages;
      }

      @Override
      public int getItemCount() {
        return 2;
      }
    });
    // The adapter supplies the page number, and the presenter fetches it using whichever query it
    // accepted last.
    adapter.setStateListener(page -> {
      presenter.loadPage(page);
    });
    recyclerView.setAdapter(adapter);

    adapter.setItemClickListener(new ItemClickListener() {
      @Override
      public void onItemClick(Item item, int position) {
        Intent intent = new Intent(getApplicationContext(), ProductActivity.class);
        intent.putExtra("source", "shop");
        // The clicked row's entry is cast to ProductEntity and serialized by the presenter.
        // ProductActivity receives it under "product_json", tagged with source "shop".
        intent.putExtra("product_json", presenter.toJson((ProductEntity) item.getItems().get(position)));
        startActivity(intent);
      }
    });
  }

  @Override
  public void hideAllStates() {
    // The recycler view is left untouched. The presenter calls this before showing a fresh result,
    // empty state or full-screen error.
    loadingLayout.setVisibility(View.GONE);
    errorLayout.setVisibility(View.GONE);
    searchLayout.setVisibility(View.GONE);
    emptyLayout.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    // Only the search and empty layouts are hidden here, so any error layout already showing keeps
    // its visibility.
    if (searchLayout.getVisibility() == View.VISIBLE)
      searchLayout.setVisibility(View.GONE);
    if (emptyLayout.getVisibility() == View.VISIBLE)
      emptyLayout.setVisibility(View.GONE);
    loadingLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmpty() {
    // The loading layout is not hidden here. The presenter calls hideAllStates first.
    searchLayout.setVisibility(View.GONE);
    emptyLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    bindViews();
    setupActionBar();
    presenter = new SearchPresenterImpl<>(((QuarotoApp)getApplicationContext()).getStoreClient());
    // Attaching starts the presenter's query subscription, so it happens before any text can be
    // entered.
    presenter.attach(this);
    setupRecyclerView();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search, menu);
    MenuItem item = menu.findItem(R.id.action_search);
    // onPrepareOptionsMenu dereferences this field, so it relies on this assignment having
    // happened first.
    searchView = (SearchView) item.getActionView();
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    presenter.detach();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    setupSearchListeners();
    // Expanding the field and focusing it lets the user type immediately, without tapping the
    // search icon.
    searchView.setIconifiedByDefault(false);
    searchView.requestFocus();
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public void hideLoadMore() {
    // Resetting the page to 0 and clearing the rows lets a new first page replace the previous
    // query's list instead of being appended to it.
    adapter.setCurrentPage(0);
    adapter.clear();
  }

  @Override
  public void showError(int code, boolean all) {
    // A true value for all shows the full-screen error layout with a message. Otherwise the
    // adapter is handed the code, and the rows already loaded stay in place.
    if (all) {
      // code 3 stands for a missing network connection
      if (code == 3) {
        errorText.setText("No internet connection. Please check your internet connection and retry.");
      } else {
        errorText.setText("Failed to load products");
      }
      errorLayout.setVisibility(View.VISIBLE);
    } else {
      adapter.showError(code);
    }
  }

  @Override
  public void showProducts(List<ProductEntity> productEntities, int totalPages) {
    // The list is made visible the first time results arrive.
    if (recyclerView.getVisibility() == View.GONE)
      recyclerView.setVisibility(View.VISIBLE);

    this.totalPages = totalPages;
    // The loading footer is removed before the new rows are appended.
    adapter.removeLoadingFooter();
    adapter.addItems(productEntities, false);
  }
}
