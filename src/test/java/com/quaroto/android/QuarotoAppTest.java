/*
 * Checks that the application Robolectric builds from the manifest gives its store client the
 * store_domain string resource as its domain, and that getStoreSession returns the static
 * storeSession instance itself.
 */
package com.quaroto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuarotoAppTest {

    @Test
    public void startsFromTheManifestWithAClientForTheConfiguredStore() {
        QuarotoApp app = (QuarotoApp) RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.store_domain), app.getStoreClient().getStoreDomain());
        assertSame(QuarotoApp.storeSession, app.getStoreSession());
    }
}
