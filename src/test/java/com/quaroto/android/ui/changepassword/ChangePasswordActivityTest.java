/*
 * Drives the change-password screen through its real form and checks each outcome by its toast
 * and, where it matters, on the server. Each test signs in, opens the screen from the profile,
 * then fills the fields and taps update. submit writes one value to both the new and the confirm
 * field, so it can only send matching passwords. The mismatch case therefore sets the two fields
 * by hand.
 */
package com.quaroto.android.ui.changepassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.quaroto.android.R;
import com.quaroto.android.ui.profile.ProfileTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends ProfileTestBase {

    private ChangePasswordActivity screen;

    private void submit(String oldPassword, String newPassword) {
        ((EditText) screen.findViewById(R.id.edittext_oldPassword)).setText(oldPassword);
        ((EditText) screen.findViewById(R.id.edittext_newpassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.edittext_confirmpassword)).setText(newPassword);
        screen.findViewById(R.id.layout_update_password).performClick();
        // Idles the main looper so the update request and its toast finish before the caller reads
        // the latest toast.
        idle();
    }

    @Test
    public void changesThePasswordAndRefusesAWrongOldOne() {
        signIn();
        screen = openFromProfile(R.id.layout_change_password, ChangePasswordActivity.class);

        submit("not-my-password", "newsecret456");
        assertEquals("The current password is incorrect", ShadowToast.getTextOfLatestToast());

        submit(PASSWORD, "newsecret456");
        assertEquals("Password successfully changed", ShadowToast.getTextOfLatestToast());
        // Signing in through the store client with the new password shows the server stored it,
        // not just that the screen reported success.
        assertNotNull(app().getStoreClient().loginUsingEmail(EMAIL, "newsecret456").blockingGet().getToken());
    }

    @Test
    public void refusesAnEmptyMismatchedOrShortNewPasswordWithoutAsking() {
        signIn();
        screen = openFromProfile(R.id.layout_change_password, ChangePasswordActivity.class);
        // The update endpoint's request count is taken before any input, so the final assertion
        // shows that none of the three rejected inputs reached the server.
        int updates = server.requestCount("/api/customer/self");

        submit(PASSWORD, "");
        assertEquals("New password cannot be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edittext_newpassword)).setText("newsecret456");
        ((EditText) screen.findViewById(R.id.edittext_confirmpassword)).setText("newsecret457");
        // The toast is read without idling, so this rejection has to happen during the click
        // itself.
        screen.findViewById(R.id.layout_update_password).performClick();
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        submit(PASSWORD, "ab");
        assertEquals("New password length is too short", ShadowToast.getTextOfLatestToast());
        assertEquals(updates, server.requestCount("/api/customer/self"));
    }
}
