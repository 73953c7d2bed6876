/*
 * Tests CategoryActivity as a signed-in customer reaches it from the home screen's Chicken cell.
 * Each tab holds a fragment whose list shows the category's products a page at a time, and
 * Seafood's list is split into sections by child category. The list rows change the cart quantity,
 * toggle the wishlist heart and hide the quantity control when a product is out of stock. The cart
 * and wishlist are read back from the server and compared with the screen.
 */
package com.quaroto.android.ui.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ImageViewCompat;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quaroto.android.R;
import com.quaroto.android.ui.CatalogAppTest;
import com.quaroto.android.ui.home.HomeActivity;
import com.welsaren.storesdk.model.cart.CartEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest extends CatalogAppTest {

    /**
     * Category ids from the seed data, matched against each tab fragment's category_id argument.
     */
    static final String CHICKEN = "64c000000000000000000001";
    static final String SEAFOOD = "64c000000000000000000003";

    private CategoryActivity activity;

    /** Signed in (the rows read the session's cart): Home -> the Chicken cell. */
    @Before
    public void openChicken() {
        signIn();
        HomeActivity home = home();
        ((View) findByText(home.getWindow().getDecorView(), "Chicken").getParent()).performClick();
        activity = next(home, CategoryActivity.class);
    }

    private RecyclerView list(String categoryId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Each fragment is expected to carry a category_id argument. The first tab that
            // matches gives the list.
            if (categoryId.equals(f.getArguments().getString("category_id"))) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no tab for " + categoryId);
    }

    private String total(CartEntity cart) {
        // Builds the expected text from the app's own currency_rupee format and the rounded cart
        // total, rather than from a literal.
        return activity.getString(R.string.currency_rupee, Math.round(cart.total()));
    }

    @Test
    public void browseCategoryTabsPageByPageAndChangeTheCartFromTheList() {
        assertEquals("Chicken", activity.getSupportActionBar().getTitle());
        RecyclerView chicken = list(CHICKEN);
        assertEquals(10, chicken.getAdapter().getItemCount());
        assertEquals("Chicken Curry Cut", text(chicken, 0, R.id.title));
        // Asking for row 9, the last of the first ten, loads the next page: 10 + 2 rows gives 12.
        row(chicken, 9); // the end of page 1 brings page 2
        assertEquals(12, chicken.getAdapter().getItemCount());
        assertEquals("Whole Chicken", text(chicken, 11, R.id.title));

        click(chicken, 0, R.id.add);
        // Two taps on add give one cart line of quantity 2. click moves the clock between them, so
        // the second tap is not ignored.
        click(chicken, 0, R.id.add);
        CartEntity cart = serverCart();
        assertEquals(1, cart.products().size());
        assertEquals(2, cart.products().get(0).selectedQuantity());
        assertEquals("2", text(chicken, 0, R.id.amount));
        TextView total = activity.findViewById(R.id.text_total);
        assertEquals(total(cart), total.getText().toString());
        TextView badge = activity.<Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.cart).getActionView().findViewById(R.id.count);
        // One line of quantity 2 shows 1, so the badge counts cart lines, not units.
        assertEquals("1", badge.getText().toString());
        click(chicken, 0, R.id.sub);
        cart = serverCart();
        assertEquals(1, cart.products().get(0).selectedQuantity());
        assertEquals("1", text(chicken, 0, R.id.amount));
        // A sub tap that lowers the quantity is reported with the removal toast.
        assertEquals("Item Removed from Cart Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(total(cart), total.getText().toString());

        // Seafood has the children Fish (5 products) and Prawns (3): a section each
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        assertEquals("Seafood", activity.getSupportActionBar().getTitle());
        RecyclerView seafood = list(SEAFOOD);
        // Fish header + 5 products + Prawns header + 3 products = 10 rows, so the Prawns header
        // sits at index 1 + 5 = 6.
        assertEquals(10, seafood.getAdapter().getItemCount());
        assertEquals("Fish", text(seafood, 0, R.id.text_header));
        assertEquals("Seer Fish Steaks", text(seafood, 1, R.id.title));
        assertEquals("Prawns", text(seafood, 6, R.id.text_header));
    }

    private int heartColour(RecyclerView list, int position) {
        ImageView heart = row(list, position).findViewById(R.id.image_add_to_wishlist);
        // The heart's state is read from its tint colour: red when the product is on the wishlist,
        // gray when it is not.
        return ImageViewCompat.getImageTintList(heart).getDefaultColor();
    }

    @Test
    public void theHeartAddsToAndRemovesFromTheWishlist() {
        RecyclerView chicken = list(CHICKEN);
        click(chicken, 1, R.id.image_add_to_wishlist);
        assertEquals(List.of("64d000000000000000000002"), serverWishlist());
        assertEquals(ContextCompat.getColor(activity, R.color.cb_errorRed), heartColour(chicken, 1));
        click(chicken, 1, R.id.image_add_to_wishlist);
        assertTrue(serverWishlist().isEmpty());
        assertEquals(ContextCompat.getColor(activity, R.color.gray), heartColour(chicken, 1));
    }

    @Test
    public void aProductOutOfStockOffersNoQuantity() {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(3).select();
        idle();
        RecyclerView eggs = list("64c000000000000000000006");
        // Index 1 of the eggs tab is the product with stock 0. Index 0 is in stock and still
        // offers the quantity control.
        assertEquals("Country Eggs (Pack of 6)", text(eggs, 1, R.id.title)); // stock 0
        assertEquals(View.VISIBLE, row(eggs, 1).findViewById(R.id.text_out_of_stock).getVisibility());
        assertEquals(View.GONE, row(eggs, 1).findViewById(R.id.layout_change_quantity).getVisibility());
        assertEquals(View.VISIBLE, row(eggs, 0).findViewById(R.id.layout_change_quantity).getVisibility());
    }
}
