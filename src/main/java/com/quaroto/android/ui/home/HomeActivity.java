/*
 * Drives the store's home screen and its navigation drawer as the view side of HomeViewModel.
 * onCreate binds views and registers LiveData observers. It then asks the view model for best
 * sellers, categories, slides, the latest order, customer details, the wishlist and the top deal.
 * Each observer maps a resource status (SUCCESS, LOADING, EMPTY, OFFLINE_ERROR, ERROR) to the
 * shown, hidden or error state of one section. Each resume refetches the cart and refreshes the
 * drawer header; the cart badge is drawn through invalidateOptionsMenu and onPrepareOptionsMenu.
 * Clicks on slides, categories, products, menu items and drawer entries start other screens, and
 * the drawer also offers Freshchat support and sign-out.
 */
package com.quaroto.android.ui.home;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.welsaren.storesdk.model.category.CategoryEntity;
import com.welsaren.storesdk.model.order.OrderEntity;
import com.welsaren.storesdk.model.product.ProductEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupEntity;
import com.welsaren.storesdk.model.productgroup.ProductGroupProductItemEntity;
import com.welsaren.storesdk.model.store.SliderEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.login.LoginManager;
import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.store.StoreSession;
import com.quaroto.android.ui.about.AboutActivity;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.category.CategoryActivity;
import com.quaroto.android.ui.contact.ContactActivity;
import com.quaroto.android.ui.faq.FAQActivity;
import com.quaroto.android.ui.home.bestseller.BestSellerAdapter;
import com.quaroto.android.ui.home.bestseller.BestSellerClickListener;
import com.quaroto.android.ui.home.reviews.Review;
import com.quaroto.android.ui.home.reviews.ReviewAdapter;
import com.quaroto.android.ui.home.reviews.ReviewClickListener;
import com.quaroto.android.ui.login.MainActivity;
import com.quaroto.android.ui.orderdetail.OrderDetailsActivity;
import com.quaroto.android.ui.orders.OrderActivity;
import com.quaroto.android.ui.product.ProductActivity;
import com.quaroto.android.ui.productgroup.ProductGroupActivity;
import com.quaroto.android.ui.profile.ProfileActivity;
import com.quaroto.android.ui.search.SearchActivity;
import com.quaroto.android.ui.shop.ShopActivity;
import com.quaroto.android.ui.terms.TermsActivity;
import com.quaroto.android.ui.utils.ConnectivityMonitor;
import com.quaroto.android.ui.utils.ErrorLogger;
import com.quaroto.android.ui.utils.IntentUtils;
import com.quaroto.android.ui.utils.ToastUtils;
import com.quaroto.android.ui.wishlist.WishlistActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OneSignal;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;
import timber.log.Timber;

/**
 * Through these interfaces the activity is itself the listener for drawer items, banner slide
 * clicks and connectivity changes; showUpdateDialog is its HomeView override.
 */
