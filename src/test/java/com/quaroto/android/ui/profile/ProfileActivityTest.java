/*
 * Opens Profile from Home's drawer, checks the customer's name and email, then clicks each row and
 * reads the intent it starts without opening that screen. The last row signs out. After the
 * dialog's positive button the test expects a MainActivity intent flagged with signout, the
 * profile finishing, and no token or customer left in the session or the client.
 */
package com.quaroto.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.quaroto.android.R;
import com.quaroto.android.ui.addresses.AddressesActivity;
import com.quaroto.android.ui.changepassword.ChangePasswordActivity;
import com.quaroto.android.ui.changepersonaldetails.ChangeDetailsActivity;
import com.quaroto.android.ui.login.MainActivity;
import com.quaroto.android.ui.orders.OrderActivity;
import com.quaroto.android.ui.wishlist.WishlistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest extends ProfileTestBase {

    private ProfileActivity profile;

    /**
     * Clicks a row, lets queued work run and pops the next started intent; each pop consumes one
     * intent, so rows are checked one at a time.
     */
    private Intent clickRow(int rowId) {
        profile.findViewById(rowId).performClick();
        idle();
        return shadowOf(profile).getNextStartedActivity();
    }

    private void assertOpens(int rowId, Class<?> screen) {
        // Compares class names, the only part of the intent these rows are checked on.
        assertEquals(screen.getName(), clickRow(rowId).getComponent().getClassName());
    }

    @Test
    public void profileShowsTheCustomerAndOpensEachLink() {
        signIn();
        profile = openFromDrawer(R.id.nav_profile, ProfileActivity.class);

        assertEquals("Asha Raman", ((TextView) profile.findViewById(R.id.text_name)).getText().toString());
        assertEquals(EMAIL, ((TextView) profile.findViewById(R.id.text_email)).getText().toString());

        assertOpens(R.id.layout_bookings, OrderActivity.class);
        assertOpens(R.id.layout_wishlist, WishlistActivity.class);
        assertOpens(R.id.layout_update_personal_details, ChangeDetailsActivity.class);
        assertOpens(R.id.layout_change_password, ChangePasswordActivity.class);
        assertOpens(R.id.layout_manage_addresses, AddressesActivity.class);
        Intent rate = clickRow(R.id.layout_rate_us);
        // Rate us starts a view intent on the store link instead of an app screen.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(profile.getString(R.string.play_store_link), rate.getDataString());

        // The returned intent is ignored; sign out first shows a dialog, and the intent comes
        // after its positive button.
        clickRow(R.id.layout_sign_out);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent signedOut = shadowOf(profile).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), signedOut.getComponent().getClassName());
        assertTrue(signedOut.getBooleanExtra("signout", false));
        assertTrue(profile.isFinishing());
        assertNull(app().getStoreSession().getAccessToken());
        assertNull(app().getStoreSession().getCustomer());
        assertNull(app().getStoreClient().getAccessToken());
    }
}
