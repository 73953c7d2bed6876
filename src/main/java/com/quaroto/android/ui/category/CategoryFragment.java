/*
 * Shows the products of one category as a paged list, or, when the category has child categories,
 * as one list grouped under label rows. The fragment is the view for a CategoryPresenter: it
 * creates and attaches the presenter in onViewCreated, asks it for products or child categories,
 * and gets the results through the CategoryView callbacks, which switch between the loading,
 * error, empty and list layouts. Row taps arrive through ProductActionListener and go to the
 * presenter by position in products, so that list must stay aligned with the adapter rows. Cart
 * changes go up to CategoryActivity for its badge and total, and the paged adapter asks for more
 * pages through PageStatus and StateListener.
 */
package com.quaroto.android.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.ui.PageStatus;
import app.paging.ui.StateListener;

import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.network.api.products.ProductsByCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.storage.WishlistStore;
import com.quaroto.android.ui.product.ProductActivity;
import com.quaroto.android.ui.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class CategoryFragment extends Fragment implements CategoryView, PageStatus, StateListener, ProductActionListener {
    /**
     * Read from the fragment arguments in onViewCreated; the empty default stays when there are no
     * arguments.
     */
    String categoryId = "";
    ArrayList<String> childCategoryIds;
    private RecyclerView recyclerView;
    private ConstraintLayout loadingLayout;
    private ConstraintLayout errorLayout;
    private ConstraintLayout emptyLayout;
    private TextView errorText, emptyText;
    private RequestManager glideManager;
    /**
     * Holds the rows behind every position the adapters report; in the child category view it also
     * holds null entries where the label rows sit.
     */
    private List<ProductEntity> products = new ArrayList<>();
    CategoryPresenter<CategoryFragment> presenter;

    CategoryProductAdapter productAdapter;
    ChildCategoryAdapter childAdapter;
    /**
     * Paging state is saved with the product list so a recreated fragment can resume at the same
     * page instead of reloading page 1.
     */
    private int totalPages=0,currentPage = 0;

    public CategoryFragment(){
    }

    /**
     * Arguments go in a Bundle, not constructor fields, because the framework recreates fragments
     * through the empty constructor and restores only the arguments.
     */
    public static CategoryFragment newInstance(String categoryId, ArrayList<String> childCategoryIds) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString("category_id", categoryId);
        if (childCategoryIds != null ) {
            Timber.d("Child category Ids in intent: %d", childCategoryIds.size());
        } else {
            Timber.d("No child categories in instance");
        }
        args.putStringArrayList("CHILD_CATEGORY_IDS", childCategoryIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        glideManager = Glide.with(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_category, container, false);
        recyclerView = root.findViewById(R.id.recyclerview);
        loadingLayout = root.findViewById(R.id.layout_loading);
        errorLayout = root.findViewById(R.id.layout_error);
        errorText = root.findViewById(R.id.text_error);
        emptyLayout = root.findViewById(R.id.layout_empty);
        emptyText = root.findViewById(R.id.text_empty);
        return root;
    }

    /**
     * Stops and detaches the presenter created in onViewCreated and unhooks the adapter from the
     * list before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        presenter.stop();
        presenter.detach();
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Rows read the cart quantity while binding, so rebinding every row on return picks up
     * quantities changed on other screens; the bottom total is refreshed too.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (productAdapter != null) {
            productAdapter.notifyDataSetChanged();
        }
        if (childAdapter != null) {
            childAdapter.notifyDataSetChanged();
        }
        updateCartTotal();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because products is always created as an ArrayList in this class.
        outState.putParcelableArrayList("products", (ArrayList<ProductEntity>)products);
        outState.putInt("CURRENT_PAGE",currentPage);
        outState.putInt("TOTAL_PAGES",totalPages);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments from newInstance, the fragment loads products for an empty id.
        categoryId = getArguments() != null ? getArguments().getString("category_id") : "";
            childCategoryIds = getArguments() != null ? getArguments().getStringArrayList("CHILD_CATEGORY_IDS") : null;
            // When the view is rebuilt on the same fragment, the previous presenter is stopped and
            // detached before a new one replaces it.
            if (presenter != null) {
                presenter.stop();
                presenter.detach();
            }
            presenter = new CategoryPresenterImpl<>(((QuarotoApp) getContext().getApplicationContext()).getStoreClient(), QuarotoApp.storeSession);
            presenter.attach(this);

            // setupAdapter reads the presenter's cart state and item width, so the presenter must
            // exist first.
            setupAdapter();

            // Restoring is tried only for plain categories; a child category view is always
            // rebuilt with a fresh loadChildCategories request. Saved products are appended with
            // their saved page numbers, and an empty saved list restarts at page 1.
            if (savedInstanceState != null && (childCategoryIds == null || childCategoryIds.size() == 0)) {
                List<ProductEntity> list = savedInstanceState.getParcelableArrayList("products");
                if (list != null && list.size() > 0) {
                    currentPage = savedInstanceState.getInt("CURRENT_PAGE");
                    totalPages = savedInstanceState.getInt("TOTAL_PAGES");
                    Timber.d("From saved instances - "+categoryId);
                    appendProducts(list,currentPage,totalPages);
                } else {
                    Timber.d("Fetching products- "+categoryId);
                    currentPage = 1;
                    totalPages = 1;
                    presenter.loadProducts(categoryId, 1);
                }
            } else if (childCategoryIds != null && childCategoryIds.size() > 0) {
                Timber.d("child categories exist- "+categoryId);
                presenter.loadChildCategories(childCategoryIds);
            } else {
                Timber.d("child categories null- "+categoryId);
                presenter.loadProducts(categoryId, 1);
            }

            emptyText.setText("No products found");
            presenter.start();
    }

    /**
     * Installs the paged product adapter; this fragment serves as its PageStatus for the page
     * count and its StateListener for loading the next page.
     */
    private void setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            productAdapter = new CategoryProductAdapter(glideManager, getContext(), presenter.getCartState(), presenter.getItemWidth(), this);
            recyclerView.setAdapter(productAdapter);
            recyclerView.setItemAnimator(null);
            productAdapter.setPagingEnabled(true);
        productAdapter.setPageStatus(this);
        productAdapter.setStateListener(this);
    }

    @Override
    public void onProductClicked(int position) {
        Intent intent = new Intent(getContext(), ProductActivity.class);
        intent.putExtra("source", "category");
        intent.putExtra("product_json", presenter.toJson(products.get(position)));
        startActivity(intent);
    }

    @Override
    public void onAddToCart(int position) {
        ProductEntity product = products.get(position);
        // Adds only when the product does not track stock or its cart quantity is still below the
        // stock. For example, 2 in the cart against a stock of 3 is added, while 3 against 3 shows
        // the toast.
        if ((product.trackQuantity() && product.currentQuantity < product.quantity()) || !product.trackQuantity()) {
            presenter.addToCart(position, products.get(position));
        } else {
            ToastUtils.show(getContext(), "No stock left", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Flattens the child categories into one list: each non-empty child gets a null placeholder
     * for its label row, then its products, and labels maps the placeholder index to the name of
     * its first product's category. For children with 2 and 3 products, the labels sit at 0 and 3
     * and the products at 1–2 and 4–6. Empty children are skipped and do not move the index, so it
     * stays aligned with products. If nothing remains, the empty layout shows.
     */
    @Override
    public void showChildCategories(List<ProductsByCategory> productsByCategoryList) {
        if(productsByCategoryList.size() > 0) {
            HashMap<Integer, String> labels = new HashMap<>();
            products = new ArrayList<>();
            int index = 0;
            for (ProductsByCategory category : productsByCategoryList) {
                if(category.products() == null || category.products().size() <= 0)
                    continue;

                Timber.d("Child category count: %s", category.products().size());
                products.add(null);
                products.addAll(category.products());
                labels.put(index, category.products().get(0).productCategoryId().name());
                Timber.d("%s %d", category.products().get(0).productCategoryId().name(), index);

                index = index + category.products().size() + 1;
            }
            if(products.size() > 0) {
                // The child adapter replaces the paged adapter on the list, but productAdapter
                // stays set, so onItemChanged and setCartState notify both adapters.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                childAdapter = new ChildCategoryAdapter(products, labels, glideManager, getContext(), presenter.getCartState(), presenter.getItemWidth(), this);
                recyclerView.setAdapter(childAdapter);
                recyclerView.setItemAnimator(null);
                emptyLayout.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            else{
                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        else{
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onItemChanged(int position) {
        Timber.tag("categoriestest").d("Notify item changed called");
        if (productAdapter != null) {
            productAdapter.notifyItemChanged(position);
        }
        if (childAdapter != null) {
            childAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Ignores positions outside products. It adds the product when the WishlistStore from
     * getCartState does not hold its id, and removes it otherwise.
     */
    @Override
    public void onToggleCart(int position) {
        if (position < 0 || position >= products.size()) {
            return;
        }
        String id = products.get(position).id();
        if (!presenter.getCartState().isInWishlist(id)) {
            presenter.addProductToCart(products.get(position), id, position);
        } else {
            presenter.removeFromCart(id, position);
        }
    }

    @Override
    public void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Timber.d("SetMessage called");
        ToastUtils.show(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    /**
     * Forwards to the host activity; the cast throws if this fragment is hosted anywhere other
     * than CategoryActivity.
     */
    @Override
    public void setCartCount(int count) {
        Timber.d("SetCartCount called");
        ((CategoryActivity)getActivity()).setCartCount(count);
    }
    @Override
    public void updateCartTotal() {
        ((CategoryActivity)getActivity()).updateTotal();
    }

    /**
     * page is the page just loaded and count is the total number of pages; both are kept for
     * getPageCount and for saved state. Page 1 replaces products and later pages append. If the
     * adapter already has rows when page 1 arrives, it is cleared and its page counter reset
     * before adding. A null or empty list shows the empty layout on any page.
     */
    @Override
    public void onProductsLoaded(List<ProductEntity> list, int page, int count) {
        totalPages = count;
        currentPage = page;
        if(list != null && list.size() > 0) {
            productAdapter.removeLoadingFooter();
            if (page == 1) {
                products.clear();
            }
            for (ProductEntity product : list) {
                products.add(product);
            }
            if(productAdapter.isEmpty() || page != 1) {
                Timber.d("Adapter empty , current page: "+page);
            productAdapter.addItems(list, false);
            }
            else{
                Timber.d("Adapter not empty , current page: "+page);
                productAdapter.setCurrentPage(0);
                productAdapter.clear();
                productAdapter.addItems(list, true);
            }
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
        else{
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Used when restoring saved state. It appends without clearing, passes the combined list to
     * the presenter through updateProducts, and sets the adapter to the saved page so paging
     * continues from there.
     */
    private void appendProducts(List<ProductEntity> list,int page,int count) {
        totalPages = count;
        currentPage = page;
        if(list != null && list.size() > 0) {
        for (ProductEntity product : list) {
            products.add(product);
        }
        presenter.updateProducts(products);
        Timber.d("Resetting pages - currentpage: "+page+ " totalpage: "+totalPages);
        productAdapter.setCurrentPage(page);
        Timber.d("After updating page no: "+ productAdapter.getCurrentPage());
        Timber.d("After updating status "+ productAdapter.getStatus());
        productAdapter.addItems(list, true);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }
        else{
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }



    /**
     * With reInstantiate false the list stays and the adapter shows the error; with true the full
     * error layout replaces the list. Code 3 selects the no-connection text, which only the full
     * layout displays.
     */
    @Override
    public void showError(int errCode, boolean reInstantiate) {
        String error = "OOPS! Something went wrong. Failed to load products.";
        if (errCode == 3) {
            error = "No internet connection!";
        }

        if (!reInstantiate) {
            productAdapter.showError(errCode);
        } else {
            errorText.setText(error);
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCartState(WishlistStore cartState) {
        if (productAdapter != null) {
            productAdapter.setCartState(cartState);
        }
        if (childAdapter != null) {
            childAdapter.setWishlistStore(cartState);
        }
    }

    /**
     * Decreases only when the product has at least one unit in the cart.
     */
    @Override
    public void onRemoveFromCart(int position) {
        if (products.get(position).currentQuantity > 0) {
            presenter.decreaseQuantity(position, products.get(position));
        }
    }

    /**
     * Reported to the paged adapter through PageStatus; it holds the total from the last load or
     * from restored state.
     */
    @Override
    public int getPageCount() {
        return totalPages;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Called by the paged adapter with the page number to fetch; the results come back through
     * onProductsLoaded.
     */
    @Override
    public void onStateChanged(int pageNo) {
        Timber.d("Load more - "+pageNo+" categoryId: "+categoryId);
        presenter.loadProducts(categoryId,pageNo);
    }
}
