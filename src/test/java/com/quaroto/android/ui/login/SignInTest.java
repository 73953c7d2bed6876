/*
 * Covers signing in through every route, signing out and losing the session, all against the test
 * server. The helpers drive MainActivity's two-step form: the identifier and "Continue" first,
 * then the password or OTP and "Login". assertSignedInAsSeededCustomer checks a sign-in end to
 * end: home opens, the session holds a token, and protected calls through the store client
 * succeed. assertSignedOut checks every session field is cleared and the sign-in screen opens with
 * the signout extra. The social test sets system properties that clearSignInStandIns removes after
 * each test.
 */
package com.quaroto.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.orders.OrderActivity;
import com.quaroto.android.ui.phone.PhoneActivity;
import com.quaroto.android.ui.signup.SignUpActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Signing in (e-mail, phone OTP, Google, Facebook), signing out, and an expired session. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StoreAppTest {

    @After
    public void clearSignInStandIns() {
        // These six system properties are set by the social sign-in test. Properties are JVM-wide,
        // so clearing them after every test keeps them from reaching later tests even if that test
        // fails midway.
        for (String p : new String[]{"stub.google.idToken", "stub.google.email", "stub.google.givenName",
                "stub.facebook.token", "stub.facebook.email", "stub.facebook.firstName"}) {
            System.clearProperty(p);
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idles so the request started by the tap and the views it updates settle before the
        // caller asserts.
        idle();
    }

    /** E-mail or phone, "Continue", then the password or OTP and "Login". */
    public static void signInWith(MainActivity login, String emailOrPhone, int secretField, String secret) {
        // The first Login tap submits the identifier and reveals the secret field. The second tap
        // submits the secret. secretField selects the password field or the OTP field.
        type(login, R.id.edit_email, emailOrPhone);
        click(login, R.id.login);
        type(login, secretField, secret);
        click(login, R.id.login);
    }

    private static void drawer(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // performIdentifierAction fires the drawer item as a tap would; the idle lets the action
        // run.
        idle();
    }

    private static void confirmSignOut() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void assertSignedInAsSeededCustomer(Activity login) {
        next(HomeActivity.class);
        // Home has started and the sign-in screen is closing, so the back stack no longer holds
        // the form.
        assertTrue(login.isFinishing());
        assertNotNull(app().getStoreSession().getAccessToken());
        // the token reached the store client: a protected call works
        assertEquals(EMAIL, app().getStoreClient().getCustomerDetails().blockingGet().getData().local().email());
        assertNotNull(app().getStoreClient().getCart().blockingGet());
    }

    /**
     * Session token, customer and cart are all cleared, and so is the client's token. The mobile
     * number goes back to an empty string rather than null. The sign-in screen must open with the
     * signout extra set.
     */
    private static void assertSignedOut() {
        assertNull(app().getStoreSession().getAccessToken());
        assertNull(app().getStoreSession().getCustomer());
        assertNull(app().getStoreSession().getCart());
        assertNull(app().getStoreClient().getAccessToken());
        assertEquals("", app().getStoreSession().getMobileNumber());
        assertTrue(next(MainActivity.class).getIntent().getBooleanExtra("signout", false));
    }

    @Test
    public void signedOutStartEndsOnTheSignInScreenAndSignsInWithEmailAndPassword() {
        // With no session, Home sends the customer to sign-in. With no pincode known, no area
        // check dialog appears.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // no pincode known: no area check
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        MainActivity login = next(MainActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("signout", false));

        signInWith(login, EMAIL, R.id.edit_password, PASSWORD);

        assertSignedInAsSeededCustomer(login);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndAnUnknownEmailLeadsToSignUp() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();

        signInWith(login, EMAIL, R.id.edit_password, "wrong-password");
        assertEquals("The password is incorrect", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the customer on the form; no screen is started.
        assertNull(shadowOf(app()).getNextStartedActivity());

        signInWith(login, "nobody@example.com", R.id.edit_password, PASSWORD);
        assertEquals("Account doesn't exist. Please sign up", ShadowToast.getTextOfLatestToast());
        // An unknown e-mail leads to sign-up and leaves no session token.
        next(SignUpActivity.class);
        assertNull(app().getStoreSession().getAccessToken());
    }

    @Test
    public void signsInWithPhoneAndOtpAndOffersResendAfterThirtySeconds() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(login, R.id.edit_email, PHONE);
        click(login, R.id.login);
        View resend = login.findViewById(R.id.text_resend_otp);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_otp).getVisibility());
        assertEquals("Login", ((Button) login.findViewById(R.id.login)).getText().toString());
        assertEquals(View.GONE, resend.getVisibility());
        // Entering a phone switches the form to OTP mode and sends exactly one code request.
        assertEquals(1, server.requestCount("/api/customer/self/otp"));

        // After 29 seconds resend is still hidden; one more second, 30 in all, shows it.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertEquals(View.GONE, resend.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, resend.getVisibility());

        click(login, R.id.text_resend_otp);
        assertEquals(View.GONE, resend.getVisibility());
        // Resending hides the link again and sends a second code request.
        assertEquals(2, server.requestCount("/api/customer/self/otp"));

        // lastCode returns the newest code, the one from the resend.
        type(login, R.id.text_otp, server.lastCode(PHONE));
        click(login, R.id.login);

        assertSignedInAsSeededCustomer(login);
        // A phone sign-in also stores the number in the session.
        assertEquals(PHONE, app().getStoreSession().getMobileNumber());
    }

    @Test
    public void signsInWithGoogleAndWithFacebook() {
        System.setProperty("stub.google.idToken", "google-id-token");
        System.setProperty("stub.google.email", EMAIL);
        System.setProperty("stub.google.givenName", "Asha");
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.button_google_login);
        Intent googleScreen = shadowOf(app()).getNextStartedActivity();
        // The Google screen's result comes back as RESULT_OK, and the login screen then completes
        // the sign-in.
        shadowOf(login).receiveResult(googleScreen, Activity.RESULT_OK, new Intent());
        idle();
        assertSignedInAsSeededCustomer(login);
        String googleToken = app().getStoreSession().getAccessToken();

        System.setProperty("stub.facebook.token", "facebook-token");
        System.setProperty("stub.facebook.email", EMAIL);
        System.setProperty("stub.facebook.firstName", "Asha");
        login = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Facebook needs no result round trip; the click alone completes the sign-in.
        click(login, R.id.button_facebook_login);
        assertSignedInAsSeededCustomer(login);
        // Each social sign-in gets its own token, and the social endpoint is called exactly twice.
        assertNotEquals(googleToken, app().getStoreSession().getAccessToken());
        assertEquals(2, server.requestCount("/api/customer/social"));
    }

    @Test
    public void signsOutFromTheHomeDrawerAndFromThePhoneScreen() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        drawer(home, R.id.nav_logout);
        confirmSignOut();
        assertTrue(home.isFinishing());
        assertSignedOut();

        // A fresh sign-in is needed because the first sign-out cleared the session.
        signIn();
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        click(phone, R.id.image_logout);
        confirmSignOut();
        assertTrue(phone.isFinishing());
        assertSignedOut();
    }

    @Test
    public void afterSigningOutFromHomeTheCustomerIsGoneAndOrdersAskToSignIn() {
        signIn();
        drawer(Robolectric.buildActivity(HomeActivity.class).setup().get(), R.id.nav_logout);
        confirmSignOut();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View header = ((NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        // After sign-out the drawer header no longer shows the customer's name.
        assertEquals("", ((TextView) header.findViewById(R.id.name)).getText().toString());
        drawer(home, R.id.nav_order_history);
        next(OrderActivity.class);
        // Order history starts OrderActivity, which then sends the customer to sign-in with the
        // signout extra.
        assertTrue(next(MainActivity.class).getIntent().getBooleanExtra("signout", false));
    }

    @Test
    public void anExpiredSessionSignsOutToTheSignInScreen() {
        signIn();
        // Resetting the server makes it forget the token. The unchanged session then fails Home's
        // protected calls, and the app signs out.
        server.reset(); // the store no longer knows the token

        Robolectric.buildActivity(HomeActivity.class).setup();

        assertSignedOut();
    }
}
