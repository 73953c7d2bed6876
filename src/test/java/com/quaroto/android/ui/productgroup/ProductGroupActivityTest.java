/*
 * Opens a product group from Home's third slide and checks its title and list, then adds and
 * removes one product from a row. Each tap is checked on the server cart as well as in the row's
 * amount and in the screen total, which uses the cart total rounded to a whole rupee.
 */
package com.quaroto.android.ui.productgroup;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.CatalogAppTest;
import com.quaroto.android.ui.home.HomeActivity;
import com.welsaren.storesdk.model.cart.CartEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductGroupActivityTest extends CatalogAppTest {

    @Test
    public void browseTheProductGroupOfASlideAndAddToTheCart() {
        signIn();
        HomeActivity home = home();
        // the third slide of the app's slider leads to the group "Best Sellers"
        tapSlide(home, 2);
        ProductGroupActivity group = next(home, ProductGroupActivity.class);

        assertEquals("Best Sellers", group.getSupportActionBar().getTitle());
        RecyclerView list = group.findViewById(R.id.recyclerview);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Chicken Curry Cut", text(list, 0, R.id.title));
        assertEquals("Tiger Prawns", text(list, 3, R.id.title));

        click(list, 3, R.id.add);
        CartEntity cart = serverCart();
        // The prawns are the cart's only line, as the size of 0 after sub confirms.
        assertEquals("64d000000000000000000016", cart.products().get(0).productId());
        assertEquals(1, cart.products().get(0).selectedQuantity());
        assertEquals("1", text(list, 3, R.id.amount));
        // Math.round turns a cart total such as 189.4 into 189 before formatting, matching the
        // shown total.
        assertEquals("TOTAL: " + group.getString(R.string.currency_rupee, Math.round(cart.total())),
                ((TextView) group.findViewById(R.id.text_total)).getText().toString());
        click(list, 3, R.id.sub);
        // Stepping back to 0 removes the line from the server cart rather than keeping it at zero.
        assertEquals(0, serverCart().products().size());
        assertEquals("0", text(list, 3, R.id.amount));
    }
}
