/*
 * Callbacks the contact presenter uses to show a toast, switch among loading, empty, error and
 * content panels, and load page HTML.
 */
package com.quaroto.android.ui.contact;

import com.quaroto.android.base.BaseView;

public interface ContactView extends BaseView<ContactPresenter> {
    void showError(String msg);

    void showErrorView();

    void showLoadingView();

    void showEmptyView();

    void showContentView();

    void showPageContent(String pageContent);
}
