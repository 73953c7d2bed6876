/*
 * Checks that the shop screen, opened from the home drawer, shows the 26-product catalogue ten at
 * a time and loads the next page once a row near the end of the list is reached.
 */
package com.quaroto.android.ui.shop;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.CatalogAppTest;
import com.quaroto.android.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest extends CatalogAppTest {

    @Test
    public void browseAllProductsPageAfterPage() {
        HomeActivity home = home();
        openFromDrawer(home, R.id.nav_shop);
        ShopActivity shop = next(home, ShopActivity.class);
        assertEquals("Shop", shop.getTitle());
        RecyclerView list = shop.findViewById(R.id.recyclerview);
        assertEquals(11, list.getAdapter().getItemCount()); // 10 of 26 products, and the footer of the next page
        assertEquals("Chicken Curry Cut", text(list, 0, R.id.title));
        // After row 9, the last product of the first page, is reached, the count rises to 21: 20
        // products plus the footer.
        row(list, 9);
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("Mutton Curry Cut", text(list, 12, R.id.title));
        row(list, 19);
        // 26 rows means all 26 products and no footer, because the third page holds only the last
        // 6 (20 + 6).
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals("Country Eggs (Pack of 6)", text(list, 25, R.id.title));
    }
}
