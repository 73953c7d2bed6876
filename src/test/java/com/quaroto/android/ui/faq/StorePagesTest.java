/*
 * Checks that each of the four store info pages loads the store's HTML into its WebView. Each page
 * is opened with openFromDrawer after signing in. Contact and FAQ are checked by their content
 * layout being visible, About and Terms by the activity title. All four are checked for a phrase
 * from the loaded HTML.
 */
package com.quaroto.android.ui.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.quaroto.android.R;
import com.quaroto.android.ui.profile.ProfileTestBase;
import com.quaroto.android.ui.about.AboutActivity;
import com.quaroto.android.ui.contact.ContactActivity;
import com.quaroto.android.ui.terms.TermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Contact us, FAQ, About and Terms, each opened from the Home drawer, show the store's page. */
@RunWith(RobolectricTestRunner.class)
public class StorePagesTest extends ProfileTestBase {

    private static String shownHtml(Activity page) {
        WebView webView = page.findViewById(R.id.webview);
        // Reads the data of the last loadDataWithBaseURL call recorded by Robolectric's WebView
        // shadow. It checks the HTML handed to the WebView, not any rendered output.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void contactUsAndFaqShowTheStorePages() {
        signIn();
        ContactActivity contact = openFromDrawer(R.id.nav_contact, ContactActivity.class);
        assertEquals(View.VISIBLE, contact.findViewById(R.id.contactLayout).getVisibility());
        assertTrue(shownHtml(contact).contains("Email: hello@store.example"));

        FAQActivity faq = openFromDrawer(R.id.nav_faq, FAQActivity.class);
        assertEquals(View.VISIBLE, faq.findViewById(R.id.faqLayout).getVisibility());
        assertTrue(shownHtml(faq).contains("When do you deliver?"));
    }

    @Test
    public void aboutAndTermsShowTheStorePages() {
        signIn();
        AboutActivity about = openFromDrawer(R.id.nav_about, AboutActivity.class);
        assertEquals("About Us", about.getTitle().toString());
        assertTrue(shownHtml(about).contains("cut to order"));

        TermsActivity terms = openFromDrawer(R.id.nav_terms, TermsActivity.class);
        assertEquals("Terms and Conditions", terms.getTitle().toString());
        assertTrue(shownHtml(terms).contains("Prices include GST"));
    }
}
