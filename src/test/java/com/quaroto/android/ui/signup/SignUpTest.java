/*
 * Drives registration from the sign-in screen. One test fills the form and then logs in through
 * the store client to check the stored phone and first name. The other test submits one bad field
 * at a time and checks that a toast refuses each, with no request reaching the store's customer
 * endpoint.
 */
package com.quaroto.android.ui.signup;

import static com.quaroto.android.ui.login.SignInTest.click;
import static com.quaroto.android.ui.login.SignInTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quaroto.android.R;
import com.quaroto.android.StoreAppTest;
import com.quaroto.android.ui.login.MainActivity;
import com.welsaren.storesdk.model.customer.CustomerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering from the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends StoreAppTest {

    /**
     * Builds and sets up the sign-in activity, taps the not-a-member link, and returns the sign-up
     * activity that tap launched.
     */
    private static SignUpActivity openSignUp() {
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(login, R.id.not_a_member);
        return next(SignUpActivity.class);
    }

    /**
     * Types all five fields and then taps sign up. The last name is always "Rao" because no test
     * checks it.
     */
    private static void fill(SignUpActivity signUp, String first, String phone, String email, String password) {
        type(signUp, R.id.edit_first_name, first);
        type(signUp, R.id.edit_last_name, "Rao");
        type(signUp, R.id.edit_phone_number, phone);
        type(signUp, R.id.edit_email, email);
        type(signUp, R.id.edit_password, password);
        click(signUp, R.id.sign_up);
    }

    @Test
    public void registersWithPhoneAndEmailEachUnderItsOwnKey() {
        SignUpActivity signUp = openSignUp();

        fill(signUp, "Meera", "9123456780", "meera@example.com", "meera123");

        assertEquals("Registration success. Please login to continue", ShadowToast.getTextOfLatestToast());
        assertTrue(signUp.isFinishing());
        // A successful email login with the new password proves the account exists. Its phone is
        // read from the customer's local section.
        CustomerEntity customer = app().getStoreClient().loginUsingEmail("meera@example.com", "meera123").blockingGet().getCustomer();
        assertEquals("9123456780", customer.local().phoneNumber());
        assertEquals("Meera", customer.firstName());
    }

    @Test
    public void refusesAnEmptyOrMalformedFieldBeforeAskingTheStore() {
        SignUpActivity signUp = openSignUp();
        // Each row holds first name, phone, email, password and the expected toast, and spoils one
        // field. For example, row 2 has a 5-digit phone and row 5 a 5-character password.
        String[][] refused = {
                {"", "9123456780", "meera@example.com", "meera123", "Please provide a first name"},
                {"Meera", "12345", "meera@example.com", "meera123", "Please provide a valid phone number"},
                {"Meera", "9123456780", "meera@example", "meera123", "Please provide a valid email address"},
                {"Meera", "9123456780", "meera@example.com", "", "Please provide a password"},
                {"Meera", "9123456780", "meera@example.com", "abcde", "Please provide a password with atleast 6 characters"},
        };
        // The same activity is refilled for every row, so the screen would only finish if some row
        // were wrongly accepted.
        for (String[] r : refused) {
            fill(signUp, r[0], r[1], r[2], r[3]);
            assertEquals(r[4], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(signUp.isFinishing());
        // Zero requests to the customer endpoint show that every refusal happens on the device,
        // before any call to the store.
        assertEquals(0, server.requestCount("/api/customer/self"));
    }
}
