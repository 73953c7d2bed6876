/*
 * Shows the store page with slug find-us as HTML in a web view, switching between loading, empty,
 * error and content panels as the presenter reports progress. onCreate finds the views, creates,
 * attaches and starts the presenter, then requests the page; onDestroy stops the presenter, which
 * clears its pending requests, then detaches it. Each show*View method makes exactly one of the
 * four panels visible and hides the other three.
 */
package com.quaroto.android.ui.contact;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaroto.android.QuarotoApp;
import com.quaroto.android.R;
import com.quaroto.android.ui.utils.ToastUtils;

public class ContactActivity extends AppCompatActivity  implements ContactView {

    Toolbar toolbar;
    ConstraintLayout layoutLoading;
    ConstraintLayout layoutEmpty;
    ConstraintLayout layoutError;
    ScrollView scrollView;
    ContactPresenter<ContactActivity> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        this.setTitle("Contact Us");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layoutLoading = (ConstraintLayout) findViewById(R.id.layout_loading);
        layoutEmpty = (ConstraintLayout) findViewById(R.id.layout_empty);
        layoutError = (ConstraintLayout) findViewById(R.id.layout_error);
        scrollView = (ScrollView) findViewById(R.id.contactLayout);
        presenter = new ContactPresenterImpl<>(((QuarotoApp)getApplicationContext()).getStoreClient());
        presenter.attach(this);
        presenter.start();
        // The views must already be found here, because the presenter calls showLoadingView as the
        // request subscribes.
        presenter.loadPage("find-us");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop clears the presenter's pending request, so its result is dropped instead of being
        // delivered to a destroyed activity.
        presenter.stop();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.show(this, msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showErrorView() {
        scrollView.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
        layoutError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        scrollView.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        scrollView.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        layoutLoading.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPageContent(String pageContent) {
        WebView webView = (WebView) findViewById(R.id.webview);
        // The content is wrapped in html tags and loaded with a null base URL, so relative links
        // in it have no base to resolve against; the text is declared as UTF-8.
        String htmlPageContent ="<html>" + pageContent + "</html>";
        webView.loadDataWithBaseURL(null, htmlPageContent, "text/html; charset=utf-8", "utf-8", null);

    }
}
