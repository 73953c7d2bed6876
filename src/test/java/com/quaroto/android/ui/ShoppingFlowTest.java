package com.quaroto.android.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.cart.CartActivity;
import com.quaroto.android.ui.home.HomeActivity;
import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.model.cart.CartEntity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaroto.android.ui.checkout.CheckoutActivity;
import com.quaroto.android.ui.delivery.DeliveryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import storeserver.StoreServer;

/** Steps shared by the cart, checkout, delivery, payment and order tests: the program's own screens, driven by hand. */
public abstract class ShoppingFlowTest extends StoreAppTest {

    /** Rs 189 and Rs 99 in the seed catalogue. */
    protected static final String CURRY_CUT = "64d000000000000000000001";
    protected static final String LIVER = "64d000000000000000000008";

    private static TimeZone phoneZone;
    private static ZoneOffset storeZone;

    /**
     * Delivery slots close by the time of day, on the phone and in the store alike: both get a
     * zone in which it is now about 10:30 AM, so the same slots are open whenever the tests run.
     */
    @BeforeClass
    public static void phoneAndStoreAtHalfPastTen() throws IOException {
        int offset = Math.floorMod(10 * 3600 + 30 * 60 - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() + 12 * 3600, 24 * 3600) - 12 * 3600;
        ZoneOffset zone = ZoneOffset.ofTotalSeconds(offset / 60 * 60);
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs", "store-server", "data.json"))).getAsJsonObject();
        data.getAsJsonObject("settings").addProperty("time_zone", zone.getId());
        Path file = Files.createTempFile("store-data", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, data.toString());
        server.stop();
        server = StoreServer.start(0, file);
        System.setProperty("store.domain", server.baseUrl());
        phoneZone = TimeZone.getDefault();
        storeZone = zone;
    }

    /** Robolectric puts the default zone back after each test, so each test sets the phone's again. */
    @Before
    public void phoneInTheStoreZone() {
        TimeZone.setDefault(TimeZone.getTimeZone(storeZone));
    }

    @AfterClass
    public static void phoneBackInItsZone() {
        TimeZone.setDefault(phoneZone);
    }

    protected static StoreClient client() {
        return app().getStoreClient();
    }

    /** The customer's cart as the store holds it now. */
    protected static CartEntity serverCart() {
        return client().getCart().blockingGet().getData();
    }

    protected static void putInCart(String productId, int quantity) {
        client().addProductToCart(serverCart(), productId, quantity, false).blockingGet();
    }

    /** Home, then its cart menu item. */
    protected static CartActivity openCartFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.cart).getActionView().performClick();
        return next(home, CartActivity.class);
    }

    /** Home, cart, checkout with the home address (chosen first): the delivery screen. */
    protected static DeliveryActivity openDeliveryFromHome() {
        CartActivity cart = openCartFromHome();
        tap(cart.findViewById(R.id.checkout_button));
        CheckoutActivity checkout = next(cart, CheckoutActivity.class);
        tap(checkout.findViewById(R.id.proceed));
        return next(checkout, DeliveryActivity.class);
    }

    /** The row at position, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap a while after the last one (rows ignore double taps). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Presses a button of the dialog shown last. */
    protected static void answerDialog(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }
}
