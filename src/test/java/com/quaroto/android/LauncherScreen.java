/*
 * Robolectric run that builds HomeActivity with RxJava's io, computation and main-thread
 * schedulers swapped for trampoline, so loads finish on the test thread before the screen is
 * printed. Before the class runs, a StoreServer is started with port 0 and its URL is put in
 * store.domain, unless that property is already set; afterwards the server is stopped and the
 * property cleared. If Home starts another activity, a MainActivity is built from that intent and
 * printed as well.
 */
package com.quaroto.android;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.login.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;

/**
 * Starts the app at its launcher screen (the real manifest and QuarotoApp) against the store
 * stand-in, started here unless -Dstore.domain names a store, and prints what the screen shows:
 * each visible text with its view id, and the rows of each list. Not part of the suite (the name
 * does not end in Test); run it with
 * mvn -B -ntp test -Dtest=LauncherScreen -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherScreen {

    /**
     * Set only when this class started the server, so stopStore() leaves a store named from
     * outside untouched.
     */
    private static StoreServer server;

    @BeforeClass
    public static void store() {
        if (System.getProperty("store.domain") == null) {
            server = StoreServer.start(0);
            System.setProperty("store.domain", server.baseUrl());
        }
    }

    @AfterClass
    public static void stopStore() {
        if (server != null) {
            server.stop();
            System.clearProperty("store.domain");
        }
    }

    @Test
    public void show() {
        // Must run before the activity is built, so that its subscriptions pick up the trampoline,
        // which runs each task on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs whatever is still posted to the main looper, so the views reflect the loaded data
        // before printing.
        ShadowLooper.idleMainLooper();
        System.out.println("=== " + home.getClass().getSimpleName() + " at " + System.getProperty("store.domain"));
        print(home.getWindow().getDecorView(), "");
        // signed out, Home's protected loads lead on to the sign-in screen
        Intent next = Shadows.shadowOf(home.getApplication()).getNextStartedActivity();
        // Null when Home started nothing.
        if (next != null) {
            MainActivity login = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("=== then " + login.getClass().getSimpleName());
            print(login.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            System.out.println(indent + name(view) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            // Reports the pager under its parent's id, together with the adapter's slide count.
            System.out.println(indent + name((View) view.getParent()) + ": " + ((ViewPager) view).getAdapter().getCount() + " slides");
        } else if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The adapter count covers all rows, but only laid-out children are printed, so a long
            // list can show fewer rows than its count.
            System.out.println(indent + name(view) + ": list of " + list.getAdapter().getItemCount() + " rows");
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println(indent + "  row " + i);
                print(list.getChildAt(i), indent + "    ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }

    private static String name(View view) {
        try {
            // Prints "-" for a view with no id, or with an id that is not found as a resource.
            return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return "-";
        }
    }
}
