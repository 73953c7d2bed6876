/*
 * Seeds a signed-in customer's wishlist with two products through the store client, then opens the
 * wishlist screen from the drawer. It checks that tapping the first row's wishlist icon removes
 * that product both from the shown list and from the store's wishlist.
 */
package com.quaroto.android.ui.wishlist;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.profile.ProfileTestBase;
import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.product.ProductEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WishlistActivityTest extends ProfileTestBase {

    private static final String CURRY_CUT = "64d000000000000000000001";
    private static final String WINGS = "64d000000000000000000004";

    /**
     * Measuring and laying out the list at 1080 by 4000 pixels makes the RecyclerView bind rows
     * without a window. Only laid-out children are read, so the tall height keeps both rows in
     * view.
     */
    private static List<String> shownTitles(WishlistActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void listsTheWishlistAndRemovesAnItem() {
        signIn();
        StoreClient client = app().getStoreClient();
        // The wishlist id is fetched first because adding a product needs it.
        String wishlistId = client.getWishlist().blockingGet().getData().id();
        client.addProductToWishlist(wishlistId, CURRY_CUT, null).blockingGet();
        client.addProductToWishlist(wishlistId, WINGS, null).blockingGet();

        // Home's fetchWishlist fills the local store the screen lists
        WishlistActivity screen = openFromDrawer(R.id.nav_wishlist, WishlistActivity.class);
        assertEquals(List.of("Chicken Curry Cut", "Chicken Wings"), shownTitles(screen));

        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Row 0 is the curry cut, so this press is expected to remove CURRY_CUT and leave only the
        // wings.
        list.getChildAt(0).findViewById(R.id.image_add_to_wishlist).performClick();
        idle();
        assertEquals(List.of("Chicken Wings"), shownTitles(screen));
        // Reading the wishlist back from the store checks that the removal reached the server and
        // not only the screen.
        List<String> stored = new ArrayList<>();
        for (ProductEntity p : client.getWishlist().blockingGet().getData().products()) {
            stored.add(p.id());
        }
        assertEquals(List.of(WINGS), stored);
    }
}