public class HomeActivity extends AppCompatActivity
        implements HomeView, NavigationView.OnNavigationItemSelectedListener, OnSlideClickListener,
        ConnectivityMonitor.ConnectivityListener {
    private LinearLayout categoriesContainer;
    /**
     * Created and started in onCreate and stopped in onDestroy, with this activity as its
     * listener.
     */
    private ConnectivityMonitor.ConnectivityState connectivityState;
    private TextView categoriesErrorText;
    private TextView bestSellersErrorText;

    private ConstraintLayout categoriesError;
    private ConstraintLayout bestSellersError;

    private ConstraintLayout categoriesLoading;
    private ConstraintLayout bestSellersLoading;
    private FrameLayout bestSellersLayout;
    private LinearLayout orderStatusLayout;
    private TextView orderStatusText;
    private TextView brandText;

    private TextView bestSellersTitle;

    private RecyclerView bestSellersList;

    private ImageView facebookButton;

    private ImageView instagramButton;

    private ImageView twitterButton;

    /**
     * Application-wide session taken from the application object in onCreate; it holds the
     * customer, tokens, Freshchat restore id, pincode and preferences that most handlers here
     * read.
     */
    private StoreSession userSession;

    /**
     * Options for the small images, meaning category tiles and the drawer avatar. Assigned in
     * onCreate after the observers are registered; LiveData delivers to observers only once the
     * activity is started, so the first category load already sees it.
     */
    private RequestOptions requestOptions;

    private List<Review> reviews;

    /**
     * Banner loader built in onCreate with 800 by 800 center-cropped options and handed to
     * Slider.init in setupSlider.
     */
    private BannerImageLoader imageLoader;

    private NavigationView navigationView;

    private HomeViewModel viewModel;

    /**
     * Last list passed to setupSlider; onSlideClick reads the slides of its first entry by
     * position.
     */
    private List<SliderEntity> sliders;

    /**
     * Item count drawn by onPrepareOptionsMenu; written only through setCartCount.
     */
    private int cartCount;

    /**
     * Header views looked up in updateNavigationHeader rather than bindViews, then used by
     * updateWalletBadge.
     */
    private TextView pointsText;
    private FrameLayout walletBadge;

    private LinearLayout topDealLayout;
    private PorterShapeImageView topDealImage;
    private Button topDealButton;
    private TextView topDealName;
    private TextView topDealDesc;

    private TextView versionText;

    private TextView showOrderLink;

    /**
     * Serviceability dialog, created in onCreate only when a pincode is stored; it stays null
     * otherwise, which dismissDialog and showAreaNotServiceable check before using it.
     */
    private AlertDialog dialog;

    /**
     * Registered in onStart and unregistered in onStop, so it listens only between those two
     * calls.
     */
    private RestoreIdReceiver restoreIdReceiver = new RestoreIdReceiver();

    /**
     * Receives the Freshchat restore-id broadcast and stores the user's current restore id through
     * userSession.setFreshChatRestoreId.
     */
    private class RestoreIdReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The restore id is read from the Freshchat user object, not from the intent, once the
            // restore-id broadcast arrives.
            FreshchatUser user = Freshchat.getInstance(context).getUser();

            String restoreId = user.getRestoreId();

            userSession.setFreshChatRestoreId(restoreId);
        }
    }

    /**
     * Opens the product screen by id under the extra key productId; this is used for PRODUCT
     * slides, while best-seller and top-deal clicks pass the whole product as JSON instead.
     */
    private void openProduct(String productId) {
        Intent aboutIntent = new Intent(this, ProductActivity.class);

        aboutIntent.putExtra("productId", productId);

        startActivity(aboutIntent);
    }

    /**
     * Fetches the Firebase instance id token asynchronously. On success it stores the token in the
     * session and registers it with Freshchat; on failure it only logs the exception and stores
     * nothing.
     */
    private void refreshPushToken() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Timber.e(task.getException());
                return;
            }

            // Get new Instance ID token
            String token = task.getResult().getToken();

            userSession.setFcmToken(token);
            Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(token);
        });
    }

    /**
     * Caches view references. It must run after setContentView and before the observers,
     * setupToolbar or any show/hide method touch these fields. Both error layouts contain a
     * text_error view, so each text view is looked up inside its own layout to get the right one.
     */
    private void bindViews() {
        navigationView = findViewById(R.id.nav_view);

        bestSellersList = findViewById(R.id.best_sellers);
        categoriesContainer = findViewById(R.id.categories);

        categoriesLoading = findViewById(R.id.layout_categories_loading);
        categoriesError = findViewById(R.id.layout_categories_error);
        bestSellersLoading = findViewById(R.id.layout_best_sellers_loading);
        bestSellersError = findViewById(R.id.layout_best_sellers_error);

        categoriesErrorText = categoriesError.findViewById(R.id.text_error);
        bestSellersErrorText = bestSellersError.findViewById(R.id.text_error);

        bestSellersLayout = findViewById(R.id.layout_best_sellers);

        bestSellersTitle = findViewById(R.id.text_best_sellers);

        topDealLayout = findViewById(R.id.top_deal_layout);
        topDealImage = findViewById(R.id.image_top_deal);
        topDealButton = findViewById(R.id.text_top_deal_shop_now);
        topDealName = findViewById(R.id.text_top_deal_product_name);
        topDealDesc = findViewById(R.id.text_top_deal_product_desc);

        orderStatusText = findViewById(R.id.text_order_status);
        showOrderLink = findViewById(R.id.text_show_order);
        orderStatusLayout = findViewById(R.id.layout_order_status);

        brandText = findViewById(R.id.text_welsaren);

        facebookButton = findViewById(R.id.button_facebook);
        instagramButton = findViewById(R.id.button_instagram);
        twitterButton = findViewById(R.id.button_twitter);

        // The version label lives inside the action view of a drawer menu item, so it is reached
        // through the NavigationView menu rather than the activity layout.
        Menu menu = navigationView.getMenu();

        MenuItem versionMenuItem = menu.findItem(R.id.nav_log_version);

        versionText = versionMenuItem.getActionView().findViewById(R.id.text_app_version);
    }

    /**
     * Installs the toolbar as the action bar with its title hidden and links the drawer toggle, so
     * the toolbar button opens the drawer. syncState draws the icon for the drawer's current
     * state. It also wires the footer links, which rely on bindViews having run first.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        setCopyrightYear();

        brandText.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://storeplatform.example/"));
            startActivity(intent);
        });

        // Each social button opens the URL from its string resource with a plain ACTION_VIEW
        // intent.
        facebookButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.url_facebook)));
            startActivity(intent);
        });

        instagramButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.url_instagram)));
            startActivity(intent);
        });

        twitterButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.url_twitter)));
            startActivity(intent);
        });

        // findViewById returns null when the action view holds no text_app_version, so the label
        // is set only when it was found.
        if (versionText != null) {
            versionText.setText("V 2.0.11");
        }
    }

    /**
     * Initializes Freshchat with the app id and key from resources each time the menu action is
     * chosen. It copies name and email from the session and identifies the user by customer id
     * plus any saved restore id. It then makes sure a push token is registered and opens the
     * conversation list. Any exception from setUser onward shows a toast and is logged to Timber
     * and ErrorLogger instead of propagating.
     */
    private void launchFreshchat() {
        FreshchatConfig freshchatConfig = new
                FreshchatConfig(getResources().getString(R.string.freshdesk_app_id),
                getResources().getString(R.string.freshdesk_app_key));
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);

        Freshchat f = Freshchat.getInstance(getApplicationContext());
        f.init(freshchatConfig);

        FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();

        freshchatUser.setFirstName(userSession.getFirstName());
        freshchatUser.setLastName(userSession.getLastName());
        freshchatUser.setEmail(userSession.getEmail());

        try {
            f.setUser(freshchatUser);
            f.identifyUser(userSession.getCustomerId(), userSession.getFreshChatRestoreId());

            // A stored FCM token is reused. Otherwise refreshPushToken fetches one asynchronously,
            // so showConversations can run before that token is registered.
            if (!TextUtils.isEmpty(userSession.getFcmToken())) {
                f.setPushRegistrationToken(userSession.getFcmToken());
            } else {
                refreshPushToken();
            }

            Freshchat.showConversations(this);
        } catch (Exception e) {
            ToastUtils.show(this, "Something went wrong!", 0);

            Timber.e(e);

            ErrorLogger.log(e, "EXCEPTION_ON_TRYING_TO_LAUNCH_FRESH_CHAT");
        }
    }

    private void setCopyrightYear() {
        Date curDate = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
        TextView copyrightText = findViewById(R.id.text_copyright);
        copyrightText.setText(getString(R.string.text_copyright, simpleDateFormat.format(curDate)));
    }

    /**
     * Registers one observer per LiveData with this activity as lifecycle owner, so callbacks
     * arrive only while it is started. Each switch lists only the statuses its section reacts to;
     * any other status leaves that section as it was.
     */
    private void observeViewModel() {
        viewModel.getBestSellersLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    showProductGroup(resource.data);
                    break;

                case LOADING:
                    showBestSellersLoading();
                    break;

                // No connection and an empty group both hide the whole section, title included,
                // instead of showing an error box; only ERROR shows the message.
                case OFFLINE_ERROR:
                case EMPTY:
                    hideBestSellers();
                    break;

                case ERROR:
                    showBestSellersError(resource.message);
                    break;
            }
        });

        viewModel.getCategoriesLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    showCategories(resource.data);

                    // The wallet badge is refreshed after categories load, as well as from
                    // updateNavigationHeader.
                    updateWalletBadge();
                    break;

                case LOADING:
                    showCategoriesLoading();
                    break;

                case OFFLINE_ERROR:
                    showCategoriesError("No internet connection!");
                    break;

                case ERROR:
                    showCategoriesError("OOPS! Something went wrong. Failed to load categories.");
                    break;
            }
        });

        // Only SUCCESS is handled; while loading or after a failure the slider keeps whatever it
        // last showed.
        viewModel.getSliderLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    setupSlider(resource.data);
                    break;
            }
        });

        viewModel.getCartLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    // A cart whose product list is null counts as zero items, and the return ends
                    // only this callback. For example, a cart with three products sets a badge of
                    // 3.
                    if (resource.data.products() == null) {
                        setCartCount(0);

                        return;
                    }

                    setCartCount(resource.data.products().size());
                    break;

                case ERROR:
                    showErrorMessage("Failed to load cart!");
                    break;
            }
        });

        viewModel.getOrderLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    showOrderStatus(resource.data);
                    break;

                // No latest order hides the order banner; the other statuses leave it unchanged.
                case EMPTY:
                    orderStatusLayout.setVisibility(View.GONE);
            }

        });

        // Serviceability results. SUCCESS closes the checking dialog and shows a toast. EMPTY
        // keeps the dialog open and writes the not-serviceable text into it. ERROR closes the
        // dialog without any message.
        viewModel.getMessageLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    dismissDialog();

                    showSuccessMessage("Your area is serviceable.");
                    break;

                case EMPTY:
                    showAreaNotServiceable();
                    break;

                case ERROR:
                    dismissDialog();
                    break;
            }

        });

        // No deal or a failed load hides the top deal card.
        viewModel.getTopDealLiveData().observe(this, resource -> {
            switch (resource.status) {
                case SUCCESS:
                    showTopDeal(resource.data);
                    break;

                case EMPTY:
                case ERROR:
                    hideTopDeal();
            }
        });
    }

    /**
     * bringToFront keeps the drawer drawn above the content so it receives touches first; drawer
     * item clicks go to onNavigationItemSelected.
     */
    private void setupNavigationView() {
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.bringToFront();
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Asks for confirmation; only YES calls signOut, and CANCEL just closes the dialog.
     */
    private void confirmSignOut() {
        StringBuilder message = new StringBuilder("Do you really want to sign out?");
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("Confirm Sign Out")
                .setMessage(message)
                .setPositiveButton("YES", (dialog, which) -> signOut())
                .setNegativeButton("CANCEL", (dialog, which) -> dialog.cancel())
                .create();
        alertDialog.show();
    }

    /**
     * Tears down the signed-in state in the services the app ties to the user. It stops OneSignal
     * push, clears the analytics user id, logs out of Facebook, clears the session, cart and
     * customer preferences, and resets the Freshchat user. It then opens the sign-in screen with
     * the signout extra and finishes this activity, so back does not return here.
     */
    private void signOut() {
        OneSignal.setSubscription(false);
        FirebaseAnalytics.getInstance(getApplicationContext()).setUserId(null);
        LoginManager.getInstance().logOut();
        userSession.logout();
        userSession.clearCart();
        userSession.clearCustomerPrefs();
        Freshchat.resetUser(getApplicationContext());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("signout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Shows the points badge only when the points preference is on and a customer is loaded, and
     * hides it otherwise. It depends on pointsText and walletBadge, which updateNavigationHeader
     * assigns.
     */
    private void updateWalletBadge() {
        if (userSession.getPreferenceStorage().getUsePoints() && userSession.getCustomer() != null) {
            int points = viewModel.getPoints();

            Timber.d("Points: %d", points);

            pointsText.setText("" + points);

            walletBadge.setVisibility(View.VISIBLE);
        } else {
            walletBadge.setVisibility(View.GONE);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK launches whatever handles the URL in its own task.
     */
    private void openUrl(String url) {
        Intent openUrl;

        openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        openUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(openUrl);
    }

    /**
     * Hides loading, error, list container and title together, so the section takes no space at
     * all.
     */
    public void hideBestSellers() {
        bestSellersError.setVisibility(View.GONE);
        bestSellersLoading.setVisibility(View.GONE);
        bestSellersLayout.setVisibility(View.GONE);

        bestSellersTitle.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no serviceability dialog was created or it is already closed.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideTopDeal() {
        topDealLayout.setVisibility(View.GONE);
    }

    /**
     * Loading state: hides the list and the error box so only the loading layout shows;
     * showProductGroup and showBestSellersError switch away from it.
     */
    public void showBestSellersLoading() {
        bestSellersList.setVisibility(View.GONE);
        bestSellersError.setVisibility(View.GONE);
        bestSellersLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Same loading state for categories; showCategories and showCategoriesError switch away from
     * it.
     */
    public void showCategoriesLoading() {
        categoriesContainer.setVisibility(View.GONE);
        categoriesError.setVisibility(View.GONE);
        categoriesLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the message into the dialog's text_message view and reveals it, leaving the dialog
     * open. Nothing happens when the dialog is not showing.
     */
    public void showAreaNotServiceable() {
        if (dialog != null && dialog.isShowing()) {
            TextView messageText = dialog.findViewById(R.id.text_message);
            messageText.setText("Error: This area is currently not serviceable. ");
            messageText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fills the drawer header from the session on every resume: first the avatar, then name, email
     * and points badge. When no customer is loaded it stops after the avatar, leaving name, email
     * and badge as they were.
     */
    public void updateNavigationHeader() {
        View view = navigationView.getHeaderView(0);

        CircularImageView circularImageView = view.findViewById(R.id.dp);

        TextView userNameTV = view.findViewById(R.id.name);

        TextView emailTV = view.findViewById(R.id.edit_email);

        pointsText = view.findViewById(R.id.text_points);

        walletBadge = view.findViewById(R.id.layout_wallet_badge);

        // A non-empty userSession.getPictureUrl() is handed to Glide as the image source.
        // Otherwise the default user icon is shown.
        if (!TextUtils.isEmpty(userSession.getPictureUrl())) {
            Glide.with(getApplicationContext())
                    .load(userSession.getPictureUrl())
                    .apply(requestOptions)
                    .into(circularImageView);
        } else {
            circularImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_user));
        }

        if (userSession.getCustomer() == null) {
            return;
        }

        String customerFirstName = userSession.getCustomer().firstName();
        String customerLastName = userSession.getCustomer().lastName();

        // An empty first name falls back to getFirstName(), and an empty last name to
        // getLastName().
        customerFirstName = TextUtils.isEmpty(customerFirstName) ? userSession.getFirstName() :
                customerFirstName;

        customerLastName = TextUtils.isEmpty(customerLastName) ? userSession.getLastName() :
                customerLastName;

        // For example, customer first name X taken from the session and customer last name Y give
        // "X Y".
        String displayName = customerFirstName + " " + customerLastName;

        userNameTV.setText(displayName);

        emailTV.setText(userSession.getEmail());

        updateWalletBadge();
    }

    /**
     * Stores the list for onSlideClick, sets the adapter, advances slides every 5000 ms and loops
     * them. Slider.init registers the banner image loader statically with the slider library. The
     * debug log reads the first entry, so the list must hold at least one element here.
     */
    public void setupSlider(List<SliderEntity> sliders) {
        this.sliders = sliders;
        Slider slider = findViewById(R.id.slider);

        Timber.d("Slides size: %d, internal size: %d", sliders.size(), sliders.get(0).slides().size());

        slider.setAdapter(new BannerSliderAdapter(sliders));

        slider.setInterval(5000);
        Slider.init(imageLoader);

        slider.setOnSlideClickListener(this);

        slider.setLoopSlides(true);
    }

    /**
     * Builds a fresh adapter on each SUCCESS. A click serializes the tapped item's product to JSON
     * through the view model and passes it as product_json. LinearSnapHelper makes the horizontal
     * list settle with an item centered after a scroll or fling.
     */
    void setupBestSellers(List<ProductGroupProductItemEntity> products) {
        final List<ProductGroupProductItemEntity> items = products;

        BestSellerAdapter bestSellerAdapter = new BestSellerAdapter(items, this,
                new BestSellerClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(HomeActivity.this, ProductActivity.class);

                        intent.putExtra("product_json",
                                viewModel.productToJson(items.get(position).productEntity())
                        );

                        startActivity(intent);
                    }
                });

        bestSellersList.setAdapter(bestSellerAdapter);
        bestSellersList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(bestSellersList);

    }

    /**
     * Builds rows of three equal-width tiles by hand in categoriesContainer and loads each tile's
     * image as a bitmap with the small request options. Each tile is wired to openCategory with
     * its category's id. The container is then shown and the loading and error layouts hidden.
     */
    public void showCategories(List<CategoryEntity> categories) {
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);

        LinearLayout.LayoutParams parentLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f);

        LinearLayout layout = new LinearLayout(this);

        int i;

        for (i = 0; i < categories.size(); i++) {
            View view;

            // Inflated with a null parent, so layout params are set explicitly; a weight of 1
            // splits each row into equal columns.
            view = inflater.inflate(R.layout.item_category_activity_home, null);

            view.setLayoutParams(parentLayoutParams);

            TextView textView = view.findViewById(R.id.name);
            ImageView circularImageView = view.findViewById(R.id.image);

            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(categories.get(i).image())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Timber.tag("glide").d("Width: " + resource.getWidth() + " Height: " + resource.getHeight());

                            Timber.tag("glide").d("Size " + resource.getByteCount());

                            circularImageView.setImageBitmap(resource);
                        }
                    });

            textView.setText(categories.get(i).name());

            // Three categories per row
            if (i % 3 == 0) {
                layout = new LinearLayout(this);

                layout.setLayoutParams(parentLayoutParams);

                layout.setOrientation(LinearLayout.HORIZONTAL);

                layout.setGravity(Gravity.START);

                layout.setPadding(32, 32, 32, 32);

                layout.addView(view);
            } else {
                layout.addView(view);
            }

            // A row is attached when its third tile is added, at index 2, 5, 8 and so on. A
            // shorter last row stays detached until the padding step below.
            if (i % 3 == 2) {
                categoriesContainer.addView(layout);
            }

            // A copy of i for the lambda, since the loop variable itself keeps changing.
            int index = i;

            view.setOnClickListener(v -> {
                openCategory(categories.get(index).id());
            });
        }

        // Fill the last row with empty items
        if (i % 3 != 0) {
            // With five categories the loop ends with i = 5; 5 % 3 = 2, so one blank tile is added
            // (i becomes 6) and the second row is attached. With zero categories nothing is added
            // and the container is shown empty.
            while (i % 3 != 0) {
                View view = inflater.inflate(R.layout.item_category_activity_home, null);

                view.setLayoutParams(parentLayoutParams);

                layout.addView(view);

                i++;
            }

            categoriesContainer.addView(
                    layout
            );
        }

        categoriesLoading.setVisibility(View.GONE);
        categoriesError.setVisibility(View.GONE);

        categoriesContainer.setVisibility(View.VISIBLE);
    }

    /**
     * invalidateOptionsMenu makes the system call onPrepareOptionsMenu, which writes cartCount
     * into the badge.
     */
    public void setCartCount(int count) {
        Timber.d("Setting cart count");

        cartCount = count;
        invalidateOptionsMenu();
    }

    /**
     * Made non-cancelable, so back and outside taps cannot close it. The positive button's click
     * listener is replaced once the dialog shows. AlertDialog's own button handling would dismiss
     * the dialog, whereas this listener only opens the given URL and leaves the dialog up.
     */
    @Override
    public void showUpdateDialog(String url) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("New version available")
                .setMessage("Please, update app to new version to continue shopping.")
                .setPositiveButton("Update", null)
                .create();

        alertDialog.setCancelable(false);

        alertDialog.setCancelable(false);

        alertDialog.setOnShowListener(dialog -> {
            Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> openUrl(url));
        });

        alertDialog.show();
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does the activity handle back
     * normally.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order matters. The theme is set before super.onCreate so it applies to the inflated
     * views, and the session is read before anything uses userSession. bindViews precedes
     * observeViewModel, setupToolbar and setupReviews, which use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        userSession = ((QuarotoApp) getApplicationContext()).getStoreSession();

        FirebaseCrashlytics.getInstance().setUserId(userSession.getCustomerId());

        viewModel = new HomeViewModel(getApplication());

        // init gives the view model the store client and the static session; every fetch below
        // depends on it.
        viewModel.init(((QuarotoApp) getApplicationContext()).getStoreClient(), QuarotoApp.storeSession);

        bindViews();

        // RGB_565 uses two bytes per pixel, so an 800 by 800 banner decodes to 1,280,000 bytes
        // instead of 2,560,000 with ARGB_8888. DATA caches the source bytes on disk.
        RequestOptions bannerRequestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(800, 800)
                .centerCrop();

        imageLoader = new BannerImageLoader(Glide.with(getApplicationContext()),
                bannerRequestOptions);

        observeViewModel();

        viewModel.fetchBestSellers();
        viewModel.fetchCategoriesAndStore();
        viewModel.fetchSlides();

        // Orders, customer details (points) and the wishlist are the customer's own: without a
        // token they go through the authentication callback to the sign-in screen.
        viewModel.loadLatestOrder();
        viewModel.fetchCustomerDetails();
        viewModel.fetchWishlist();

        requestOptions = new RequestOptions();

        requestOptions = requestOptions.format(DecodeFormat.PREFER_RGB_565);

        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);

        // A 200 by 200 RGB_565 bitmap takes 80,000 bytes.
        requestOptions = requestOptions.override(200, 200);

        setupToolbar();

        setupNavigationView();

        // Reviews are returned directly by the view model, not through LiveData, and are shown by
        // setupReviews below.
        reviews = viewModel.getReviews();

        // Stays up while the stored pincode is checked; the message observer dismisses it or
        // writes the not-serviceable text into it. Without a stored pincode there is no area to
        // check.
        if (!TextUtils.isEmpty(userSession.getCurrentPincode())) {
            dialog = new AlertDialog.Builder(this)
                    .setTitle("Checking your area")
                    .setView(R.layout.dialog_serviceability_home)
                    .create();
            dialog.show();

            viewModel.checkServiceability();
        }

        viewModel.fetchTopDeal();

        setupReviews(reviews);

        // Analytics and OneSignal are tied to this customer on each creation; signOut undoes both.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());

        mFirebaseAnalytics.setUserId(userSession.getCustomerId());

        OneSignal.setSubscription(true);

        // The monitor runs from here until onDestroy stops it.
        connectivityState = ConnectivityMonitor.monitor(this);
        connectivityState.setListener(this);
        connectivityState.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        return true;
    }

    /**
     * Freshchat and search are handled here, while the cart item uses an action view whose clicks
     * are wired in onPrepareOptionsMenu. The super call's result is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_freshchat) {
            launchFreshchat();
        } else if (id == R.id.action_search) {
            startActivity(new Intent(getApplicationContext(), SearchActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after each invalidateOptionsMenu. It rebinds the cart action view's click listener and
     * writes the current count; for example, a cartCount of 3 shows "3".
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Timber.d("On prepare options menu");

        MenuItem menuItem = menu.findItem(R.id.cart);

        View view = menuItem.getActionView();

        TextView counterText = view.findViewById(R.id.count);

        view.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.this, CartActivity.class);

            startActivity(intent);
        });

        counterText.setText(cartCount + "");

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Refetches the cart on each resume so the badge reflects changes made on other screens. It
     * also refreshes the header, which reassigns pointsText and walletBadge.
     */
    @Override
    protected void onResume() {
        super.onResume();

        viewModel.fetchCart();

        updateNavigationHeader();
    }

    /**
     * Listens for Freshchat's restore-id broadcast while started; onStop removes the same
     * receiver, keeping register and unregister paired.
     */
    @Override
    protected void onStart() {
        super.onStart();

        IntentFilter restoreIdGeneratedIntentFilter =
                new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");


        LocalBroadcastManager.getInstance(this)
                .registerReceiver(restoreIdReceiver, restoreIdGeneratedIntentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();

        LocalBroadcastManager.getInstance(this).unregisterReceiver(restoreIdReceiver);
    }

    /**
     * Stops connectivity monitoring before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        connectivityState.stop();
        super.onDestroy();
    }

    /**
     * Error state: hides the loading layout and list, sets the message and shows the error box.
     * The section title stays visible, unlike in hideBestSellers.
     */
    public void showBestSellersError(String errorMessage) {
        bestSellersLoading.setVisibility(View.GONE);
        bestSellersList.setVisibility(View.GONE);

        bestSellersErrorText.setText(errorMessage);

        bestSellersError.setVisibility(View.VISIBLE);
    }

    /**
     * Same error state for categories; the observer passes either the offline text or the generic
     * failure text.
     */
    public void showCategoriesError(String errorMessage) {
        categoriesLoading.setVisibility(View.GONE);
        categoriesContainer.setVisibility(View.GONE);

        categoriesErrorText.setText(errorMessage);

        categoriesError.setVisibility(View.VISIBLE);
    }

    /**
     * Needs categories loaded: while getCategories() is null it only shows a toast. The id must be
     * among getCategoryIds(); an id missing from it, such as one from a slide, opens nothing. The
     * category screen receives names, ids and the children map alongside the chosen id.
     */
    public void openCategory(String id) {
        if (viewModel.getCategories() == null) {
            Toast.makeText(HomeActivity.this, "Loading categories...", Toast.LENGTH_SHORT).show();

            return;
        }

        Intent intent = new Intent(HomeActivity.this, CategoryActivity.class);

        intent.putExtra("category_id", id);

        intent.putExtra("categorynames", viewModel.getCategoryNames());

        if (viewModel.getCategoryIds().contains(id)) {
            intent.putExtra("categoryids", viewModel.getCategoryIds());
            intent.putExtra("childCategories", viewModel.getCategoryChildrenMap());

            startActivity(intent);
        }
    }

    /**
     * Horizontal snapping list of reviews; item clicks are accepted but do nothing.
     */
    private void setupReviews(List<Review> reviews) {
        final List<Review> reviewList = reviews;
        RecyclerView reviewsView = findViewById(R.id.reviews);

        ReviewAdapter reviewAdapter = new ReviewAdapter(reviewList, this, new ReviewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        reviewsView.setAdapter(reviewAdapter);
        reviewsView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(reviewsView);
    }

    /**
     * Each drawer entry starts its screen, except sign-out, which asks for confirmation first. The
     * drawer is closed afterwards in every case, and returning true lets the view show the item as
     * selected.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_order_history) {
            startActivity(new Intent(this, OrderActivity.class));
        } else if (id == R.id.nav_shop) {
            startActivity(new Intent(this, ShopActivity.class));
        } else if (id == R.id.nav_wishlist) {
            startActivity(new Intent(this, WishlistActivity.class));
        } else if (id == R.id.nav_logout) {
            confirmSignOut();
        } else if (id == R.id.nav_contact) {
            startActivity(new Intent(this, ContactActivity.class));
        } else if (id == R.id.nav_faq) {
            startActivity(new Intent(this, FAQActivity.class));
        } else if (id == R.id.nav_terms) {
            startActivity(new Intent(this, TermsActivity.class));
        } else if (id == R.id.nav_about) {
            startActivity(new Intent(this, AboutActivity.class));
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    public void showSuccessMessage(String message) {
        ToastUtils.show(this, message, 0);
    }

    /**
     * Turns the latest order into a one-line banner; a missing order, status or status value hides
     * it.
     */
    public void showOrderStatus(OrderEntity order) {
        if (order == null || order.currentStatus() == null || order.currentStatus().status() == null) {
            orderStatusLayout.setVisibility(View.GONE);

            return;
        }

        if (order.currentStatus() != null) {
            String text = "Your order";

            if (order.orderNumber() != null) {
                text = text.concat(" #").concat(order.orderNumber().toString());
            }

            if (order.currentStatus().status() != null) {
                Timber.d("Order status: %s", order.currentStatus().status().name());
                // Booked and unknown names read "has been confirmed", Processing "is currently
                // being processed" and Shipped "is on the way". Delivered sets text to null so the
                // banner hides. For example, order 42 shipped gives "Your order #42 is on the
                // way."; without an order number the text starts with just "Your order".
                switch (order.currentStatus().status().name()) {
                    case "Booked":
                        text = text.concat(" has been confirmed.");
                        break;

                    case "Processing":
                        text = text.concat(" is currently being processed.");
                        break;

                    case "Shipped":
                        text = text.concat(" is on the way.");
                        break;

                    case "Delivered":
                        text = null;

                        break;

                    default:
                        text = text.concat(" has been confirmed.");
                        break;
                }
            } else {
                orderStatusLayout.setVisibility(View.GONE);

                return;
            }

            if (text == null) {
                orderStatusLayout.setVisibility(View.GONE);
            } else {
                orderStatusText.setText(text);

                orderStatusLayout.setVisibility(View.VISIBLE);

                // The link opens order details with the order serialized to JSON and 101 passed to
                // createIntent.
                showOrderLink.setOnClickListener(v -> {
                    startActivity(OrderDetailsActivity.createIntent(this, viewModel.orderToJson(order), 101));
                });
            }
        } else {
            orderStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Position indexes the slides of the first slider entry. The slide type picks the target:
     * CATEGORY goes through openCategory, PRODUCT opens by id, EXTERNAL uses the slide's text as
     * the link, and PRODUCT_GROUP opens the group screen. Empty ids or text, and any other type,
     * do nothing.
     */
    @Override
    public void onSlideClick(int position) {
        String type = sliders.get(0).slides().get(position).type();

        switch (type) {
            case "CATEGORY":
                String categoryId = sliders.get(0).slides().get(position).redirectId();

                if (TextUtils.isEmpty(categoryId)) {
                    return;
                }

                openCategory(categoryId);
                break;

            case "PRODUCT":
                String productId = sliders.get(0).slides().get(position).redirectId();

                if (productId != null && productId.length() != 0) {
                    openProduct(productId);
                }

                break;

            case "EXTERNAL":
                String externalUrl = sliders.get(0).slides().get(position).text();

                if (TextUtils.isEmpty(externalUrl)) {
                    return;
                }

                Intent intent = IntentUtils.createIntent(externalUrl);

                // Started only when an installed activity can handle the intent, so an unhandled
                // link is ignored rather than throwing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;

            case "PRODUCT_GROUP":
                String productGroupId = sliders.get(0).slides().get(position).redirectId();

                if (TextUtils.isEmpty(productGroupId)) {
                    return;
                }

                startActivity(ProductGroupActivity.newIntent(this, productGroupId));
                break;
        }
    }

    /**
     * Feeds the group's items to the best-seller list and switches the section to its list state.
     */
    public void showProductGroup(ProductGroupEntity productGroup) {
        setupBestSellers(productGroup.productItems());

        bestSellersError.setVisibility(View.GONE);
        bestSellersLoading.setVisibility(View.GONE);
        bestSellersList.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the top deal card and shows it. The HTML description is reduced to plain text and
     * trimmed, and a null description leaves the previous text. Only the first product image is
     * loaded, and none when the list is empty. Shop now passes the product as product_json.
     */
    public void showTopDeal(ProductEntity product) {
        topDealName.setText(product.name());
        topDealName.setSelected(true);

        if (product.description() != null) {
            topDealDesc.setText(Html.fromHtml(product.description())
                    .toString().trim()
            );
        }

        if (product.productImages().size() > 0) {
            Glide.with(getApplicationContext())
                    .load(product.productImages().get(0).image())
                    .into(topDealImage);
        }

        topDealButton.setOnClickListener(view -> {
            Intent productIntent = new Intent(this, ProductActivity.class);

            productIntent.putExtra("product_json", viewModel.productToJson(product));

            startActivity(productIntent);
        });

        topDealLayout.setVisibility(View.VISIBLE);
    }

    public void showErrorMessage(String message) {
        ToastUtils.show(this, message, 0);
    }
}
