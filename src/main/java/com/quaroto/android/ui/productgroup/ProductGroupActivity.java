/*
 * Shows the products of one product group in a RecyclerView, with loading, empty and error
 * layouts, a cart-total footer with a checkout button, and a cart-count badge in the toolbar.
 * onCreate reads the group id from the intent, builds a presenter from the app's store client and
 * session, attaches this activity as its view and asks it to load the group. The presenter answers
 * through the ProductGroupView methods such as setProducts, setTitle, setCartCount and
 * onItemChanged. Row taps arrive through ProductGroupItemListener as positions into the products
 * list, are stock-checked here where needed, and are forwarded to the presenter.
 */
package com.quaroto.android.ui.productgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.storage.WishlistStore;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.product.ProductActivity;
import com.quaroto.android.ui.search.SearchActivity;
import com.quaroto.android.ui.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public class ProductGroupActivity extends AppCompatActivity
        implements ProductGroupView, ProductGroupItemListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.layout_loading)
    View loadingStateLayout;
    @BindView(R.id.layout_empty)
    View emptyStateLayout;
    @BindView(R.id.layout_error)
    View errorStateLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView productsView;
    @BindView(R.id.text_total)
    TextView totalTextView;
    @BindView(R.id.checkout_button)
    Button checkoutButton;
    @BindView(R.id.footer)
    LinearLayout footerView;

    /**
     * Intent extra key that newIntent writes and loadGroupId reads.
     */
    public static final String GROUP_ID = "GROUP_ID";
    /**
     * Starts empty and is replaced only when setProducts receives a non-empty list; every listener
     * callback indexes into it by the adapter position.
     */
    private List<ProductGroupProductItemEntity> products = new ArrayList<>();
    /**
     * Created in setProducts, so it stays null until the first non-empty product list arrives;
     * onResume checks for that.
     */
    ProductGroupAdapter adapter;
    /**
     * Number drawn on the toolbar cart badge in onPrepareOptionsMenu; setCartCount invalidates the
     * menu so the new value is redrawn.
     */
    private int cartCount;
    ProductGroupPresenter presenter;
    private RequestManager glide;
    /**
     * Null when the intent carried no GROUP_ID extra, in which case onCreate shows the error
     * layout instead of loading.
     */
    String groupId;

    private void loadGroupId() {
        groupId = getIntent().getStringExtra(GROUP_ID);
    }

    /**
     * Leaves the footer alone; updateTotal is what makes it visible.
     */
    public void showProductsView() {
        errorStateLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
        loadingStateLayout.setVisibility(View.GONE);
        productsView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the live cart from the app's store session rather than from presenter state, so it can
     * be called again after any cart change.
     */
    @Override
    public void updateTotal() {
        Timber.d("Update total called");
        footerView.setVisibility(View.VISIBLE);
        CartEntity cart = ((QuarotoApp) getApplicationContext()).getStoreSession().getCart();
        int total = 0;
        // Shows 0 unless the cart has a total and at least one product. Otherwise the float total
        // is rounded half up, e.g. 249.5 becomes 250 and 249.4 becomes 249.
        if (cart.total() != null && cart.products() != null && cart.products().size() > 0) {
            total = Math.round(cart.total().floatValue());
        }
        totalTextView.setText("TOTAL: " + getString(R.string.currency_rupee, total));
    }

    /**
     * Only switches the state layouts; the product list and footer keep their current visibility.
     */
    @Override
    public void showError() {
        errorStateLayout.setVisibility(View.VISIBLE);
        emptyStateLayout.setVisibility(View.GONE);
        loadingStateLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        errorStateLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
        loadingStateLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Needs the adapter created by setProducts. The new store affects tints only when rows are
     * next bound.
     */
    @Override
    public void setCart(WishlistStore cart) {
        adapter.setCartProducts(cart);
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    /**
     * Refuses the add in two cases. The first is an explicit false availability flag; a null flag
     * means unknown and passes. The second is a tracked product whose stock is already covered by
     * the cart, e.g. stock 3 with 3 in the cart is refused while 2 in the cart is allowed.
     */
    @Override
    public void onAddToCart(int position) {
        if ((products.get(position).productEntity()).isAvailable() != null
                && !(products.get(position).productEntity()).isAvailable()) {
            ToastUtils.show(this, "No more stock available", Toast.LENGTH_SHORT);
        } else if ((products.get(position).productEntity()).trackQuantity() &&
                (products.get(position).productEntity()).quantity() <= presenter.getCartQuantity((products.get(position).productEntity()).id())) {
            ToastUtils.show(this, "No more stock available", Toast.LENGTH_SHORT);
        } else {
            presenter.addToCart(position, products.get(position).productEntity());
        }
    }

    /**
     * Removal needs no stock check and goes straight to the presenter.
     */
    @Override
    public void onRemoveFromCart(int position) {
        presenter.removeFromCart(position, products.get(position).productEntity());
    }

    @Override
    public void onItemChanged(int i) {
        Timber.tag("categoriestest").d("Notify item changed called");
        adapter.notifyItemChanged(i);
    }

    /**
     * Ignores negative or too-large positions. Otherwise it adds the product to the presenter's
     * wishlist store or removes it, depending on whether it is already there.
     */
    @Override
    public void onItemQuantityToggled(int position) {
        if (!(position < 0 || position >= products.size())) {
            String id = products.get(position).productEntity().id();
            if (!presenter.getCart().isInWishlist(id)) {
                presenter.addProduct(products.get(position).productEntity(), id, position);
            } else {
                presenter.removeProduct(id, position);
            }
        }
    }

    @Override
    public void setCartCount(int count) {
        cartCount = count;
        invalidateOptionsMenu();
    }

    @Override
    public void showEmpty() {
        errorStateLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);
        loadingStateLayout.setVisibility(View.GONE);
    }

    /**
     * Order matters here. Views must be bound before the toolbar is used. The presenter must be
     * attached before loadProductGroup so its callbacks reach this view. glide must exist before
     * loading because setProducts hands it to the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_group);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Products");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        presenter = new ProductGroupPresenterImpl(
                ((QuarotoApp) getApplicationContext()).getStoreClient(), ((QuarotoApp) getApplicationContext()).getStoreSession());
        presenter.attach(this);
        loadGroupId();
        showLoading();
        updateTotal();
        glide = Glide.with(this);
        if (groupId == null) {
            showError();
            showMessage("No product group to show");
        } else {
            presenter.loadProductGroup(groupId);
        }
        // Finishing here means that going back from the cart skips this screen.
        checkoutButton.setOnClickListener((view) -> {
            startActivity(new Intent(ProductGroupActivity.this, CartActivity.class));
            finish();
        });
    }


    /**
     * The menu supplies the action_search item and the cart item whose action view
     * onPrepareOptionsMenu fills in.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return true;
    }


    /**
     * Detaches first so that late presenter results no longer reach views of a destroyed activity;
     * clearing the adapter drops the RecyclerView's reference to it.
     */
    @Override
    public void onDestroy() {
        presenter.detach();
        productsView.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Handles search and up navigation, then still returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_search:
                startActivity(new Intent(getApplicationContext(), SearchActivity.class));
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the click listener is re-set and the badge
     * text is refreshed from cartCount every time.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        View cartAction = menu.findItem(R.id.cart).getActionView();
        TextView textView = cartAction.findViewById(R.id.count);
        cartAction.setOnClickListener((view -> startActivity(new Intent(this, CartActivity.class))));
        textView.setText(cartCount + "");
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Rebinding all rows makes the adapter re-read cart quantities from the session, and the total
     * is refreshed as well; before the first list arrives there is nothing to refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            updateTotal();
        }
    }

    /**
     * A null name keeps the "Products" title set in onCreate.
     */
    @Override
    public void setTitle(String categoryName) {
        if (categoryName != null) {
            getSupportActionBar().setTitle(categoryName);
        }
    }

    /**
     * The categoryId argument is stored under GROUP_ID and read back by loadGroupId.
     */
    public static Intent newIntent(Context context, String categoryId) {
        Intent intent = new Intent(context, ProductGroupActivity.class);
        intent.putExtra(GROUP_ID, categoryId);
        return intent;
    }

    @Override
    public void setProducts(List<ProductGroupProductItemEntity> products) {
        // A null or empty list shows the empty layout and keeps the previous products. A non-empty
        // list replaces the list and builds a new layout manager and adapter on each call. The
        // item animator is removed so that notifyItemChanged redraws a row without a change
        // animation.
        if (products != null && products.size() > 0) {
            this.products = products;
            showProductsView();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            productsView.setLayoutManager(linearLayoutManager);
            adapter = new ProductGroupAdapter(glide, this, presenter.getCart(), this);
            adapter.setHeaderEnabled(false);
            productsView.setItemAnimator(null);
            productsView.setAdapter(adapter);
            Timber.d("test" + " size = " + products.size());
            adapter.clear();
            adapter.addItems(products, false);
        } else {
            showEmpty();
        }
    }

    /**
     * Passes the product to ProductActivity as JSON made by the presenter, tagged with the source
     * "category".
     */
    @Override
    public void onOpenProduct(int position) {
        Intent intent = new Intent(this, ProductActivity.class);
        intent.putExtra("source", "category");
        intent.putExtra("product_json", presenter.toJson(products.get(position).productEntity()));
        startActivity(intent);
    }
}
