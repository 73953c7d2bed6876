/*
 * Drives the address screens from the profile screen against the local StoreServer. The first test
 * adds an address whose street and pincode come from a map lookup, edits it and deletes the seeded
 * one, checking both the shown rows and what the server stores. The second checks that the form
 * refuses a missing first name and warns of an unserved pincode. A shadow Geocoder answers every
 * lookup with one fixed Address, and system properties carry the device location.
 */
package com.quaroto.android.ui.addresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaroto.android.R;
import com.quaroto.android.ui.address.AddressActivity;
import com.quaroto.android.ui.addresspicker.MapAddressActivity;
import com.quaroto.android.ui.profile.ProfileActivity;
import com.quaroto.android.ui.profile.ProfileTestBase;
import com.welsaren.storesdk.model.common.AddressEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressesActivityTest.PlaceGeocoder.class)
public class AddressesActivityTest extends ProfileTestBase {

    /**
     * The device's geocoder: every location is the place set here (Robolectric's own keeps its
     * results per Geocoder object, and the map screen makes a new one for each lookup).
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static, so the test can set it before the map screen creates its Geocoder. It stays set
         * for later tests in the class.
         */
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and maxResults and always returns a one-element list.
            return Collections.singletonList(place);
        }
    }

    @After
    public void clearLocation() {
        // Only the first test sets these. Clearing them after each test keeps that location from
        // reaching a later test.
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
    }

    private static List<String> shownLines(AddressesActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // measure(0, 0) is unspecified in both directions, and the fixed 1080 by 4000 layout
        // leaves room for the few rows these tests show. getChildCount therefore covers every
        // address listed.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i).findViewById(R.id.line1)).getText().toString());
        }
        return lines;
    }

    private static void clickInRow(AddressesActivity screen, int row, int buttonId) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Uses the child index, so it relies on an earlier shownLines call having laid the rows
        // out.
        list.getChildAt(row).findViewById(buttonId).performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static List<AddressEntity> storedAddresses() {
        // Asks the server afresh, so the assertions see what was saved rather than what the screen
        // shows.
        return app().getStoreClient().getCustomerDetails().blockingGet().getData().address();
    }

    @Test
    public void listsAddsPicksOnTheMapEditsAndDeletesAddresses() {
        signIn();
        // The permission and the coordinates set next let the map screen find a location. The same
        // latitude and longitude are later expected on the saved address.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("stub.location.lat", "13.0827");
        System.setProperty("stub.location.lng", "80.2707");
        Address place = new Address(Locale.getDefault());
        place.setAddressLine(0, "7 Pantheon Road, Egmore, Chennai 600008");
        place.setFeatureName("7");
        place.setThoroughfare("Pantheon Road");
        place.setSubLocality("Egmore");
        place.setLocality("Chennai");
        place.setPostalCode("600008");
        place.setAdminArea("Tamil Nadu");
        place.setCountryName("India");
        PlaceGeocoder.place = place;

        ProfileActivity profile = openFromDrawer(R.id.nav_profile, ProfileActivity.class);
        profile.findViewById(R.id.layout_manage_addresses).performClick();
        // Kept as a controller, so the test can pause and resume the list around the form as the
        // activity stack would.
        ActivityController<AddressesActivity> addressesScreen =
                Robolectric.buildActivity(AddressesActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        AddressesActivity addresses = addressesScreen.get();
        idle();
        assertEquals(List.of("12 Example Street T Nagar Near the park"), shownLines(addresses));

        // add: the form, filled from the place picked on the map
        AddressActivity form = click(addresses, R.id.add_address, AddressActivity.class);
        // The assertions after resume expect the list to show the saved address, so the list is
        // paused while the form is in front and resumed when it finishes.
        addressesScreen.pause();
        MapAddressActivity map = click(form, R.id.button_pick_on_map, MapAddressActivity.class);
        // The shown text keeps a trailing space after the address line.
        assertEquals("7 Pantheon Road, Egmore, Chennai 600008 ",
                ((TextView) map.findViewById(R.id.address)).getText().toString());
        map.findViewById(R.id.use_this).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        // Robolectric does not pass results between activities itself, so the map's result code
        // and intent are delivered to the form by hand.
        shadowOf(form).receiveResult(new Intent(form, MapAddressActivity.class), Activity.RESULT_OK,
                shadowOf(map).getResultIntent());
        // The street joins the place's feature name and thoroughfare with a comma and a space, and
        // the pincode is its postal code.
        assertEquals("7, Pantheon Road", ((EditText) form.findViewById(R.id.edit_street)).getText().toString());
        assertEquals("600008", ((EditText) form.findViewById(R.id.edit_zipcode)).getText().toString());
        type(form, R.id.edit_first_name, "Asha");
        type(form, R.id.edit_last_name, "Raman");
        type(form, R.id.edit_phone, PHONE);
        type(form, R.id.edit_landmark, "Opposite the lighthouse");
        form.findViewById(R.id.button_save).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
        addressesScreen.resume();
        idle();
        assertEquals(List.of("12 Example Street T Nagar Near the park",
                "7, Pantheon Road Egmore Opposite the lighthouse"), shownLines(addresses));
        // The new address follows the seeded one at index 1. Its coordinates come back as the
        // strings set in the system properties.
        AddressEntity added = storedAddresses().get(1);
        assertEquals("600008", added.zipCode());
        assertEquals("13.0827", added.latitude());
        assertEquals("80.2707", added.longitude());

        // edit the new address
        clickInRow(addresses, 1, R.id.button_edit);
        AddressActivity edit = next(addresses, AddressActivity.class);
        addressesScreen.pause();
        assertEquals("Opposite the lighthouse", ((EditText) edit.findViewById(R.id.edit_landmark)).getText().toString());
        type(edit, R.id.edit_landmark, "Next to the temple");
        edit.findViewById(R.id.button_save).performClick();
        idle();
        addressesScreen.resume();
        idle();
        assertEquals("7, Pantheon Road Egmore Next to the temple", shownLines(addresses).get(1));
        assertEquals("Next to the temple", storedAddresses().get(1).landmark());

        // delete the first one
        clickInRow(addresses, 0, R.id.button_delete);
        // Deleting row 0 leaves the edited address first, both on screen and on the server.
        assertEquals("Address successfully deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("7, Pantheon Road Egmore Next to the temple"), shownLines(addresses));
        assertEquals(1, storedAddresses().size());
        assertEquals("7, Pantheon Road", storedAddresses().get(0).street());
    }

    @Test
    public void theFormRefusesAMissingFieldAndWarnsOfAnUnservedPincode() {
        signIn();
        AddressesActivity addresses = openFromProfile(R.id.layout_manage_addresses, AddressesActivity.class);
        AddressActivity form = click(addresses, R.id.add_address, AddressActivity.class);
        // Counts the requests already made to the address endpoint, so the check below shows the
        // empty first name was refused before any save was sent.
        int saves = server.requestCount("/api/customer/self/address");
        type(form, R.id.edit_last_name, "Raman");
        type(form, R.id.edit_phone, PHONE);
        type(form, R.id.edit_street, "1 Hill Road");
        type(form, R.id.edit_locality, "Ooty");
        type(form, R.id.edit_city, "Ooty");
        type(form, R.id.edit_zipcode, "643001");
        form.findViewById(R.id.button_save).performClick();
        idle();
        assertEquals("First name cannot be empty", ShadowToast.getTextOfLatestToast());
        assertEquals(saves, server.requestCount("/api/customer/self/address"));

        // With every field now filled, the save gets past validation, and the toast shows that
        // pincode 643001 is refused as not served.
        type(form, R.id.edit_first_name, "Asha");
        form.findViewById(R.id.button_save).performClick();
        idle();
        assertEquals("We do not deliver to this pincode yet", ShadowToast.getTextOfLatestToast());
    }
}
