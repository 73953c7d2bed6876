/*
 * Shows the cart list, the total and the discount state, and passes user actions to the cart
 * presenter. onResume reads the stored cart and then asks the presenter for a fresh one. The
 * presenter answers with showCartItems, which builds a new CartAdapter ending in a null row, and
 * then showCart, which stores the cart and refreshes the total, the buttons and the empty view
 * through updateCartViews. Quantity buttons go to addItem or decreaseQuantity, and deletions pass
 * through a confirmation dialog using the selectedProduct/selectedPosition pair. The presenter is
 * attached in onCreate and stopped and detached in onDestroy.
 */
package com.quaroto.android.ui.cart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.common.DiscountEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.cart.adapter.CartAdapter;
import com.quaroto.android.ui.cart.discount.ApplyDiscountDialog;
import com.quaroto.android.ui.checkout.CheckoutActivity;
import com.quaroto.android.ui.product.ProductActivity;
import com.quaroto.android.ui.shop.ShopActivity;
import com.quaroto.android.ui.utils.ToastUtils;

import java.util.List;

import timber.log.Timber;

public class CartActivity extends AppCompatActivity implements CartView, DiscountRequestListener {

  CartPresenter<CartActivity> presenter;
  CartAdapter adapter;
  Button checkoutButton;
  LinearLayout progressLayout;
  StoreSession cartStorage;

  /**
   * Row chosen for deletion, set just before the confirmation dialog opens. It is cleared to
   * null/-1 once removal is requested; cancelling leaves it set until the next selection
   * overwrites it.
   */
  private CartProductEntity selectedProduct;
  private int selectedPosition;
  /**
   * Last cart seen: read from the session in onResume and replaced in showCart. Most discount and
   * total logic reads it.
   */
  private CartEntity cart;

  private TextView totalView;
  private TextView includesDeliveryView;
  private LinearLayout emptyView;
  private RecyclerView recyclerView;

  /**
   * Does nothing without a selection. The row itself is removed later in removeItem, matched by
   * product when the server answers.
   */
  private void removeSelectedProduct() {
    if (selectedProduct == null) return;

    presenter.deleteItem(selectedProduct, selectedPosition);
    // Cleared before the answer arrives, so a second confirm without a new selection sends
    // nothing.
    setSelectedProduct(null, -1);
  }

  private void setSelectedProduct(CartProductEntity product, int position) {
    this.selectedProduct = product;
    this.selectedPosition = position;
  }

  /**
   * DELETE removes the selected row; CANCEL only closes the dialog.
   */
  private void showDeleteConfirmation() {

    StringBuilder msg = new StringBuilder();
    msg.append("Do you want want to remove this product from cart?");

    new AlertDialog.Builder(this)
        .setTitle("Confirm deletion")
        .setMessage(msg)
        .setPositiveButton("DELETE", (DialogInterface dialog, int which) -> removeSelectedProduct())
        .setNegativeButton("CANCEL", (DialogInterface dialog, int which) -> dialog.cancel())
        .create()
        .show();
  }

  /**
   * Refreshes totals and visibility from cart. Example: a total of 249.6 with products present
   * shows the R.string.Rs text, a space and 250. A null total or an empty product list shows 0.
   */
  private void updateCartViews() {
    Timber.d("Cart entity total: " + cart.total());

    int totalAmount = ((cart.total() != null) && (cart.products() != null) && cart.products().size() > 0)
        ? Math.round(cart.total())
        : 0;
    totalView.setText(getText(R.string.Rs) + " " + totalAmount);

    if (cart != null) {
      // The delivery note is shown only for a positive delivery cost; INVISIBLE keeps its layout
      // space.
      if (cart.deliveryData() != null
          && cart.deliveryData().deliveryCost() != null
          && cart.deliveryData().deliveryCost() > 0) {
        Timber.d("Cart total: " + cart.total());
        includesDeliveryView.setVisibility(View.VISIBLE);
      } else {
        includesDeliveryView.setVisibility(View.INVISIBLE);
      }
    } else {
      includesDeliveryView.setVisibility(View.INVISIBLE);
    }

    if (cart.products() != null && cart.products().size() > 0) {
      checkoutButton.setEnabled(true);
    } else {
      checkoutButton.setEnabled(false);
    }

    if (cart.products() != null && cart.products().size() > 0) {
      emptyView.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      recyclerView.setVisibility(View.GONE);
      emptyView.setVisibility(View.VISIBLE);
    }

    // adapter is null until showCartItems has received a non-empty list; until then the discount
    // display is skipped.
    if (adapter == null) return;

    // Every applied discount is checked here, as in showCartItems.
    boolean discountApplied = false;
    if (cart.discountsApplied() != null) {
      for (DiscountEntity discount : cart.discountsApplied()) {
        if (discount.isValid()) {
          discountApplied = true;
          break;
        }
      }
    }
    if (discountApplied) {
      // The discount value is rounded half up, so 12.5 shows as 13.
      adapter.setDiscount(true, Math.round(cart.discountValue()));
    } else {
      adapter.setDiscount(false, 0);
    }
  }

