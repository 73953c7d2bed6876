/*
 * Changes the signed-in customer's name and phone number through the personal details screen, then
 * reads the customer back from the server. changePhone runs the whole phone dialog: enter
 * NEW_PHONE, request a code, then enter the code the test server issued or a different one. The
 * name is then saved through the screen's own update button. Because the phone dialog is a
 * fragment of this screen, changePhone needs screen to be opened first.
 */
package com.quaroto.android.ui.changepersonaldetails;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.quaroto.android.R;
import com.quaroto.android.ui.profile.ProfileTestBase;
import com.welsaren.storesdk.model.customer.CustomerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeDetailsActivityTest extends ProfileTestBase {

    /**
     * Differs from the seeded PHONE, so the phone field shows whether an update actually took
     * effect.
     */
    private static final String NEW_PHONE = "9123456780";

    private ChangeDetailsActivity screen;

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /** Opens the phone dialog, asks for a code for NEW_PHONE and submits the code sent, or another one. */
    private void changePhone(boolean codeSent) {
        screen.findViewById(R.id.text_edit_phone).performClick();
        idle();
        // The dialog is looked up by its fragment tag only after idling, because a
        // DialogFragment's show is committed asynchronously.
        View dialog = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("UPDATE_PHONE_DIALOG")).requireView();
        ((EditText) dialog.findViewById(R.id.edit_phone_number)).setText(NEW_PHONE);
        dialog.findViewById(R.id.button_submit).performClick();
        idle();
        assertEquals("OTP generated successfully.", ShadowToast.getTextOfLatestToast());
        // The code the test server most recently issued for NEW_PHONE is read here; a code typed
        // before this request exists would not be checked against it.
        String sent = server.lastCode(NEW_PHONE);
        ((EditText) dialog.findViewById(R.id.edit_otp)).setText(codeSent ? sent : sent.equals("000000") ? "111111" : "000000");
        dialog.findViewById(R.id.button_submit).performClick();
        idle();
    }

    @Test
    public void changesNameAndPhoneNumberWithAnOtp() {
        signIn();
        screen = openFromProfile(R.id.layout_update_personal_details, ChangeDetailsActivity.class);
        assertEquals("Asha", text(screen, R.id.edittext_firstName));
        assertEquals(PHONE, text(screen, R.id.edittext_phone));

        changePhone(true);
        assertEquals("Phone number updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(NEW_PHONE, text(screen, R.id.edittext_phone));

        ((EditText) screen.findViewById(R.id.edittext_firstName)).setText("Asha K");
        ((EditText) screen.findViewById(R.id.edittext_lastName)).setText("Raman S");
        screen.findViewById(R.id.layout_update).performClick();
        idle();
        assertEquals("Details successfully updated", ShadowToast.getTextOfLatestToast());

        // Reading the customer back from the server checks what was saved, not just what the form
        // shows.
        CustomerEntity stored = app().getStoreClient().getCustomerDetails().blockingGet().getData();
        assertEquals("Asha K", stored.firstName());
        assertEquals("Raman S", stored.lastName());
        assertEquals(NEW_PHONE, stored.local().phoneNumber());
    }

    @Test
    public void aWrongOtpLeavesThePhoneNumber() {
        signIn();
        screen = openFromProfile(R.id.layout_update_personal_details, ChangeDetailsActivity.class);
        changePhone(false);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(PHONE, text(screen, R.id.edittext_phone));
        // The form and the server both still hold PHONE, so a rejected code changes nothing.
        assertEquals(PHONE, app().getStoreClient().getCustomerDetails().blockingGet().getData().local().phoneNumber());
    }
}
