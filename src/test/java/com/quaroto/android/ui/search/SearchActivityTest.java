/*
 * Opens search from Home's menu and drives the SearchView by setting its query without submitting
 * it, then checks the results list. The first test matches three products for one keyword and
 * shows the empty state for another. The second removes the active network to reach the error
 * state, then restores it and checks that the next query clears the error and lists products.
 */
package com.quaroto.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.CatalogAppTest;
import com.quaroto.android.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends CatalogAppTest {

    @Test
    public void aKeywordFindsItsProductsAndNoMatchShowsTheEmptyState() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_search);
        SearchActivity search = next(home, SearchActivity.class);
        // The SearchView is the action view of the search screen's own menu item, read through its
        // shadow menu.
        SearchView query = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.action_search).getActionView();
        RecyclerView list = search.findViewById(R.id.recyclerview);

        // A query set with submit false still runs the search, and idle lets it finish before the
        // count.
        query.setQuery("prawns", false);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Tiger Prawns", text(list, 0, R.id.title));
        // Positions 0 and 2 are the first and last of the three results, in the order the server
        // returns them.
        assertEquals("Jumbo Prawns", text(list, 2, R.id.title));

        query.setQuery("durian", false);
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_empty).getVisibility());
        assertEquals("No products found", ((TextView) search.findViewById(R.id.text_empty)).getText().toString());
    }

    @Test
    public void aSearchWithoutANetworkShowsTheErrorUntilTheNextSearchFindsProducts() {
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_search);
        SearchActivity search = next(home, SearchActivity.class);
        SearchView query = (SearchView) shadowOf(search).getOptionsMenu().findItem(R.id.action_search).getActionView();
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so it can be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        // With no active network the search shows the error layout and hides the loading one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        query.setQuery("prawns", false);
        idle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_error).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.layout_loading).getVisibility());
        assertEquals("No internet connection. Please check your internet connection and retry.",
                ((TextView) search.findViewById(R.id.text_error)).getText().toString());

        // Restoring the saved network lets the next query reach the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        query.setQuery("chicken", false);
        idle();
        assertEquals(View.GONE, search.findViewById(R.id.layout_error).getVisibility());
        // The first result of the new query shows the error state did not stick.
        assertEquals("Chicken Curry Cut", text((RecyclerView) search.findViewById(R.id.recyclerview), 0, R.id.title));
    }
}
