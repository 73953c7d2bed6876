package com.quaroto.android.ui.profile;


import android.app.Activity;

import com.google.android.material.navigation.NavigationView;
import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.home.HomeActivity;

import org.robolectric.Robolectric;

/** The account screens' tests: each starts at Home and follows the screens the app starts. */
public abstract class ProfileTestBase extends StoreAppTest {

    /** Starts Home, picks the drawer item and opens the screen it starts. */
    protected static <A extends Activity> A openFromDrawer(int itemId, Class<A> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
        return next(home, screen);
    }

    /** Home drawer -> Profile -> the profile row rowId. */
    protected static <A extends Activity> A openFromProfile(int rowId, Class<A> screen) {
        ProfileActivity profile = openFromDrawer(R.id.nav_profile, ProfileActivity.class);
        return click(profile, rowId, screen);
    }

    /** Clicks the view viewId of from and opens the screen it starts. */
    protected static <A extends Activity> A click(Activity from, int viewId, Class<A> screen) {
        from.findViewById(viewId).performClick();
        idle();
        return next(from, screen);
    }
}
