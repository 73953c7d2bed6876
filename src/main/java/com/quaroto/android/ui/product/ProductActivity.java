/*
 * Shows one product, lets the user pick a quantity and puts it in the cart. onCreate finds the
 * views and attaches a ProductPresenterImpl. It then either binds the JSON passed in the
 * "product_json" extra at once, or asks the presenter to fetch the product by "productId"; in that
 * case the presenter calls showProduct, which binds the same way. bindProduct reads the JSON as a
 * cart line when "source" is "cart" and as a catalogue product otherwise, and the stepper and cart
 * buttons then act on whichever of cartProduct or product was filled. The quantity lives in
 * amountText, which updateQuantity rewrites together with the total.
 */
package com.quaroto.android.ui.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.utils.ObliqueStrikeTextView;
import com.quaroto.android.ui.utils.ToastUtils;

import timber.log.Timber;

public class ProductActivity extends AppCompatActivity implements ProductView {
    LinearLayout changeQuantityLayout;
    TextView outOfStockText;
    View errorLayout;
    View loadingLayout;
    ImageView imageView;
    TextView nameText;
    TextView descriptionText;
    TextView totalText;
    /**
     * Struck-through compare-at price, made visible only when it differs from the selling price
     * after rounding and is above zero.
     */
    ObliqueStrikeTextView priceText;
    TextView amountText;
    ImageView subButton;
    ImageView addButton;
    Button addToCartButton;
    LinearLayout descriptionLayout;
    TextView sellingPriceText;
    LinearLayout priceLayout;
    RequestOptions imageRequestOptions;
    /**
     * Scratch copy of the chosen quantity; every click handler re-reads it from amountText first,
     * so amountText is what counts.
     */
    int quantity = 1;
    ProductPresenter<ProductActivity> presenter;
    /**
     * "cart" selects the cart-line binding; any other value, including the empty string used when
     * the extra is absent, binds as a product.
     */
    String source;
    /**
     * JSON of the item being shown; stays null until the presenter delivers it when the screen was
     * opened by id only.
     */
    String productJson, description;
    CartProductEntity cartProduct;
    ProductEntity product;
    /**
     * Whichever of cartProduct or product bindProduct filled; the plus and add-to-cart handlers
     * test its type to choose the product path or the cart-line path.
     */
    Object currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        errorLayout = findViewById(R.id.layout_error);
        loadingLayout = findViewById(R.id.layout_loading);
        imageView = findViewById(R.id.image);
        nameText = findViewById(R.id.name);
        descriptionText = findViewById(R.id.description);
        totalText = findViewById(R.id.text_total);
        priceText = findViewById(R.id.price);
        amountText = findViewById(R.id.amount);
        subButton = findViewById(R.id.sub);
        addButton = findViewById(R.id.add);
        addToCartButton = findViewById(R.id.add_to_cart);
        descriptionLayout = findViewById(R.id.description_layout);
        priceLayout = findViewById(R.id.layout_price);
        changeQuantityLayout = findViewById(R.id.layout_change_quantity);
        outOfStockText = findViewById(R.id.text_out_of_stock);
        sellingPriceText = findViewById(R.id.text_selling_price);

        // The presenter is attached before getProduct below is called, because the fetch callbacks
        // go through the attached view.
        presenter = new ProductPresenterImpl<>(((QuarotoApp) getApplicationContext()).getStoreClient(),
                QuarotoApp.storeSession);
        presenter.attach(this);
        presenter.start();

        imageRequestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // Images are decoded at most 400x400 pixels, and DATA keeps the downloaded source data in
        // the disk cache.
        imageRequestOptions = imageRequestOptions.override(400,400);


        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        // Falls back to "" because a switch on a null String throws NullPointerException in
        // bindProduct.
        if (source == null) {
            source = "";
        }

        productJson = intent.getStringExtra("product_json");
        // With no JSON extra the product is fetched by id, and binding happens later in
        // showProduct once the request succeeds.
        if (productJson == null) {
            String productId = intent.getStringExtra("productId");
            presenter.getProduct(productId);
        } else {
            bindProduct();
        }

