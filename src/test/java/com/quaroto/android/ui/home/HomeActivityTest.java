/*
 * Checks the home screen against the test server: the shared store content, the signed-in extras,
 * taps on slides and categories, the area check, the chat entry and push, and the drawer. start
 * launches HomeActivity and idles until its loads finish. texts and findText walk view trees. next
 * pops the intent the screen started last. Tests that need server state, such as a placed order, a
 * new cart or a new default address, create it through the store client before calling start, so
 * the screen reads it on launch.
 */
package com.quaroto.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.freshchat.consumer.sdk.ConversationsActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.notification.FcmService;
import com.quaroto.android.ui.about.AboutActivity;
import com.quaroto.android.ui.category.CategoryActivity;
import com.quaroto.android.ui.contact.ContactActivity;
import com.quaroto.android.ui.faq.FAQActivity;
import com.quaroto.android.ui.orders.OrderActivity;
import com.quaroto.android.ui.product.ProductActivity;
import com.quaroto.android.ui.productgroup.ProductGroupActivity;
import com.quaroto.android.ui.profile.ProfileActivity;
import com.quaroto.android.ui.shop.ShopActivity;
import com.quaroto.android.ui.terms.TermsActivity;
import com.quaroto.android.ui.wishlist.WishlistActivity;
import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.AddressEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends StoreAppTest {

    /**
     * CURRY_CUT is the product id put in the cart, and COD is the payment method id handed to
     * placeOrder.
     */
    private static final String CURRY_CUT = "64d000000000000000000001";
    private static final String COD = "5ba0ea158927003d5a47e2fe";

    private HomeActivity start() {
        // setup runs create, start and resume; the following idle lets the screen's server calls
        // and the views they fill complete before any assertion.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The visible texts under a view, in layout order. */
    private static List<String> texts(View view) {
        // Depth-first: an invisible view hides its whole subtree. Every TextView counts, including
        // subclasses such as buttons, and an empty label adds "". A ViewGroup's children follow in
        // child order.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static List<String> texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    private static String cartCount(HomeActivity home) {
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The cart badge is a TextView inside the action view of the toolbar's cart menu item.
        return ((TextView) toolbar.getMenu().findItem(R.id.cart).getActionView().findViewById(R.id.count)).getText().toString();
    }

    private static View header(HomeActivity home) {
        // Index 0 is the drawer's only inflated header, which shows the name, e-mail and points.
        return ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    private static Intent next(Activity activity) {
        // Each call consumes one started intent, so successive calls return successive launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The shared store screen: slider, categories in rows of three, best sellers and the top deal. */
    private static void assertStoreShown(HomeActivity home) {
        // The slider's first child is the ViewPager, and its adapter holds four slides.
        assertEquals(4, ((ViewPager) ((ViewGroup) home.findViewById(R.id.slider)).getChildAt(0)).getAdapter().getCount());
        // Four categories in rows of three fill two rows, which is six cells. The last two cells
        // are blank and give two empty strings.
        assertEquals(List.of("Chicken", "Mutton", "Seafood", "Eggs", "", ""), texts(home, R.id.categories));
        RecyclerView bestSellers = home.findViewById(R.id.best_sellers);
        assertEquals(5, bestSellers.getAdapter().getItemCount());
        // Child 0 is the first best-seller card laid out, showing its name and price.
        assertEquals(List.of("Chicken Curry Cut", "Rs. 189"), texts(bestSellers.getChildAt(0)));
        assertEquals(List.of("Top deal", "Chicken Wings", "Chicken Wings, cleaned and packed fresh.", "Shop now"),
                texts(home, R.id.top_deal_layout));
    }

    @Test
    public void signedInHomeShowsLatestOrderCartAndPoints() {
        signIn();
        StoreClient client = app().getStoreClient();
        // The customer's first saved address becomes the shipping address for the order below.
        AddressEntity home = client.getCustomerDetails().blockingGet().getData().address().get(0);
        client.addProductToCart(client.getCart().blockingGet().getData(), CURRY_CUT, 2, false).blockingGet();
        CartEntity cart = client.selectAddress(home).blockingGet().getData();
        // Tomorrow is taken in the Asia/Kolkata zone, so the scheduled date does not depend on the
        // JVM's default zone.
        String tomorrow = LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        client.placeOrder(cart, "SCHEDULED", "07:00 PM", "09:00 PM", tomorrow, COD, null, null, "").blockingGet();
        // After the order a fresh cart gets one curry cut, so the badge should count this new
        // cart, not the two ordered items.
        client.addProductToCart(client.getCart().blockingGet().getData(), CURRY_CUT, 1, false).blockingGet();

        HomeActivity screen = start();

        assertStoreShown(screen);
        assertEquals(List.of("Your order #1001 has been confirmed.", "View order"), texts(screen, R.id.layout_order_status));
        assertEquals("1", cartCount(screen));
        // Points are read from the server after the order, so the expected header does not
        // hardcode a value.
        int points = client.getCustomerDetails().blockingGet().getData().points();
        assertEquals(List.of("Asha Raman", EMAIL, "Points: ", String.valueOf(points)), texts(header(screen)));
    }

    @Test
    public void slideAndCategoryTapsOpenTheirTargets() {
        signIn();
        HomeActivity home = start();
        Intent offers = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/offers"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers an activity for the offers link with the shadow package manager, so the
        // implicit view intent from the link slide resolves.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(offers, browser);

        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.slider)).getChildAt(0);
        // With a limit of 3 starting from page 0, pages 0 to 3 are all created, so every slide is
        // a pager child that can be clicked. The idle lets the pager build them.
        pager.setOffscreenPageLimit(3);
        idle();
        Map<String, Intent> started = new HashMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            Intent intent = next(home);
            // Explicit intents are keyed by class name, and the link's implicit intent by its
            // action. Four distinct keys prove each slide opened a different target.
            started.put(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName(), intent);
        }
        assertEquals(4, started.size());
        assertEquals("64c000000000000000000001", started.get(CategoryActivity.class.getName()).getStringExtra("category_id"));
        assertEquals("64d000000000000000000016", started.get(ProductActivity.class.getName()).getStringExtra("productId"));
        assertEquals("650000000000000000000001",
                started.get(ProductGroupActivity.class.getName()).getStringExtra(ProductGroupActivity.GROUP_ID));
        assertEquals("https://www.example.com/offers", started.get(Intent.ACTION_VIEW).getDataString());

        TextView seafood = (TextView) findText(home.findViewById(R.id.categories), "Seafood");
        ((View) seafood.getParent()).performClick();
        Intent intent = next(home);
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        // Launching the category screen with that same intent shows its extras are enough to title
        // the screen Seafood.
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        idle();
        assertEquals("Seafood", category.getSupportActionBar().getTitle().toString());
    }

    private static View findText(View view, String text) {
        // contentEquals compares against any CharSequence, so a styled label still matches plain
        // text. The walk is depth-first and returns the first match, or null if none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void areaCheckSaysYesForAServedPincodeAndNoForAnother() {
        signIn();
        start();
        // The seeded default address is served: a toast confirms it and the latest alert dialog is
        // not showing.
        assertEquals("Your area is serviceable.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // a new default address where the store does not deliver
        StoreClient client = app().getStoreClient();
        client.addCustomerAddress(AddressEntity.builder().setFirstName("Asha").setLastName("Raman").setPhoneNo(PHONE)
                .setStreet("1 Janpath").setCity("New Delhi").setZipCode("110001").setIsDefault(true).build()).blockingGet();
        // A second start runs the area check again, now against the new default address in pincode
        // 110001.
        start();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The trailing space is part of the message the dialog shows.
        assertEquals("Error: This area is currently not serviceable. ",
                ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
    }

    @Test
    public void chatOpensWithTheCustomersDetails() {
        signIn();
        HomeActivity home = start();

        shadowOf(home).clickMenuItem(R.id.action_freshchat);

        Intent intent = next(home);
        assertEquals(ConversationsActivity.class.getName(), intent.getComponent().getClassName());
        ConversationsActivity chat = Robolectric.buildActivity(ConversationsActivity.class, intent).setup().get();
        // The chat screen lists the customer's name, e-mail and an identity equal to the session's
        // customer id, showing Home passed the signed-in customer's details.
        assertEquals(List.of("Support chat is not available here.", "Name: Asha Raman", "Email: " + EMAIL,
                "Identity: " + app().getStoreSession().getCustomerId()), texts(chat.getWindow().getDecorView()));
    }

    @Test
    public void chatPushReachesTheChatOnlyWhenSignedIn() {
        // receivedMessages is a static list, so it is cleared first to keep earlier tests from
        // leaking into this one.
        Freshchat.receivedMessages.clear();
        FcmService service = Robolectric.setupService(FcmService.class);
        // The service is called directly with a push whose data marks it as a chat message; no
        // real messaging is involved.
        RemoteMessage push = new RemoteMessage(Collections.singletonMap("source", "freshchat"));

        service.onMessageReceived(push);
        // Signed out, the chat push is dropped.
        assertTrue(Freshchat.receivedMessages.isEmpty());

        signIn();
        service.onMessageReceived(push);
        assertEquals(List.of(push), Freshchat.receivedMessages);
    }

    @Test
    public void drawerEntriesStartTheirScreens() {
        signIn();
        HomeActivity home = start();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        Map<Integer, Class<?>> entries = new HashMap<>();
        entries.put(R.id.nav_profile, ProfileActivity.class);
        entries.put(R.id.nav_order_history, OrderActivity.class);
        entries.put(R.id.nav_shop, ShopActivity.class);
        entries.put(R.id.nav_wishlist, WishlistActivity.class);
        entries.put(R.id.nav_contact, ContactActivity.class);
        entries.put(R.id.nav_faq, FAQActivity.class);
        entries.put(R.id.nav_terms, TermsActivity.class);
        entries.put(R.id.nav_about, AboutActivity.class);

        // HashMap order is arbitrary, but each pass pops exactly the one intent its own tap
        // started, so the order does not matter.
        for (Map.Entry<Integer, Class<?>> entry : entries.entrySet()) {
            drawer.getMenu().performIdentifierAction(entry.getKey(), 0);
            assertEquals(entry.getValue().getName(), next(home).getComponent().getClassName());
        }
    }
}
