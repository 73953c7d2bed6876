package com.quaroto.android.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Steps shared by the cart, checkout, delivery, payment and order tests: the program's own screens, driven by hand. */
public abstract class ShoppingFlowTest extends StoreAppTest {

    /** Rs 189 and Rs 99 in the seed catalogue. */
    protected static final String CURRY_CUT = "64d000000000000000000001";
    protected static final String LIVER = "64d000000000000000000008";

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

    /** The screen `from` started last, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Home, then its cart menu item. */
    protected static CartActivity openCartFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.cart).getActionView().performClick();
        return next(home, CartActivity.class);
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
