/*
 * Signs in through the Facebook button with its token, email and first name supplied as system
 * properties, then checks the phone screen. Entering a number shows the code field, and entering
 * the code the server last sent to that number opens Home. The number is then checked in the
 * stored session and in the customer's details fetched from the client.
 */
package com.quaroto.android.ui.phone;

import static com.quaroto.android.ui.login.SignInTest.click;
import static com.quaroto.android.ui.login.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.home.HomeActivity;
import com.quaroto.android.ui.login.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A customer signed in without a mobile number adds and verifies one before the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest extends StoreAppTest {

    private static final String NEW_PHONE = "9123456780";

    /**
     * System properties last for the whole JVM, so the three are cleared after each test to keep
     * them from reaching later tests.
     */
    @After
    public void clearFacebookStandIn() {
        System.clearProperty("stub.facebook.token");
        System.clearProperty("stub.facebook.email");
        System.clearProperty("stub.facebook.firstName");
    }

    @Test
    public void newFacebookCustomerAddsAndVerifiesAMobileNumberBeforeHome() {
        System.setProperty("stub.facebook.token", "facebook-token");
        System.setProperty("stub.facebook.email", "ravi@example.com");
        System.setProperty("stub.facebook.firstName", "Ravi");
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.button_facebook_login);

        PhoneActivity phone = next(PhoneActivity.class);
        assertEquals("ravi@example.com", ((TextView) phone.findViewById(R.id.text_email)).getText().toString());
        type(phone, R.id.edit_phone_number, NEW_PHONE);
        click(phone, R.id.btn_continue);
        // The first continue requests a code and reveals the code field, while the button keeps
        // its label.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.layout_otp).getVisibility());
        assertEquals("Continue", ((Button) phone.findViewById(R.id.btn_continue)).getText().toString());

        // lastCode gives the code the server sent to NEW_PHONE, so no fixed code is needed.
        type(phone, R.id.edit_otp, server.lastCode(NEW_PHONE));
        click(phone, R.id.btn_continue);

        next(HomeActivity.class);
        // The phone screen finishes once Home starts.
        assertTrue(phone.isFinishing());
        assertEquals(NEW_PHONE, app().getStoreSession().getMobileNumber());
        assertEquals(NEW_PHONE, app().getStoreClient().getCustomerDetails().blockingGet().getData().local().phoneNumber());
    }
}
