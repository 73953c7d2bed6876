/*
 * Starts a store server before each test and stops it after, then builds clients against it with
 * or without an access token. One test checks that an open path works without a token and never
 * calls the authentication callback. A closed path without a token must fail with
 * AuthenticationException while the server counts no request for it. A refused token must reach
 * the server exactly once and fail the same way, with the callback counted once in each failing
 * case.
 */
package com.welsaren.storesdk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welsaren.storesdk.StoreClient;
import com.welsaren.storesdk.services.StoreClientBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import storeserver.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class RequestInterceptorTest {

    private StoreServer server;
    /**
     * Counts authentication callback calls; JUnit makes a new test instance per test method, so
     * each test starts this at zero.
     */
    private final AtomicInteger authFailures = new AtomicInteger();

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private StoreClient client(String token) {
        // Every client built here reports authentication failures to the same counter through the
        // method reference.
        return new StoreClientBuilder().context(RuntimeEnvironment.getApplication())
                .storeDomain(server.baseUrl()).storeId(server.storeId()).accessToken(token)
                .authenticationCallback(authFailures::incrementAndGet).build();
    }

    @Test
    public void anOpenPathGoesWithoutAToken() {
        assertEquals(server.storeId(), client(null).getStoreDetails().blockingGet().getData().id());
        assertEquals(0, authFailures.get());
    }

    @Test
    public void aClosedPathWithoutATokenFailsBeforeItIsSent() {
        // errors().get(0) throws when the call ends without an error, so an unexpected success
        // also fails the test.
        Throwable error = client(null).getCart().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof AuthenticationException);
        assertEquals(1, authFailures.get());
        // Zero requests on the cart path shows the client refused the call itself rather than
        // sending it.
        assertEquals(0, server.requestCount("/api/customer/store/cart/details"));
    }

    @Test
    public void aRefusedTokenCallsTheAuthenticationCallback() {
        Throwable error = client("not-a-token").getCart().test().awaitDone(5, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        assertTrue(error instanceof AuthenticationException);
        assertEquals(1, authFailures.get());
        // Unlike the test above, the request is sent once here, so the refusal comes from the
        // server's answer.
        assertEquals(1, server.requestCount("/api/customer/store/cart/details"));
    }
}
