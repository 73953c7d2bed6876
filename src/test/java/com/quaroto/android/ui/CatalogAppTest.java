/*
 * Helpers shared by the catalogue screens' tests, on top of StoreAppTest's app and local
 * StoreServer. They build and show HomeActivity, drive its drawer and banner slider, and find
 * views by their text. They scroll to and tap RecyclerView rows. They also read the cart and
 * wishlist back through the app's StoreClient, so a test can compare the screen with what the
 * store holds.
 */
package com.quaroto.android.ui;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.home.HomeActivity;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.product.ProductEntity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import ss.com.bannerslider.Slider;

/** What the catalogue screens' tests share: the home screen, rows of lists, the stand-in's cart and wishlist. */
public abstract class CatalogAppTest extends StoreAppTest {

    protected static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** Taps the drawer item itemId of the home screen. */
    protected static void openFromDrawer(HomeActivity home, int itemId) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(itemId));
    }

    /** Swipes the home screen's slider to the slide at position and taps it. */
    protected static void tapSlide(HomeActivity home, int position) {
        // The Slider's first child is taken to be its ViewPager. Passing false jumps without
        // animation, and idle lets the pager lay out the new page.
        ViewPager slides = (ViewPager) ((Slider) home.findViewById(R.id.slider)).getChildAt(0);
        slides.setCurrentItem(position, false);
        idle();
        for (int i = 0; i < slides.getChildCount(); i++) {
            // Only the page whose left edge equals the pager's scroll offset is on screen and gets
            // tapped. For example, with pages 1080 wide, position 2 gives scrollX 2160, so only
            // the child at left 2160 is clicked.
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) slides.getChildAt(i).performClick();
        }
    }

    protected static View findByText(View root, String text) {
        // Depth-first search that returns the first TextView whose text equals text exactly, or
        // null when none does. contentEquals compares against the CharSequence as shown.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findByText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The row at position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // scroll and idle must come first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row (viewId 0) or a view in it. */
    protected static void click(RecyclerView list, int position, int viewId) {
        // Moving the clock on before every click lets back-to-back taps on the same row count as
        // separate taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the rows' double-tap guard
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    protected static String text(RecyclerView list, int position, int viewId) {
        return ((TextView) row(list, position).findViewById(viewId)).getText().toString();
    }

    protected static CartEntity serverCart() {
        return app().getStoreClient().getCart().blockingGet().getData();
    }

    protected static List<String> serverWishlist() {
        return app().getStoreClient().getWishlist().blockingGet().getData().products().stream()
                .map(ProductEntity::id).collect(Collectors.toList());
    }
}
