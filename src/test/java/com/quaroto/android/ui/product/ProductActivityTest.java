/*
 * Opens the product screen from three places (the shop's list, a cart line and a home slide
 * carrying only an id) and checks the quantity stepper, the total and what reaches the server
 * cart. The cart step depends on the shop step, because the cart line is the one added from the
 * shop and so starts at 3. A second test removes selling_price from a product's JSON and starts
 * the screen with it directly, to show the screen still opens.
 */
package com.quaroto.android.ui.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quaroto.android.R;
import com.quaroto.android.ui.CatalogAppTest;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.shop.ShopActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsaren.storesdk.model.cart.CartProductEntity;
import com.welsaren.storesdk.model.product.ProductEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductActivityTest extends CatalogAppTest {

    /**
     * A view id that is not a TextView throws ClassCastException here.
     */
    private static String shown(ProductActivity product, int id) {
        return ((TextView) product.findViewById(id)).getText().toString();
    }

    private static void tap(ProductActivity product, int id, int times) {
        // Clicks run back to back and idle runs once after all of them, so assertions see only the
        // final state.
        for (int i = 0; i < times; i++) product.findViewById(id).performClick();
        idle();
    }

    private static CartProductEntity serverLine(String productId) {
        // get() throws NoSuchElementException if the server cart has no line for the id, which
        // fails the test.
        return serverCart().products().stream().filter(p -> p.productId().equals(productId)).findFirst().get();
    }

    @Test
    public void viewAProductAndSetItsQuantityFromAListTheCartAndAnId() {
        signIn();
        HomeActivity home = home();

        // from the shop's list
        openFromDrawer(home, R.id.nav_shop);
        ShopActivity shop = next(home, ShopActivity.class);
        click(shop.findViewById(R.id.recyclerview), 0, 0);
        ProductActivity product = next(shop, ProductActivity.class);
        assertEquals("Chicken Curry Cut", shown(product, R.id.name));
        // Opened from the list the stepper starts at 1, so two adds make 3.
        assertEquals("1", shown(product, R.id.amount));
        tap(product, R.id.add, 2);
        assertEquals("3", shown(product, R.id.amount));
        // 3 × 189 = 567, formatted with the same currency string the screen uses.
        assertEquals(product.getString(R.string.currency_rupee, 3 * 189), shown(product, R.id.text_total));
        tap(product, R.id.add_to_cart, 1);
        assertEquals(3, serverLine("64d000000000000000000001").selectedQuantity());
        assertEquals("Product Updated in Cart", ShadowToast.getTextOfLatestToast());
        // Adding to the cart finishes the product screen, leaving Home open for the next step.
        assertTrue(product.isFinishing());

        // from the cart: the line's quantity, set anew
        home.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.cart).getActionView().performClick();
        CartActivity cart = next(home, CartActivity.class);
        click(cart.findViewById(R.id.recyclerview), 0, R.id.product);
        product = next(cart, ProductActivity.class);
        assertEquals("Chicken Curry Cut", shown(product, R.id.name));
        // From the cart the stepper shows the line's quantity, 3, rather than 1.
        assertEquals("3", shown(product, R.id.amount));
        tap(product, R.id.sub, 1);
        tap(product, R.id.add_to_cart, 1);
        // 3 − 1 = 2 replaces the line's quantity instead of adding to it.
        assertEquals(2, serverLine("64d000000000000000000001").selectedQuantity());

        // from a bare id (the slide of a product): the stepper stops at the stock of 50
        tapSlide(home, 1);
        product = next(home, ProductActivity.class);
        assertEquals("Tiger Prawns", shown(product, R.id.name));
        // 55 taps against a stock of 50 stop at 50 and leave the no-stock toast as the latest one.
        tap(product, R.id.add, 55);
        assertEquals("50", shown(product, R.id.amount));
        assertEquals("No more stock", ShadowToast.getTextOfLatestToast());
        tap(product, R.id.add_to_cart, 1);
        assertEquals(50, serverLine("64d000000000000000000016").selectedQuantity());
    }

    @Test
    public void aProductWithoutASellingPriceOpens() {
        signIn();
        home();
        // get(0) takes the first product the client returns for the id.
        ProductEntity listed = app().getStoreClient().getProduct("64d000000000000000000001").blockingGet().getData().get(0);
        JsonObject json = JsonParser.parseString(app().getStoreClient().toJson(listed, ProductEntity.class)).getAsJsonObject();
        json.remove("selling_price");
        // The screen is started with the source and product_json extras, the JSON lacking
        // selling_price.
        Intent intent = new Intent(app(), ProductActivity.class).putExtra("source", "shop").putExtra("product_json", json.toString());
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        idle();
        assertEquals("Chicken Curry Cut", shown(product, R.id.name));
    }
}
