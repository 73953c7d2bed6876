package com.welsaren.storesdk;

import com.welsaren.storesdk.model.cart.CartEntity;
import com.welsaren.storesdk.model.common.AddressEntity;
import com.welsaren.storesdk.network.api.login.LoginResponse;
import com.welsaren.storesdk.services.StoreClientBuilder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import io.reactivex.Single;
import retrofit2.HttpException;
import storeserver.StoreServer;

/** A fresh store stand-in per test and SDK clients built against it, as the app builds them. */
@RunWith(RobolectricTestRunner.class)
public abstract class StoreClientTestBase {
    protected static final String EMAIL = "asha@example.com";
    protected static final String PASSWORD = "secret123";
    protected static final String PHONE = "9876543210";
    protected static final String CHICKEN = "64c000000000000000000001";
    protected static final String SEAFOOD = "64c000000000000000000003";
    protected static final String CURRY_CUT = "64d000000000000000000001";
    protected static final String COD = "5ba0ea158927003d5a47e2fe";
    protected static final String CARD = "5b7bc43effc5b12e160aee70";
    protected static final String RAZORPAY = "5c260115c30f3bf3001702ca";

    protected StoreServer server;

    @Before
    public void startServer() {
        server = StoreServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected StoreClient client(String token) {
        return new StoreClientBuilder().context(RuntimeEnvironment.getApplication())
                .storeDomain(server.baseUrl()).storeId(server.storeId()).accessToken(token).build();
    }

    /** Signs Asha in by email and hands the token to the client, as the app does after login. */
    protected StoreClient signedIn() {
        StoreClient client = client(null);
        LoginResponse login = client.loginUsingEmail(EMAIL, PASSWORD).blockingGet();
        client.setAccessToken(login.getToken());
        client.setCustomerId(login.getCustomer().id());
        return client;
    }

    protected static CartEntity cart(StoreClient client) {
        return client.getCart().blockingGet().getData();
    }

    /** Asha's seeded address (pincode 600017). */
    protected static AddressEntity homeAddress(StoreClient client) {
        return client.getCustomerDetails().blockingGet().getData().address().get(0);
    }

    /** Tomorrow in the store's zone, in the app's delivery-date pattern. */
    protected static String tomorrow() {
        return LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** The error body of a refused call, read the way the app's presenters read it. */
    protected static JSONObject errorBody(Single<?> call) throws Exception {
        try {
            call.blockingGet();
        } catch (HttpException e) {
            return new JSONObject(e.response().errorBody().string());
        }
        throw new AssertionError("the call was not refused");
    }
}
