/*
 * Hosts swipeable category pages with tabs, a toolbar that shows the current category name, a cart
 * badge in the options menu and a bottom bar with the cart total. Intent extras supply parallel
 * lists of category ids and names, plus a map of child category ids, and all of these go to the
 * pager adapter. Fragments inside the pager call setCartCount and updateTotal on this activity, so
 * both rely on onCreate having bound the views first. onResume recounts the cart products and
 * refreshes the badge through invalidateOptionsMenu and onPrepareOptionsMenu.
 */
package com.quaroto.android.ui.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.search.SearchActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

public class CategoryActivity extends AppCompatActivity {
    /**
     * Id of the category to open first; it is looked up in categoryIds to choose the starting
     * page.
     */
    String categoryId;
    /**
     * Display names at the same index as their ids in categoryIds; the toolbar title is read from
     * this list by page index.
     */
    ArrayList<String> categoryNames;
    ArrayList<String> categoryIds;
    HashMap<String, ArrayList<String>> childCategories;
    ActionBar actionBar;
    private CategoryPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Number of cart lines shown on the menu badge by onPrepareOptionsMenu.
     */
    private int cartCount;
    LinearLayout bottomLayout;
    Button checkoutButton;
    TextView totalText, deliveryText;

    /**
     * Shows the bottom bar and fills it from the session cart. The total is rounded to a whole
     * number and stays 0 unless the cart has a total and at least one product, so a total of 149.6
     * shows as 150. The delivery note is visible only when the cart has a positive delivery cost;
     * INVISIBLE keeps its space in the layout.
     */
    public void updateTotal() {
        Timber.d("Update total called");
        bottomLayout.setVisibility(View.VISIBLE);
        CartEntity cartEntity = ((QuarotoApp) getApplicationContext()).getStoreSession().getCart();
        int total = 0;
        if (cartEntity != null && cartEntity.total() != null &&
                cartEntity.products() != null && cartEntity.products().size() > 0) {
            total = Math.round(cartEntity.total());
        }

        totalText.setText(getString(R.string.currency_rupee, total));

        if (cartEntity != null && cartEntity.deliveryData() != null && cartEntity.deliveryData().deliveryCost() != null
                && cartEntity.deliveryData().deliveryCost() > 0) {
            deliveryText.setVisibility(View.VISIBLE);
        } else {
            deliveryText.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * invalidateOptionsMenu makes the framework call onPrepareOptionsMenu again, which writes the
     * new count into the badge.
     */
    void setCartCount(int count) {
        this.cartCount = count;
        invalidateOptionsMenu();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        Intent intent = getIntent();
        categoryId = intent.getStringExtra("category_id");
        categoryNames = intent.getStringArrayListExtra("categorynames");
        categoryIds = intent.getStringArrayListExtra("categoryids");
        // Maps a category id to its child category ids; the pager adapter uses it to build each
        // page.
        childCategories = (HashMap<String,ArrayList<String>>)intent.getSerializableExtra("childCategories");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        pagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), categoryIds, categoryNames,childCategories);
        actionBar = getSupportActionBar();

        bottomLayout = findViewById(R.id.bottom);
        checkoutButton = findViewById(R.id.checkout_button);
        totalText = findViewById(R.id.text_total);
        deliveryText = findViewById(R.id.text_includes_delivery);

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Only selection matters here: the toolbar title follows the page at the same index in
        // categoryNames.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                actionBar.setTitle(categoryNames.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // indexOf returns -1 when the requested id is absent, and the title lookup then falls back
        // to the first name so that get does not throw.
        int pos = categoryIds.indexOf(categoryId);
        viewPager.setCurrentItem(pos);
        pos = pos == -1 ? 0 : pos;
        actionBar.setTitle(categoryNames.get(pos));
        // The checkout button and the cart badge both open the cart screen.
        checkoutButton.setOnClickListener((View v) -> {
            Intent i = new Intent(CategoryActivity.this, CartActivity.class);
            startActivity(i);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_category, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar up arrow acts as back and closes this screen.
                onBackPressed();
                break;
            case R.id.action_search:
                Intent searchIntent = new Intent(getApplicationContext(), SearchActivity.class);
                startActivity(searchIntent);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The cart item is drawn by a custom action view that holds the count text, so the click
        // listener is set on that view.
        MenuItem cartItem = menu.findItem(R.id.cart);
        View cartView = cartItem.getActionView();
        TextView countText = cartView.findViewById(R.id.count);
        cartView.setOnClickListener((view)-> {
            Intent intent = new Intent(CategoryActivity.this, CartActivity.class);
            startActivity(intent);
        });

        // Concatenating with an empty string turns the count into text; setText with a bare int
        // would treat it as a string resource id.
        countText.setText(cartCount + "");

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts cart lines, not units: one product at quantity 3 shows 1.
        if (QuarotoApp.storeSession.getCart() != null && QuarotoApp.storeSession.getCart().products() != null) {
            setCartCount(QuarotoApp.storeSession.getCart().products().size());
        } else {
            setCartCount(0);
        }
    }
}