  public void showDiscountDialog() {
    ApplyDiscountDialog dialog = new ApplyDiscountDialog();
    dialog.show(getSupportFragmentManager(), "DISCOUNT_DIALOG");
  }

  @Override
  public void hideProgress() {
    progressLayout.setVisibility(View.GONE);
  }

  @Override
  public void showShortMessage(String value) {
    ToastUtils.show(this, value, Toast.LENGTH_SHORT);
  }

  @Override
  public void showProgress() {
    progressLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLongMessage(String value) {
    ToastUtils.show(this, value, Toast.LENGTH_LONG);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cart);

    setTitle("Your Cart");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Shared session store; the presenter writes every changed server cart back here.
    cartStorage = ((QuarotoApp) getApplicationContext())
        .getStoreSession();

    progressLayout = findViewById(R.id.progress_layout);
    // Stays visible until showCartItems hides it.
    progressLayout.setVisibility(View.VISIBLE);

    LinearLayout minValueLayout = findViewById(R.id.layout_minimum_value);
    includesDeliveryView = findViewById(R.id.text_includes_delivery);

    presenter = new CartPresenterImpl<>(
        ((QuarotoApp) getApplicationContext())
            .getStoreClient(),
        cartStorage);
    presenter.attach(this);
    // start does nothing in the presenter; the first load happens in onResume through getCart.
    presenter.start();

    totalView = findViewById(R.id.text_total);
    checkoutButton = findViewById(R.id.checkout_button);
    emptyView = findViewById(R.id.empty);
    recyclerView = findViewById(R.id.recyclerview);

    recyclerView.setNestedScrollingEnabled(false);
    // Without an item animator, row changes and removals appear immediately.
    recyclerView.setItemAnimator(null);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));

    Button gotoShop = findViewById(R.id.continue_shopping);

    checkoutButton.setOnClickListener(
        view -> {
          // Uses the last cart seen, which may be the stored one until the presenter answers.
          if (cart.products().size() > 0) {
            QuarotoApp.analytics
                .trackBeginCheckout(cart);
            startActivity(new Intent(CartActivity.this, CheckoutActivity.class));
          } else {
            ToastUtils.show(getApplicationContext(), "Please add items to cart to proceed.", Toast.LENGTH_SHORT);
          }
        });

    gotoShop.setOnClickListener(
        (View v) -> {
          startActivity(new Intent(CartActivity.this, ShopActivity.class));
          // Finishing removes the cart screen from the back stack.
          finish();
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.stop();
    presenter.detach();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // There is only one case, so the missing break is harmless; home still falls through to the
    // super call after onBackPressed.
    switch (item.getItemId()) {
      case android.R.id.home:
        {
          onBackPressed();
        }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The stored cart is the working state until getCart answers and showCart replaces it.
    cart = cartStorage.getCart();
    presenter.getCart();
  }

  @Override
  public void onDiscountRemoved() {
    showLongMessage("Discount code removed");
    adapter.setDiscount(false, 0);
    updateCartViews();
  }

  @Override
  public void removeItem(CartProductEntity product) {
    // The row is looked up by product and variant when the answer comes, as an earlier delete may
    // have moved it since the request was sent.
    for (int position = 0; position < adapter.getItems().size(); position++) {
      CartProductEntity item = adapter.getItems().get(position);
      // The trailing null row is skipped by the null check. Only the first match is removed, and
      // nothing changes when no row matches.
      if (item != null && item.productId().equals(product.productId())
          && TextUtils.equals(item.selectedProductVariantId(), product.selectedProductVariantId())) {
        adapter.removeItem(position);
        return;
      }
    }
  }

  /**
   * Null or empty codes are dropped without a message.
   */
  public void applyDiscountCode(String code) {
    if ((code != null) && (code.length() > 0)) presenter.applyDiscount(code);
  }

  @Override
  public void onApplyDiscountRequested() {
    if (cart.discountsApplied() != null) {
      boolean discountApplied = false;
      for (DiscountEntity discount : cart.discountsApplied()) {
        if (discount.isValid()) {
          discountApplied = true;
          adapter.setDiscount(true, Math.round(cart.discountValue()));
          break;
        }
      }

      if (!discountApplied) {
        showDiscountDialog();
      } else {
        presenter.removeDiscounts();
      }
    } else {
      showDiscountDialog();
    }
  }

  @Override
  public void showCart(CartEntity cart) {
    this.cart = cart;
    updateCartViews();
  }

  @Override
  public void updateItem(CartEntity cart, int position, String productId) {
    adapter.replaceProduct(cart.products(), position, productId);
    adapter.notifyItemChanged(position);
  }

  @Override
  public void showCartItems(CartEntity cartEntity) {

    hideProgress();
    List<CartProductEntity> productList = cartEntity.products();

    if (productList.size() > 0) {

      // Changes the entity's own list in place. The presenter passes this same entity to showCart
      // next, so the product count seen there includes the null row.
      productList.add(null);
      adapter = new CartAdapter(productList, this, new CartItemListener() {
        @Override
        public void onDeleteClicked(int position) {
          // position indexes the adapter list, which matches the product order when the adapter is
          // built.
          setSelectedProduct(adapter.getItems().get(position), position);
          showDeleteConfirmation();
        }

        @Override
        public void onItemClicked(int position) {
          Intent intent = new Intent(CartActivity.this, ProductActivity.class);
          // The row is serialized to JSON through the presenter; the "source" extra marks that the
          // product screen was opened from the cart.
          intent.putExtra("product_json", presenter.toJson(adapter.getItems().get(position)));
          intent.putExtra("source", "cart");

          startActivity(intent);
        }

        @Override
        public void onIncreaseClicked(int position) {
          presenter.addItem(position, adapter.getItems().get(position));
        }

        @Override
        public void onDecreaseClicked(int position) {
          // A quantity of 1 goes through the delete confirmation instead of a decrement.
          if (adapter.getItems().get(position).selectedQuantity() == 1) {
            setSelectedProduct(adapter.getItems().get(position), position);
            showDeleteConfirmation();
          } else {
            // User is trying to remove product from cart
            presenter.decreaseQuantity(position, adapter.getItems().get(position));
          }
        }
      });

      // Same discount rule as updateCartViews: any valid applied discount turns the discount row
      // on.
      if (cartEntity.discountsApplied() != null) {
        boolean discountApplied = false;
        for (DiscountEntity discount : cartEntity.discountsApplied()) {
          if (discount.isValid()) {
            discountApplied = true;
            adapter.setDiscount(true, Math.round(cartEntity.discountValue()));
            break;
          }
        }
        if (!discountApplied) {
          adapter.setDiscount(false, 0);
        }
      } else {
        adapter.setDiscount(false, 0);
      }
      // The adapter is fully notified before it is attached.
      adapter.notifyDataSetChanged();
      recyclerView.setAdapter(adapter);
    }
    progressLayout.setVisibility(View.GONE);
  }

  @Override
  public void onDiscountApplied(DiscountEntity discount) {
    showLongMessage("Discount code applied");
    adapter.setDiscount(true, Math.round(cart.discountValue()));
    updateCartViews();
  }
}
