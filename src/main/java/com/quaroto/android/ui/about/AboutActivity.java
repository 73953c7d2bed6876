package com.quaroto.android.ui.about;

import com.quaroto.android.ui.faq.FAQActivity;

/**
 * Shows the store's "about-us" page the way FAQActivity shows its page.
 */
public class AboutActivity extends FAQActivity {

    @Override
    protected String pageSlug() {
        return "about-us";
    }

    @Override
    protected String pageTitle() {
        return "About Us";
    }
}
