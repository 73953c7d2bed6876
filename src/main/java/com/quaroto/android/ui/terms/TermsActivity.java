package com.quaroto.android.ui.terms;

import com.quaroto.android.ui.faq.FAQActivity;

/**
 * Shows the store's "terms" page the way FAQActivity shows its page.
 */
public class TermsActivity extends FAQActivity {

    @Override
    protected String pageSlug() {
        return "terms";
    }

    @Override
    protected String pageTitle() {
        return "Terms and Conditions";
    }
}
