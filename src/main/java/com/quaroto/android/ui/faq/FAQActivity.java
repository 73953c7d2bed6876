/*
 * Shows one store page as HTML and switches among loading, empty, error and content layouts as the
 * presenter reports progress. onCreate binds the four layouts, builds a presenter over the
 * application's store client, attaches this activity, starts the presenter and asks it for the
 * page named by pageSlug. onDestroy stops and then detaches the presenter. A subclass can show
 * another page under another title by overriding pageSlug and pageTitle.
 */
package com.quaroto.android.ui.faq;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.utils.ToastUtils;

public class FAQActivity extends AppCompatActivity implements FAQView {

    /**
     * Created in onCreate and null before it, so every view callback and onDestroy depend on
     * onCreate having run first.
     */
    FAQPresenter<FAQActivity> presenter;

    /**
     * These are the four screen states. Each show method makes one of them visible and hides the
     * other three, so at most one is on screen after any callback.
     */
    ConstraintLayout loadingLayout;
    ConstraintLayout emptyLayout;
    ConstraintLayout errorLayout;
    ScrollView faqLayout;

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showError() {
        faqLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        faqLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        faqLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        faqLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHtml(String data) {
        // The WebView is looked up on each call rather than kept in a field. The presenter calls
        // this after showContent and also after showEmpty for a blank page, so the HTML is loaded
        // in both cases.
        WebView webView = findViewById(R.id.webview);

        // The HTML is passed inline, and the encoding argument names the charset so that non-ASCII
        // page text is read as UTF-8.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setTitle(pageTitle());

        // The action bar is used without a null check, so the activity's theme must supply one or
        // this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The layouts must be bound before loadFaq runs, because subscribing calls showLoading at
        // once and that method touches all four layouts.
        loadingLayout = findViewById(R.id.layout_loading);
        emptyLayout = findViewById(R.id.layout_empty);
        errorLayout = findViewById(R.id.layout_error);
        faqLayout = findViewById(R.id.faqLayout);

        // The application context is cast to QuarotoApp, which is what supplies the StoreClient for
        // this screen.
        presenter = new FAQPresenterImpl<>(((QuarotoApp)getApplicationContext()).getStoreClient());
        // attach must come before loadFaq, because the presenter caches this view in attach and
        // its callbacks use that copy.
        presenter.attach(this);
        presenter.start();

        presenter.loadFaq(pageSlug());
    }

    /**
     * The store page shown and its title; TermsActivity and AboutActivity show theirs this way.
     */
    protected String pageSlug() {
        return "faq";
    }

    protected String pageTitle() {
        return "FAQ";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop clears the pending request, so no result reaches the activity after it is
        // destroyed; detach then drops the presenter's view.
        presenter.stop();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate acts like back, and the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