        Timber.tag("test").d(productJson);
    }

    /**
     * Parses productJson according to source and fills prices, image, title, description and stock
     * state, then asks the presenter for the cart quantity, which comes back through
     * updateQuantity and also sets the total. Requires productJson to be non-null.
     */
    private void bindProduct() {
        priceLayout.setVisibility(View.VISIBLE);
        switch (source) {
            case "cart":
                cartProduct = presenter.parseCartProduct(productJson);
                QuarotoApp.analytics.trackViewCartItem(cartProduct);
                // The stepper starts at the cart line's selected quantity; updateQuantityFromCart
                // below may replace it with the value held in the session cart.
                amountText.setText(cartProduct.selectedQuantity()+"");
                int sellingPrice = 0;
                if (cartProduct.sellingPrice() != null) {
                    sellingPrice = Math.round(cartProduct.sellingPrice().floatValue());
                    // Example: selling 449.6 rounds to 450 and compare-at is 499, so 499 is shown
                    // struck through next to 450. If both round to the same figure, only the
                    // selling price is shown. This branch does not check which of the two is
                    // larger.
                    if (cartProduct.compareAtPrice() != null && sellingPrice != Math.round(cartProduct.compareAtPrice().floatValue())) {
                        // A compare-at price that rounds to 0 hides the struck price but still
                        // shows the selling price.
                        if (Math.round(cartProduct.compareAtPrice().floatValue()) > 0) {
                            priceText.setText(getResources().getString(R.string.currency_rupee, Math.round(cartProduct.compareAtPrice().floatValue())));
                            priceText.setTextStriked(true);
                            priceText.setVisibility(View.VISIBLE);
                        } else {
                            priceText.setVisibility(View.INVISIBLE);
                        }
                        sellingPriceText.setText(sellingPrice + "");
                        sellingPriceText.setVisibility(View.VISIBLE);
                    } else {
                        priceText.setVisibility(View.INVISIBLE);
                        sellingPriceText.setText(getResources().getString(R.string.currency_rupee,  Math.round(sellingPrice)));
                        sellingPriceText.setVisibility(View.VISIBLE);
                    }
                }

                // Only the first display image is loaded; with an empty list the image view is
                // left as it is.
                if (cartProduct.displayImage().size() > 0) {
                    Glide.with(this)
                            .load(cartProduct.displayImage().get(0).image())
                            .apply(imageRequestOptions)
                            .into(imageView);
                }

                setTitle(cartProduct.name());
                nameText.setText(cartProduct.name());
                if (cartProduct.description() != null) {
                    // HTML is flattened to plain text; a null description becomes "" so the check
                    // after the switch hides the block.
                    description = Html.fromHtml(cartProduct.description()).toString();
                } else {
                    description = "";
                }

                // A cart line counts as out of stock only when stock is tracked and the stock
                // quantity is zero or less.
                if (cartProduct.trackQuantity() && cartProduct.quantity() <= 0) {
                    setOutOfStock(true);
                } else {
                    setOutOfStock(false);
                }
                // The presenter looks this id up in the session cart and calls updateQuantity with
                // its selected quantity, or with 1 when the id is not in the cart.
                presenter.updateQuantityFromCart(cartProduct.productId());
                currentItem = cartProduct;
                break;

            default:
                product = presenter.parseProductJson(productJson);
                QuarotoApp.analytics.trackViewItem(product);

                // Seeded from currentQuantity, which addProductToCart sets on the product object
                // after a successful add.
                amountText.setText(product.currentQuantity+"");


                if (product.sellingPrice() != null) {
                    sellingPrice = Math.round(product.sellingPrice().floatValue());
                    if (product.compareAtPrice() != null && sellingPrice != Math.round(product.compareAtPrice().floatValue())) {
                        // Here the struck price is shown only when selling is not above
                        // compare-at; for example selling 600 with compare-at 500 shows just the
                        // 600 with the currency.
                        if (sellingPrice <= Math.round(product.compareAtPrice().floatValue())) {
                            if (Math.round(product.compareAtPrice().floatValue()) > 0) {
                                priceText.setText(getResources().getString(R.string.currency_rupee, Math.round(product.compareAtPrice().floatValue())));
                                priceText.setTextStriked(true);
                                priceText.setVisibility(View.VISIBLE);
                            } else {
                                priceText.setVisibility(View.INVISIBLE);
                            }
                            sellingPriceText.setText(sellingPrice + "");
                            sellingPriceText.setVisibility(View.VISIBLE);
                        } else {
                            priceText.setVisibility(View.INVISIBLE);
                            sellingPriceText.setText(getResources().getString(R.string.currency_rupee,  Math.round(sellingPrice)));
                            sellingPriceText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        priceText.setVisibility(View.INVISIBLE);
                        sellingPriceText.setText(getResources().getString(R.string.currency_rupee,  Math.round(sellingPrice)));
                        sellingPriceText.setVisibility(View.VISIBLE);
                    }
                }

                if (product.productImages().size() > 0) {
                    Glide.with(this)
                            .load(product.productImages().get(0).image())
                            .apply(imageRequestOptions)
                            .into(imageView);
                }

                setTitle(product.name());
                nameText.setText(product.name());
                if (product.description() != null) {
                    description = Html.fromHtml(product.description()).toString();
                } else {
                    description = "";
                }

                // An explicit isAvailable of false wins; a null one falls through to the stock
                // check. Example: tracked stock 3 with currentQuantity 5 counts as out of stock.
                if (product.isAvailable() != null && !product.isAvailable()) {
                    setOutOfStock(true);
                } else {
                    if (product.trackQuantity() && (product.quantity() <= 0 || product.quantity() < product.currentQuantity)) {
                        setOutOfStock(true);
                    } else {
                        setOutOfStock(false);
                    }
                }
                presenter.updateQuantityFromCart(product.id());
                currentItem = product;
                break;
        }

        // A description that is empty or only whitespace hides the whole description block.
        if (description.trim().isEmpty()) {
            descriptionLayout.setVisibility(View.GONE);
        } else {
            descriptionText.setText(description);
        }

        // The minus button never goes below 1 and leaves the value unchanged at 1.
        subButton.setOnClickListener(v -> {
            quantity = Integer.parseInt(amountText.getText().toString());
            if (quantity > 1) {
                quantity = quantity - 1;
                updateQuantity(quantity);
            }
        });

        // When stock is tracked the plus button stops at the stock level: with 5 chosen and stock
        // 5 it shows a toast and changes nothing. Untracked items have no upper limit.
        addButton.setOnClickListener(v -> {
            quantity = Integer.parseInt(amountText.getText().toString());
            if (currentItem instanceof ProductEntity) {
                if (product.trackQuantity() && quantity >= product.quantity()) {
                    ToastUtils.show(this, "No more stock", 0);
                    return;
                }
            } else {
                if (cartProduct.trackQuantity() && quantity >= cartProduct.quantity()) {
                    ToastUtils.show(this, "No more stock", 0);
                    return;
                }
            }
            quantity = quantity + 1;
            updateQuantity(quantity);
        });

        // Ignored while the out-of-stock label is visible; a product is added to the cart, while a
        // cart line gets its quantity updated, and on success the presenter closes the screen.
        addToCartButton.setOnClickListener(v -> {
            if (isOutOfStock()) {
                return;
            }
            if (currentItem instanceof ProductEntity){
                quantity = Integer.parseInt(amountText.getText().toString());
                presenter.addProductToCart(product, quantity);
            } else {
                quantity = Integer.parseInt(amountText.getText().toString());
                presenter.updateCartProduct(cartProduct, quantity);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the presenter's subscriptions before detaching keeps pending request callbacks
        // from reaching this destroyed activity.
        presenter.stop();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only sets productId, so a screen opened this way fetches the product and binds it through
     * the non-cart branch.
     */
    public static Intent createIntent(Context context, String productId) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("productId", productId);
        return intent;
    }

    @Override
    public void closeScreen() {
        onBackPressed();
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInfo(String message) {
        ToastUtils.show(this, message, 0);
    }

    public void setOutOfStock(boolean outOfStock) {
        if (outOfStock) {
            changeQuantityLayout.setVisibility(View.GONE);
            outOfStockText.setVisibility(View.VISIBLE);
        } else {
            changeQuantityLayout.setVisibility(View.VISIBLE);
            outOfStockText.setVisibility(View.GONE);
        }
    }

    /**
     * The out-of-stock state is read back from the label's visibility, which only setOutOfStock
     * changes.
     */
    public boolean isOutOfStock() {
        if (outOfStockText.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, 0);
    }

    @Override
    public void updateQuantity(int quantity) {
        amountText.setText(quantity+"");
        int total = 0;

        if(product != null) {
            if (product.sellingPrice() != null) {
                total = Math.round(product.sellingPrice().floatValue() * quantity);
            }
        } else if (cartProduct != null){
            if (cartProduct.sellingPrice() != null) {
                total = Math.round(cartProduct.sellingPrice().floatValue() * quantity);
            }
        }

        totalText.setText(getString(R.string.currency_rupee, total));    }

    @Override
    public void showProduct(String productJson) {
        this.productJson = productJson;
        bindProduct();
    }
}
