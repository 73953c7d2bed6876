package com.quaroto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welsaren.storesdk.network.api.login.LoginResponse;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import storeserver.StoreServer;

/**
 * Base of the tests that run the app from its start against the store back end's stand-in: one
 * stand-in per test class, back to its seed data before each test, and Rx work done in place.
 */
public abstract class StoreAppTest {

    protected static final String EMAIL = "asha@example.com";
    protected static final String PASSWORD = "secret123";
    protected static final String PHONE = "9876543210";

    protected static StoreServer server;

    @BeforeClass
    public static void startStoreServer() {
        server = StoreServer.start(0);
        // read by QuarotoApp when Robolectric creates it for each test
        System.setProperty("store.domain", server.baseUrl());
    }

    @AfterClass
    public static void stopStoreServer() {
        server.stop();
        System.clearProperty("store.domain");
    }

    @Before
    public void freshStoreAndSynchronousRx() {
        server.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    protected static QuarotoApp app() {
        return (QuarotoApp) RuntimeEnvironment.getApplication();
    }

    /** Signs the seeded customer in as the sign-in screen leaves it: session saved, token handed to the client. */
    protected static void signIn() {
        QuarotoApp app = app();
        LoginResponse login = app.getStoreClient().loginUsingEmail(EMAIL, PASSWORD).blockingGet();
        String customerId = login.getCustomer().id();
        app.getStoreSession().saveAuthDetails(login.getToken(), customerId, login.getCustomer().storeId());
        app.getStoreSession().setCustomer(login.getCustomer());
        app.saveUserDetails(login.getToken(), customerId, login.getCustomer().storeId());
    }

    /** The screen that {@code from} started last, checked to be {@code screen}, created and shown. */
    protected static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        A started = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return started;
    }

    /** The screen started last from anywhere in the app, checked to be {@code screen}, created and shown. */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
